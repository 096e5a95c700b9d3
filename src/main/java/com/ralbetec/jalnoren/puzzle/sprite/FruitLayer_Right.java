/*
 * A draggable answer sprite for one puzzle step, numbered by i. Pressing it plays a sound and
 * enlarges it by a factor that depends on the step. Moving drags it, and releasing tests whether
 * its world bounding box covers that step's target point. On a hit, the shared background in
 * fruitLayerBo moves and scales after a short delay, the matching fruit is revealed, and then
 * either the next step's sprite is added or, after step 10, a ChangeFruitCallback runs once the
 * background animation ends. On a miss, the sprite slides back to its home position and scale with
 * touch disabled until a FruitLayerCallBack runs.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.util.SharedPreUtil;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.ralbetec.jalnoren.puzzle.callback.ChangeFruitCallback;
import com.ralbetec.jalnoren.puzzle.callback.FruitLayerCallBack;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class FruitLayer_Right extends SYSprite {


	/**
	 * Offset subtracted from the touch point while dragging. Nothing in this class changes it, so
	 * the sprite's position follows the touch point itself.
	 */
	float disX = 0;
	float disY = 0;
	
    /**
     * Point where the last touch began, in GL coordinates.
     */
    float startX = 0,startY = 0;
	/**
	 * Base factor for the pressed size, multiplied by a per-step factor in TouchesBegan: step 2
	 * gives 0.28 × 1.5 = 0.42, and step 8 gives 0.28 × 4 = 1.12.
	 */
	float scale = 0.28f;
	/**
	 * Filled per step in TouchesEnded. (dx, dy) is the point the sprite must cover, and (moveX,
	 * moveY) and endScale are where and how large the background ends up on a hit. For a step
	 * without a case, they keep the values from an earlier release, which are 0 on the first.
	 */
	float dx , dy , moveX , moveY , endScale ;
	/**
	 * Makes the tutorial hand swap in TouchesBegan happen at most once per instance.
	 */
	boolean isfirst = true; 
	
	/**
	 * Step number; it selects the scale, target and revealed fruit in every switch.
	 */
	int i;
	FruitLayerBo fruitLayerBo;
	
	public FruitLayer_Right(FruitLayerBo fruitLayerBo,Texture2D tex,int i) {
		super(tex);
		this.fruitLayerBo = fruitLayerBo;
		this.i = i;
		setTouchEnabled(true);
	}
	
	public boolean wyTouchesBegan(MotionEvent event) {
		return TouchesBegan(event);
	}

    @Override
    public boolean wyTouchesMoved(MotionEvent event) {
        return TouchesMoved(event);
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        return TouchesEnded(event);
    }
    
    /**
     * A second pointer is routed to the same handlers as the first touch.
     */
    @Override
    public boolean wyTouchesPointerBegan(MotionEvent event) {
    	return TouchesBegan(event);
    }

    @Override
    public boolean wyTouchesPointerEnded(MotionEvent event) {
    	return TouchesEnded(event);
    }

    public boolean TouchesBegan(MotionEvent event) {

		// Screen coordinates are converted to GL space so they match node positions and bounding
		// boxes.
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		AudioManager.playEffect(R.raw.touchright);
		startX = p.x;
		startY = p.y;
		switch (i) {
		case 2:
			setScale(scale*1.5f);
			// During the first-play tutorial, the first press on step 2 stops the actions on
			// fruitLayerBo.right, removes the first hand hint and adds the second one.
			if (LevelConst.isFruitFirst && isfirst) {
				isfirst = false;
				fruitLayerBo.right.stopAllActions();
				fruitLayerBo.fruitLayer.removeChild(fruitLayerBo.handSprite, true);
				fruitLayerBo.addHand2();
			}
			break;
		case 3:
			setScale(scale*2.5f);break;
		case 4:
			setScale(scale*2.5f);break;
		case 5:
			setScale(scale*2.7f);break;
		case 6:
			setScale(scale*2.7f);break;
		case 7:
			setScale(scale*2.7f);break;
		case 8:
			setScale(scale*4f);break;
		case 9:
			setScale(scale*4f);break;
		case 10:
			setScale(scale*4f);break;

		default:
			break;
		}

		return true;
	}

    public boolean TouchesMoved(MotionEvent event) {

		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());

		setPosition(p.x - disX, p.y- disY);

		return true;
	}

    public boolean TouchesEnded(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());

		// Each step reads its target point from a single config key, so "dx2" supplies both x and
		// y. Step 10 instead centres the background on the base screen size at scale 1.25.
		switch (i) {
		case 2:
			dx = px("fruitlayer", "dx2");
			dy =  py("fruitlayer", "dx2");
			moveX = px("fruitlayer", "move2");
			moveY = py("fruitlayer", "move2");
			endScale = 2.5f;
			break;
		case 3:
			dx = px("fruitlayer", "dx3");
			dy =  py("fruitlayer", "dx3");
			moveX = px("fruitlayer", "move3");
			moveY = py("fruitlayer", "move3");
			endScale = 2.5f;
			break;
		case 4:
			dx = px("fruitlayer", "dx4");
			dy =  py("fruitlayer", "dx4");
			moveX = px("fruitlayer", "move4");
			moveY = py("fruitlayer", "move4");
			endScale = 2.7f;
			break;
		case 5:
			dx = px("fruitlayer", "dx5");
			dy =  py("fruitlayer", "dx5");
			moveX = px("fruitlayer", "move5");
			moveY = py("fruitlayer", "move5");
			endScale = 2.7f;
			break;
		case 6:
			dx = px("fruitlayer", "dx6");
			dy =  py("fruitlayer", "dx6");
			moveX = px("fruitlayer", "move6");
			moveY = py("fruitlayer", "move6");
			endScale = 2.7f;
			break;
		case 7:
			dx = px("fruitlayer", "dx7");
			dy =  py("fruitlayer", "dx7");
			moveX = px("fruitlayer", "move7");
			moveY = py("fruitlayer", "move7");
			endScale = 4f;
			break;
		case 8:
			dx = px("fruitlayer", "dx8");
			dy =  py("fruitlayer", "dx8");
			moveX = px("fruitlayer", "move8");
			moveY = py("fruitlayer", "move8");
			endScale = 4f;
			break;
		case 9:
			dx = px("fruitlayer", "dx9");
			dy =  py("fruitlayer", "dx9");
			moveX = px("fruitlayer", "move9");
			moveY = py("fruitlayer", "move9");
			endScale = 4f;
			break;
		case 10:
			dx = px("fruitlayer", "dx10");
			dy =  py("fruitlayer", "dx10");
			moveX = Const.BASE_WIDTH/2;
			moveY = Const.BASE_HEIGHT/2;
			endScale = 1.25f;
			break;
		default:
			break;
		}

		// 当拖动的食物碰到了区域
		if (getBoundingBoxRelativeToWorld().containsPoint(WYPoint.make(dx, dy))) {

			// Reached when the sprite's world bounding box contains (dx, dy). The first hit
			// removes the second hand, clears the tutorial flag and saves it so it stays off
			// later.
			if (LevelConst.isFruitFirst) {

				fruitLayerBo.fruitLayer.removeChild(
						fruitLayerBo.handSprite2, true);
				LevelConst.isFruitFirst = false;
				SharedPreUtil.setValue("isFruitFirst",
						LevelConst.isFruitFirst);
			}
			fruitLayerBo.fruitLayer.removeChild(fruitLayerBo.right, true);
			
			AudioManager.playEffect(R.raw.right);

			// The background moves from its current position to (moveX, moveY) while scaling to
			// endScale, over 0.5 s, after a 0.3 s delay.
			MoveTo moveTo = (MoveTo) MoveTo.make(0.5f,
					fruitLayerBo.bg.getPositionX(),
					fruitLayerBo.bg.getPositionY(), 
					moveX, moveY).autoRelease();

			ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.5f, fruitLayerBo.bg.getScale(), endScale).autoRelease();

			Spawn spawn = (Spawn) Spawn.make(moveTo, scaleTo).autoRelease();
			
			Sequence seq = (Sequence) Sequence.make(DelayTime.make(0.3f), spawn).autoRelease();
			
			fruitLayerBo.bg.runAction(seq);

			showRight();
			
			// The last step ends the round: touches on chose are turned off, and
			// ChangeFruitCallback runs when the background sequence finishes. Earlier steps add
			// the sprite for step i + 1 immediately.
			if(i >= 10) {
				fruitLayerBo.chose.setTouchEnabled(false);
				seq.setCallback(new ChangeFruitCallback(fruitLayerBo));
			} else {
				fruitLayerBo.addRight(i+1);
			}
		} else {
			// On a miss, the sprite returns from the release point to the "right" position and to
			// fruitLayerBo.rightScale over 0.25 s.
			AudioManager.playEffect(R.raw.back);
			
			MoveTo moveTo = (MoveTo) MoveTo.make(0.25f, p.x, p.y, px("fruitlayer","right"), py("fruitlayer","right")).autoRelease();
			ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.25f,getScale(),fruitLayerBo.rightScale).autoRelease();
			
			Spawn spawn = (Spawn) Spawn.make(moveTo, scaleTo).autoRelease();
			
			// Touch on this sprite and on chose stays disabled while it returns;
			// FruitLayerCallBack is invoked when the spawn ends.
			setTouchEnabled(false);
			fruitLayerBo.chose.setEnabled(false);
			spawn.setCallback(new FruitLayerCallBack(this,fruitLayerBo));
			
			runAction(spawn);
		}

		return true;

	}

	/**
	 * Reveals the fruit for step i and swaps guide lines: for steps 1 to 8, line i is hidden and
	 * line i + 2 is shown, while steps 9 and 10 only hide their own line. Step 1's fruit sits on
	 * bg and the rest on bg.transparent; any other i changes nothing.
	 */
	public void showRight() {
		switch(i) {
		case 1:
			fruitLayerBo.bg.fruit1.setVisible(true);
			fruitLayerBo.bg.fruitline1.setVisible(false);
			fruitLayerBo.bg.fruitline3.setVisible(true);
			break;
		case 2:
			fruitLayerBo.bg.transparent.fruit2.setVisible(true);
			fruitLayerBo.bg.fruitline2.setVisible(false);
			fruitLayerBo.bg.fruitline4.setVisible(true);
			break;
		case 3:
			fruitLayerBo.bg.transparent.fruit3.setVisible(true);
			fruitLayerBo.bg.fruitline3.setVisible(false);
			fruitLayerBo.bg.fruitline5.setVisible(true);
			break;
		case 4:
			fruitLayerBo.bg.transparent.fruit4.setVisible(true);
			fruitLayerBo.bg.fruitline4.setVisible(false);
			fruitLayerBo.bg.fruitline6.setVisible(true);
			break;
		case 5:
			fruitLayerBo.bg.transparent.fruit5.setVisible(true);
			fruitLayerBo.bg.fruitline5.setVisible(false);
			fruitLayerBo.bg.fruitline7.setVisible(true);
			break;
		case 6:
			fruitLayerBo.bg.transparent.fruit6.setVisible(true);
			fruitLayerBo.bg.fruitline6.setVisible(false);
			fruitLayerBo.bg.fruitline8.setVisible(true);
			break;
		case 7:
			fruitLayerBo.bg.transparent.fruit7.setVisible(true);
			fruitLayerBo.bg.fruitline7.setVisible(false);
			fruitLayerBo.bg.fruitline9.setVisible(true);
			break;
		case 8:
			fruitLayerBo.bg.transparent.fruit8.setVisible(true);
			fruitLayerBo.bg.fruitline8.setVisible(false);
			fruitLayerBo.bg.fruitline10.setVisible(true);
			break;
		case 9:
			fruitLayerBo.bg.transparent.fruit9.setVisible(true);
			fruitLayerBo.bg.fruitline9.setVisible(false);
			break;
		case 10:
			fruitLayerBo.bg.transparent.fruit10.setVisible(true);
			fruitLayerBo.bg.fruitline10.setVisible(false);
			break;
		}
	}
	

}
