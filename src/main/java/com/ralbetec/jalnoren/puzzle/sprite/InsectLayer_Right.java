/*
 * Drives one draggable insect piece, indexed by i from 1 to 19, through a drop puzzle. Touch start
 * plays a sound and rescales the piece, moves keep it under the finger, and touch end loads the
 * index's target point, bg pan point and bg scale through position(), then tests whether the
 * piece's world bounds contain that point. A hit removes insectLayerBo.right, animates
 * insectLayerBo.bg, reveals art through showRight() and adds piece i+1, or after piece 19 hands
 * over to ChangeInsectCallback. A miss slides the piece back to its "right" slot with touch off.
 * LevelConst.isInsectFirst drives a one-time hand tutorial.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.util.SharedPreUtil;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.InsectLayerBo;
import com.ralbetec.jalnoren.puzzle.callback.ChangeInsectCallback;
import com.ralbetec.jalnoren.puzzle.callback.InsectLayerCallBack;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class InsectLayer_Right extends SYSprite {
	/**
	 * Offset subtracted from the touch point while dragging; nothing in this class changes it from
	 * 0, so the piece's position follows the finger exactly.
	 */
	float disX=0;
	float disY=0;
	
	/**
	 * Touch-down point in GL coordinates, stored by TouchesBegan on every new touch.
	 */
	float startX=0;
	float startY=0;
	
	/**
	 * Target scale for insectLayerBo.bg after a correct drop, set by position() from i; e.g. 2.5
	 * for i=1 and 4.5 for i=12 to 18.
	 */
	float endScale;
	InsectLayerBo insectLayerBo;
	/**
	 * Target point, set by position(), that the dropped piece's world bounding box must contain
	 * for the drop to count as correct.
	 */
	float dx;
	float dy;
	/**
	 * Point insectLayerBo.bg is moved to after a correct drop, set by position().
	 */
	float moveX;
	float moveY;
	/**
	 * Piece index 1 to 19; it selects the touch scale, the drop target, the bg animation and the
	 * art shown, and 19 ends the sequence.
	 */
	int i;
	/**
	 * Limits the tutorial hand swap in TouchesBegan to the first touch of this instance.
	 */
	boolean isfirst=true;
	
	/**
	 * Touch is enabled here so the engine delivers the wy touch callbacks below.
	 */
	public InsectLayer_Right(InsectLayerBo insectLayerBo,Texture2D tex, int i) {
		super(tex);
		this.i=i;
		this.insectLayerBo=insectLayerBo;
		setTouchEnabled(true);
	}

	/**
	 * Each engine callback forwards to the public handler and returns true to claim the event; the
	 * pointer variants send extra-finger down and up events to the same begin and end logic, and
	 * there is no pointer-moved override.
	 */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		TouchesBegan(event);
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		TouchesMoved(event);
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		TouchesEnded(event);
		return true;
	}
	

	@Override
	public boolean wyTouchesPointerBegan(MotionEvent event) {
		TouchesBegan(event);
		return true;
	}

	@Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {
		TouchesEnded(event);
		return true;
	}
	
	/**
	 * Converts the touch to GL coordinates, plays the touch sound and enlarges the piece by index,
	 * e.g. i=1 gives 0.6, i=9 gives 1.2 and i=13 to 19 give 1.35; any other index keeps its
	 * current scale.
	 */
	public boolean TouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		AudioManager.playEffect(R.raw.touchright);
		switch (i) {
		case 1:
			setScale(0.6f);
			// Tutorial step, only for piece 1 while the shared flag is set: stops the actions on
			// insectLayerBo.right and swaps handSprite for the second hand added by addHand2(),
			// which TouchesEnded removes on a correct drop.
			if (LevelConst.isInsectFirst&&isfirst) {
				isfirst=false;
				insectLayerBo.right.stopAllActions();
				insectLayerBo.insectLayer.removeChild(insectLayerBo.handSprite, true);
				insectLayerBo.addHand2();
			}
			break;
		case 2:
			setScale(0.75f);
			break;
		case 3:
			setScale(0.9f);
			break;
		case 4:
			setScale(0.96f);
			break;
		case 5:
			setScale(0.96f);
			break;
		case 6:
			setScale(0.96f);
			break;
		case 7:
			setScale(0.96f);
			break;
		case 8:
			setScale(1.05f);
			break;
		case 9:
			setScale(1.2f);
			break;
		case 10:
			setScale(1.29f);
			break;
		case 11:
			setScale(1.29f);
			break;
		case 12:
			setScale(1.29f);
			break;
		case 13:
			setScale(1.35f);
			break;
		case 14:
			setScale(1.35f);
			break;
		case 15:
			setScale(1.35f);
			break;
		case 16:
			setScale(1.35f);
			break;
		case 17:
			setScale(1.35f);
			break;
		case 18:
			setScale(1.35f);
			break;
		case 19:
			setScale(1.35f);
			break;
		default:
			break;
		}
		startX=p.x;
		startY=p.y;
		return true;
	}
	
	/**
	 * Places the piece at the touch point minus disX/disY, so it tracks the finger on every move
	 * event.
	 */
	public boolean TouchesMoved(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (Math.abs(p.x-startX) > 10) {}
		if (Math.abs(p.y-startY) > 10) {}
		setPosition(p.x-disX,p.y-disY);
		return true;
	}
	
	/**
	 * position() must run first, because the hit test and the success animation read dx, dy,
	 * moveX, moveY and endScale, which it sets from i.
	 */
	public boolean TouchesEnded(MotionEvent event) {
	WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
	position();
	// The hit test uses the piece's current world bounding box, which includes the enlarged scale
	// set in TouchesBegan.
	boolean is=getBoundingBoxRelativeToWorld().containsPoint(WYPoint.make(dx, dy));
		if (is) {
			// The first correct drop ends the tutorial: the second hand is removed and the cleared
			// flag is stored through SharedPreUtil under the key "isInsectFirst".
			if (LevelConst.isInsectFirst) {
				insectLayerBo.insectLayer.removeChild(insectLayerBo.handSprite2, true);
				LevelConst.isInsectFirst=false;
				SharedPreUtil.setValue("isInsectFirst", LevelConst.isInsectFirst);
			}
			insectLayerBo.insectLayer.removeChild(insectLayerBo.right, true);
			AudioManager.playEffect(R.raw.right);
			// insectLayerBo.bg waits 0.3 s, then over 0.5 s moves from its current position to
			// (moveX, moveY) while scaling from its current scale to endScale, 0.8 s in all.
			MoveTo m = (MoveTo) MoveTo.make(0.5f, insectLayerBo.bg.getPositionX(), insectLayerBo.bg.getPositionY(), moveX,moveY).autoRelease();
			ScaleTo s = (ScaleTo) ScaleTo.make(0.5f,insectLayerBo.bg.getScale(),endScale).autoRelease();
			Spawn sp = (Spawn) Spawn.make(m, s).autoRelease();
			Sequence seq = (Sequence) Sequence.make(DelayTime.make(0.3f),sp).autoRelease();
			insectLayerBo.bg.runAction(seq);
			// The art is revealed at once, before the delayed bg animation starts.
			showRight();
			// After the last piece, touch on insectLayerBo.chose is switched off and
			// ChangeInsectCallback is attached to the bg sequence so it fires when the zoom ends;
			// otherwise piece i+1 is added straight away.
			if (i >= 19) {
				insectLayerBo.chose.setTouchEnabled(false);
				seq.setCallback(new ChangeInsectCallback(insectLayerBo));
			}else {
				insectLayerBo.addRight(i + 1);
			}
		}else {
			// Miss: a 0.25 s move from the release point back to the "right" layout point,
			// combined with a scale back to insectLayerBo.rightScale. Touch on this piece and on
			// insectLayerBo.chose stays off until the Spawn completes and InsectLayerCallBack is
			// called with this piece and the business object.
			AudioManager.playEffect(R.raw.back);
			MoveTo m = (MoveTo) MoveTo.make(0.25f, p.x, p.y, px("insectlayer", "right"), py("insectlayer", "right")).autoRelease();
		ScaleTo s = (ScaleTo) ScaleTo.make(0.25f,getScale(),insectLayerBo.rightScale).autoRelease();
		Spawn sp = (Spawn) Spawn.make(m,s).autoRelease();
		setTouchEnabled(false);
		insectLayerBo.chose.setTouchEnabled(false);
		sp.setCallback(new InsectLayerCallBack(this, insectLayerBo));
		runAction(sp);
		}
		return true;
	}
	
	/**
	 * Looks up the layout entries "dxN" and "moveN" under "insectlayer" for the current index N
	 * and picks the bg target scale; an index outside 1 to 19 leaves the previous values, which
	 * start at 0.
	 */
	public void position() {
		switch (i) {
		case 1:
			dx=px("insectlayer", "dx1");dy=py("insectlayer", "dx1");
			moveX=px("insectlayer", "move1");moveY=py("insectlayer", "move1");
			endScale=2.5f;
			break;
		case 2:
			dx=px("insectlayer", "dx2");dy=py("insectlayer", "dx2");
			moveX=px("insectlayer", "move2");moveY=py("insectlayer", "move2");
			endScale=3.0f;
			break;
		case 3:
			dx=px("insectlayer", "dx3");dy=py("insectlayer", "dx3");
			moveX=px("insectlayer", "move3");moveY=py("insectlayer", "move3");
			endScale=3.2f;
			break;
		case 4:
			dx=px("insectlayer", "dx4");dy=py("insectlayer", "dx4");
			moveX=px("insectlayer", "move4");moveY=py("insectlayer", "move4");
			endScale=3.5f;
			break;
		case 5:
			dx=px("insectlayer", "dx5");dy=py("insectlayer", "dx5");
			moveX=px("insectlayer", "move5");moveY=py("insectlayer", "move5");
			endScale=3.5f;
			break;
		case 6:
			dx=px("insectlayer", "dx6");dy=py("insectlayer", "dx6");
			moveX=px("insectlayer", "move6");moveY=py("insectlayer", "move6");
			endScale=3.5f;
			break;
		case 7:
			dx=px("insectlayer", "dx7");dy=py("insectlayer", "dx7");
			moveX=px("insectlayer", "move7");moveY=py("insectlayer", "move7");
			endScale=3.5f;
			break;
		case 8:
			dx=px("insectlayer", "dx8");dy=py("insectlayer", "dx8");
			moveX=px("insectlayer", "move8");moveY=py("insectlayer", "move8");
			endScale=4;
			break;
		case 9:
			dx=px("insectlayer", "dx9");dy=py("insectlayer", "dx9");
			moveX=px("insectlayer", "move9");moveY=py("insectlayer", "move9");
			endScale=4.3f;
			break;
		case 10:
			dx=px("insectlayer", "dx10");dy=py("insectlayer", "dx10");
			moveX=px("insectlayer", "move10");moveY=py("insectlayer", "move10");
			endScale=4.3f;
			break;
		case 11:
			dx=px("insectlayer", "dx11");dy=py("insectlayer", "dx11");
			moveX=px("insectlayer", "move11");moveY=py("insectlayer", "move11");
			endScale=4.3f;
			break;
		case 12:
			dx=px("insectlayer", "dx12");dy=py("insectlayer", "dx12");
			moveX=px("insectlayer", "move12");moveY=py("insectlayer", "move12");
			endScale=4.5f;
			break;
		case 13:
			dx=px("insectlayer", "dx13");dy=py("insectlayer", "dx13");
			moveX=px("insectlayer", "move13");moveY=py("insectlayer", "move13");
			endScale=4.5f;
			break;
		case 14:
			dx=px("insectlayer", "dx14");dy=py("insectlayer", "dx14");
			moveX=px("insectlayer", "move14");moveY=py("insectlayer", "move14");
			endScale=4.5f;
			break;
		case 15:
			dx=px("insectlayer", "dx15");dy=py("insectlayer", "dx15");
			moveX=px("insectlayer", "move15");moveY=py("insectlayer", "move15");
			endScale=4.5f;
			break;
		case 16:
			dx=px("insectlayer", "dx16");dy=py("insectlayer", "dx16");
			moveX=px("insectlayer", "move16");moveY=py("insectlayer", "move16");
			endScale=4.5f;
			break;
		case 17:
			dx=px("insectlayer", "dx17");dy=py("insectlayer", "dx17");
			moveX=px("insectlayer", "move17");moveY=py("insectlayer", "move17");
			endScale=4.5f;
			break;
		case 18:
			dx=px("insectlayer", "dx18");dy=py("insectlayer", "dx18");
			moveX=px("insectlayer", "move18");moveY=py("insectlayer", "move18");
			endScale=4.5f;
			break;
		case 19:
			dx=px("insectlayer", "dx19");dy=py("insectlayer", "dx19");
			// The last piece pans bg to the centre of the base design size and zooms it to 1.25
			// instead of using a layout point.
			moveX=Const.BASE_WIDTH/2;moveY=Const.BASE_HEIGHT/2;
			endScale=1.25f;
			break;
		default:
			break;
		}
	}

	
	/**
	 * Shows the placed insect for index i, hides its guide line and shows a guide line that piece
	 * i+2 later hides; e.g. i=1 shows bee1, hides beeline1 and shows beeline3, which i=3 hides.
	 * Pieces 18 and 19 show no new line.
	 */
	public void showRight(){
		switch (i) {
		case 1:
			insectLayerBo.bg.bee1.setVisible(true);
			insectLayerBo.bg.beeline1.setVisible(false);
			insectLayerBo.bg.beeline3.setVisible(true);
			
			break;
		case 2:
			insectLayerBo.bg.bee2.setVisible(true);
			insectLayerBo.bg.beeline2.setVisible(false);
			insectLayerBo.bg.beeline4.setVisible(true);
			break;
		case 3:
			insectLayerBo.bg.bee3.setVisible(true);
			insectLayerBo.bg.beeline3.setVisible(false);
			insectLayerBo.bg.cicadaline1.setVisible(true);
			break;
		case 4:
			insectLayerBo.bg.bee4.setVisible(true);
			insectLayerBo.bg.beeline4.setVisible(false);
			insectLayerBo.bg.cicadaline2.setVisible(true);
			break;
		case 5:
			insectLayerBo.bg.cicada1.setVisible(true);
			insectLayerBo.bg.cicadaline1.setVisible(false);
			insectLayerBo.bg.cicadaline3.setVisible(true);
			break;
		case 6:
			insectLayerBo.bg.cicada2.setVisible(true);
			insectLayerBo.bg.cicadaline2.setVisible(false);
			insectLayerBo.bg.butterflyline1.setVisible(true);
			break;
		case 7:
			insectLayerBo.bg.cicada3.setVisible(true);
			insectLayerBo.bg.cicadaline3.setVisible(false);
			insectLayerBo.bg.butterflyline2.setVisible(true);
			break;
		case 8:
			insectLayerBo.bg.butterfly1.setVisible(true);
			insectLayerBo.bg.butterflyline1.setVisible(false);
			insectLayerBo.bg.butterflyline3.setVisible(true);
			break;
		case 9:
			insectLayerBo.bg.butterfly2.setVisible(true);
			insectLayerBo.bg.butterflyline2.setVisible(false);
			insectLayerBo.bg.caterpillarline1.setVisible(true);
			break;
		case 10:
			insectLayerBo.bg.butterfly3.setVisible(true);
			insectLayerBo.bg.butterflyline3.setVisible(false);
			insectLayerBo.bg.caterpillarline2.setVisible(true);
			break;
		case 11:
			insectLayerBo.bg.caterpillar1.setVisible(true);
			insectLayerBo.bg.caterpillarline1.setVisible(false);
			insectLayerBo.bg.caterpillarline3.setVisible(true);
			break;
		case 12:
			insectLayerBo.bg.caterpillar2.setVisible(true);
			insectLayerBo.bg.caterpillarline2.setVisible(false);
			insectLayerBo.bg.antline1.setVisible(true);
			break;
		case 13:
			insectLayerBo.bg.caterpillar3.setVisible(true);
			insectLayerBo.bg.caterpillarline3.setVisible(false);
			insectLayerBo.bg.antline2.setVisible(true);
			break;
		case 14:
			insectLayerBo.bg.ant1.setVisible(true);
			insectLayerBo.bg.antline1.setVisible(false);
			insectLayerBo.bg.antline3.setVisible(true);
			break;
		case 15:
			insectLayerBo.bg.ant2.setVisible(true);
			insectLayerBo.bg.antline2.setVisible(false);
			insectLayerBo.bg.antline4.setVisible(true);
			break;
		case 16:
			insectLayerBo.bg.ant3.setVisible(true);
			insectLayerBo.bg.antline3.setVisible(false);
			insectLayerBo.bg.antline5.setVisible(true);
			break;
		case 17:
			insectLayerBo.bg.ant4.setVisible(true);
			insectLayerBo.bg.antline4.setVisible(false);
			insectLayerBo.bg.antline6.setVisible(true);
			break;
		case 18:
			insectLayerBo.bg.ant5.setVisible(true);
			insectLayerBo.bg.antline5.setVisible(false);
			break;
		case 19:
			insectLayerBo.bg.ant6.setVisible(true);
			insectLayerBo.bg.antline6.setVisible(false);
			break;
		}
	}
}
