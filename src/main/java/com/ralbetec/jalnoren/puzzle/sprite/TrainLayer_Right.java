/*
 * A draggable answer piece for one step, numbered 1 to 22 by index, of a picture-filling puzzle.
 * Touching it plays a sound and applies a per-step scale, and dragging moves it with the finger.
 * On release it checks whether its world bounding box covers that step's target point. On a hit it
 * pans and zooms trainLayerBo.bg, reveals the step's picture and next guide line through
 * showRight, and asks trainLayerBo for the piece of index+1, or on step 22 hands over to
 * ChangeBgCallback. On a miss it slides home and blocks touches until TrainLayerCallBack runs.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.util.SharedPreUtil;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.TrainLayerBo;
import com.ralbetec.jalnoren.puzzle.callback.ChangeBgCallback;
import com.ralbetec.jalnoren.puzzle.callback.TrainLayerCallBack;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class TrainLayer_Right extends SYSprite{
/**
 * Set true on a primary touch-down and cleared by TouchesMoved once the finger strays more than 10
 * units from the start point.
 */
boolean clicked = false;
/**
 * Offset subtracted from the touch point while dragging; both stay 0 in this class.
 */
float disX=0,disY=0;
float startX=0,startY=0;

/**
 * Limits the first-run hint swap in TouchesBegan to this instance's first touch.
 */
boolean isfirst=true;
int index;
TrainLayerBo trainLayerBo;
/**
 * Target point for this step, filled in TouchesEnded; a drop counts when the piece's world box
 * contains it.
 */
float dx;
float dy;
/**
 * Where trainLayerBo.bg is moved to on a correct drop.
 */
float moveX;
float moveY;
/**
 * Scale trainLayerBo.bg grows to on a correct drop: 2.6 on step 1, rising to 3.4 on steps 12 to
 * 21, and 1.25 on step 22.
 */
float endScale;
	/**
	 * index selects which step's scale, target and reveal this piece uses, and touch is enabled
	 * straight away.
	 */
	public TrainLayer_Right(TrainLayerBo trainLayerBo,Texture2D tex,final int index) {
		super(tex);
		this.index=index;
		this.trainLayerBo=trainLayerBo;
		this.setTouchEnabled(true);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Routes through TouchesBegan so the pointer handlers share the same logic; only this
		// primary path sets clicked.
		this.TouchesBegan(event);
		clicked = true;
		return true;
	}
	
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		this.TouchesMoved(event);
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		this.TouchesEnded(event);
		return true;
	}
	
	/**
	 * Shows the finished picture for this step, hides its guide line, then shows the line for a
	 * later step. For example, step 2 hides trainline2 and shows pandaline1, which step 4 hides
	 * when it shows panda1. Step 1 removes trainline1 from bg instead of hiding it. Steps 21 and
	 * 22 reveal no further line, and an index outside 1 to 22 changes nothing.
	 */
	public void showRight() {
		switch (this.index) {
		case 1:
			trainLayerBo.bg.train1.setVisible(true);
			trainLayerBo.bg.removeChild(trainLayerBo.bg.trainline1, true);
			trainLayerBo.bg.trainline3.setVisible(true);
			break;
		case 2:
			trainLayerBo.bg.train2.setVisible(true);
			trainLayerBo.bg.trainline2.setVisible(false);
			trainLayerBo.bg.pandaline1.setVisible(true);
			break;
		case 3:
			trainLayerBo.bg.train3.setVisible(true);
			trainLayerBo.bg.trainline3.setVisible(false);
			trainLayerBo.bg.pandaline2.setVisible(true);
			break;
		case 4:
			trainLayerBo.bg.panda1.setVisible(true);
			trainLayerBo.bg.pandaline1.setVisible(false);
			trainLayerBo.bg.trainline4.setVisible(true);
			break;
		case 5:
			trainLayerBo.bg.panda2.setVisible(true);
			trainLayerBo.bg.pandaline2.setVisible(false);
			trainLayerBo.bg.lionline1.setVisible(true);
			break;
		case 6:
			trainLayerBo.bg.train4.setVisible(true);
			trainLayerBo.bg.trainline4.setVisible(false);
			trainLayerBo.bg.lionline2.setVisible(true);
			break;
		case 7:
			trainLayerBo.bg.lion1.setVisible(true);
			trainLayerBo.bg.lionline1.setVisible(false);
			trainLayerBo.bg.lionline3.setVisible(true);
			break;
		case 8:
			trainLayerBo.bg.lion2.setVisible(true);
			trainLayerBo.bg.lionline2.setVisible(false);
			trainLayerBo.bg.lionline4.setVisible(true);
			break;
		case 9:
			trainLayerBo.bg.lion3.setVisible(true);
			trainLayerBo.bg.lionline3.setVisible(false);
			trainLayerBo.bg.trainline5.setVisible(true);
			break;
		case 10:
			trainLayerBo.bg.lion4.setVisible(true);
			trainLayerBo.bg.lionline4.setVisible(false);
			trainLayerBo.bg.bearline1.setVisible(true);
			break;
		case 11:
			trainLayerBo.bg.train5.setVisible(true);
			trainLayerBo.bg.trainline5.setVisible(false);
			trainLayerBo.bg.bearline2.setVisible(true);
			break;
		case 12:
			trainLayerBo.bg.bear1.setVisible(true);
			trainLayerBo.bg.bearline1.setVisible(false);
			trainLayerBo.bg.bearline3.setVisible(true);
			break;
		case 13:
			trainLayerBo.bg.bear2.setVisible(true);
			trainLayerBo.bg.bearline2.setVisible(false);
			trainLayerBo.bg.trainline6.setVisible(true);
			break;
		case 14:
			trainLayerBo.bg.bear3.setVisible(true);
			trainLayerBo.bg.bearline3.setVisible(false);
			trainLayerBo.bg.catline1.setVisible(true);
			break;
		case 15:
			trainLayerBo.bg.train6.setVisible(true);
			trainLayerBo.bg.trainline6.setVisible(false);
			trainLayerBo.bg.catline2.setVisible(true);
			break;
		case 16:
			trainLayerBo.bg.cat1.setVisible(true);
			trainLayerBo.bg.catline1.setVisible(false);
			trainLayerBo.bg.catline3.setVisible(true);
			break;
		case 17:
			trainLayerBo.bg.cat2.setVisible(true);
			trainLayerBo.bg.catline2.setVisible(false);
			trainLayerBo.bg.trainline7.setVisible(true);
			break;
		case 18:
			trainLayerBo.bg.cat3.setVisible(true);
			trainLayerBo.bg.catline3.setVisible(false);
			trainLayerBo.bg.dogline1.setVisible(true);
			break;
		case 19:
			trainLayerBo.bg.train7.setVisible(true);
			trainLayerBo.bg.trainline7.setVisible(false);
			trainLayerBo.bg.dogline2.setVisible(true);
			break;
		case 20:
			trainLayerBo.bg.dog1.setVisible(true);
			trainLayerBo.bg.dogline1.setVisible(false);
			trainLayerBo.bg.dogline3.setVisible(true);
			break;
		case 21:
			trainLayerBo.bg.dog2.setVisible(true);
			trainLayerBo.bg.dogline2.setVisible(false);
			break;
		case 22:
			trainLayerBo.bg.dog3.setVisible(true);
			trainLayerBo.bg.dogline3.setVisible(false);
			break;
		default:
			break;
		}
    }
	/**
	 * A second finger going down is handled like a first touch, but clicked is not set.
	 */
	@Override
	public boolean wyTouchesPointerBegan(MotionEvent event) {
		this.TouchesBegan(event);
		return true;
	}

	/**
	 * Lifting a second finger runs the full drop check in TouchesEnded, the same as a primary
	 * release.
	 */
	@Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {
		this.TouchesEnded(event);
		return true;
	}

	public boolean TouchesBegan(MotionEvent event){
		// Converted to GL space so the start point is comparable with the positions used in
		// TouchesMoved.
		final WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		
		AudioManager.playEffect(R.raw.touchright);
		this.startX = point.x;
		this.startY = point.y;
		
		// Scale grows by 0.027 per step from 0.675 on step 1. Step 2 is 0.702 and step 6 is 0.81.
		// Step 7 repeats 0.81, step 8 is 0.837, and from step 11 on it stays at 0.918. An index
		// outside 1 to 22 leaves the scale as it is.
		switch (index) {
		case 1:
			setScale(0.675f);
			// During the first-time tutorial, the first touch of step 1 stops the actions on
			// trainLayerBo.right, removes handSprite from the layer and calls addHand2. Clearing
			// isfirst keeps this from repeating on later touches of the same piece.
			if (LevelConst.isTrainFirst&&isfirst) {
				isfirst=false;
				trainLayerBo.right.stopAllActions();
				trainLayerBo.trainLayer.removeChild(trainLayerBo.handSprite, true);
				trainLayerBo.addHand2();
			}
			break;
		case 2:
			setScale(0.702f);
			break;
		case 3:
			setScale(0.72900003f);
			break;
		case 4:
			setScale(0.75600004f);
			break;
		case 5:
			setScale(0.78300005f);
			break;
		case 6:
			setScale(0.81000006f);
			break;
		case 7:
			setScale(0.81000006f);
			break;
		case 8:
			setScale(0.837f);
			break;
		case 9:
			setScale(0.864f);
			break;
		case 10:
			setScale(0.89100003f);
			break;
		case 11:
			setScale(0.91800004f);
			break;
		case 12:
			setScale(0.91800004f);
			break;
		case 13:
			setScale(0.91800004f);
			break;
		case 14:
			setScale(0.91800004f);
			break;
		case 15:
			setScale(0.91800004f);
			break;
		case 16:
			setScale(0.91800004f);
			break;

		case 17:
			setScale(0.91800004f);
			break;
		case 18:
			setScale(0.91800004f);
			break;
		case 19:
			setScale(0.91800004f);
			break;
		case 20:
			setScale(0.91800004f);
			break;
		case 21:
			setScale(0.91800004f);
			break;
		case 22:
			setScale(0.91800004f);
			break;
		default:
			break;
		}

		return true;
	}

	public boolean TouchesMoved(MotionEvent event) {
		final WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		// A move of more than 10 units on either axis from the touch-down point marks this as a
		// drag, not a tap.
		if (Math.abs(point.x - startX) > 10 || Math.abs((point.y - startY)) > 10) {
			this.clicked = false;
		}
		// With disX and disY at 0, the piece's position is set exactly to the finger.
		setPosition(point.x - this.disX, point.y - this.disY);
		return true;
	}

	public boolean TouchesEnded(MotionEvent event) {

		final WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		// Each case reads the target point from the "dxN" entry under "trainlayer" and bg's
		// destination from "moveN". Step 22 instead centres bg at half of BASE_WIDTH and
		// BASE_HEIGHT. An index outside 1 to 22 keeps whatever these fields last held.
		switch (index) {
		case 1:
			this.dx = px("trainlayer", "dx1");
			this.dy = py("trainlayer", "dx1");
			this.moveX=px("trainlayer", "move1");
			this.moveY=py("trainlayer", "move1");
			this.endScale=2.6f;
			
			break;
		case 2:
			this.dx = px("trainlayer", "dx2");
			this.dy = py("trainlayer", "dx2");
			this.moveX=px("trainlayer", "move2");
			this.moveY=py("trainlayer", "move2");
			this.endScale=2.8f;
			break;
		case 3:
			this.dx = px("trainlayer", "dx3");
			this.dy = py("trainlayer", "dx3");
			this.moveX=px("trainlayer", "move3");
			this.moveY=py("trainlayer", "move3");
			this.endScale=2.8f;
			break;
		case 4:
			this.dx = px("trainlayer", "dx4");
			this.dy = py("trainlayer", "dx4");
			this.moveX=px("trainlayer", "move4");
			this.moveY=py("trainlayer", "move4");
			this.endScale=2.9f;
			break;
		case 5:
			this.dx = px("trainlayer", "dx5");
			this.dy = py("trainlayer", "dx5");
			this.moveX=px("trainlayer", "move5");
			this.moveY=py("trainlayer", "move5");
			this.endScale=2.9f;
			break;
		case 6:
			this.dx = px("trainlayer", "dx6");
			this.dy = py("trainlayer", "dx6");
			this.moveX=px("trainlayer", "move6");
			this.moveY=py("trainlayer", "move6");
			this.endScale=2.9f;
			break;
		case 7:
			this.dx = px("trainlayer", "dx7");
			this.dy = py("trainlayer", "dx7");
			this.moveX=px("trainlayer", "move7");
			this.moveY=py("trainlayer", "move7");
			this.endScale=3.1f;
			break;
		case 8:
			this.dx = px("trainlayer", "dx8");
			this.dy = py("trainlayer", "dx8");
			this.moveX=px("trainlayer", "move8");
			this.moveY=py("trainlayer", "move8");
			this.endScale=3.2f;
			break;
		case 9:
			this.dx = px("trainlayer", "dx9");
			this.dy = py("trainlayer", "dx9");
			this.moveX=px("trainlayer", "move9");
			this.moveY=py("trainlayer", "move9");
			this.endScale=3.3f;
			break;
		case 10:
			this.dx = px("trainlayer", "dx10");
			this.dy = py("trainlayer", "dx10");
			this.moveX=px("trainlayer", "move10");
			this.moveY=py("trainlayer", "move10");
			this.endScale=3.3f;
			break;
		case 11:
			this.dx = px("trainlayer", "dx11");
			this.dy = py("trainlayer", "dx11");
			this.moveX=px("trainlayer", "move11");
			this.moveY=py("trainlayer", "move11");
			this.endScale=3.3f;
			break;
		case 12:
			this.dx = px("trainlayer", "dx12");
			this.dy = py("trainlayer", "dx12");
			this.moveX=px("trainlayer", "move12");
			this.moveY=py("trainlayer", "move12");
			this.endScale=3.4f;
			break;
		case 13:
			this.dx = px("trainlayer", "dx13");
			this.dy = py("trainlayer", "dx13");
			this.moveX=px("trainlayer", "move13");
			this.moveY=py("trainlayer", "move13");
			this.endScale=3.4f;
			break;
		case 14:
			this.dx = px("trainlayer", "dx14");
			this.dy = py("trainlayer", "dx14");
			this.moveX=px("trainlayer", "move14");
			this.moveY=py("trainlayer", "move14");
			this.endScale=3.4f;
			break;
		case 15:
			this.dx = px("trainlayer", "dx15");
			this.dy = py("trainlayer", "dx15");
			this.moveX=px("trainlayer", "move15");
			this.moveY=py("trainlayer", "move15");
			this.endScale=3.4f;
			break;
		case 16:
			this.dx = px("trainlayer", "dx16");
			this.dy = py("trainlayer", "dx16");
			this.moveX=px("trainlayer", "move16");
			this.moveY=py("trainlayer", "move16");
			this.endScale=3.4f;
			break;
		case 17:
			this.dx = px("trainlayer", "dx17");
			this.dy = py("trainlayer", "dx17");
			this.moveX=px("trainlayer", "move17");
			this.moveY=py("trainlayer", "move17");
			this.endScale=3.4f;
			break;
		case 18:
			this.dx = px("trainlayer", "dx18");
			this.dy = py("trainlayer", "dx18");
			this.moveX=px("trainlayer", "move18");
			this.moveY=py("trainlayer", "move18");
			this.endScale=3.4f;
			break;
		case 19:
			this.dx = px("trainlayer", "dx19");
			this.dy = py("trainlayer", "dx19");
			this.moveX=px("trainlayer", "move19");
			this.moveY=py("trainlayer", "move19");
			this.endScale=3.4f;
			break;
		case 20:
			this.dx = px("trainlayer", "dx20");
			this.dy = py("trainlayer", "dx20");
			this.moveX=px("trainlayer", "move20");
			this.moveY=py("trainlayer", "move20");
			this.endScale=3.4f;
			break;
		case 21:
			this.dx = px("trainlayer", "dx21");
			this.dy = py("trainlayer", "dx21");
			this.moveX=px("trainlayer", "move21");
			this.moveY=py("trainlayer", "move21");
			this.endScale=3.4f;
			break;
		case 22:
			this.dx = px("trainlayer", "dx22");
			this.dy = py("trainlayer", "dx22");
			this.moveX=Const.BASE_WIDTH/2;
			this.moveY=Const.BASE_HEIGHT/2;
			this.endScale=1.25f;
			break;
		default:
			break;
		}
		
		// The test uses the piece's current world bounding box, so the drop counts when any part
		// of that box covers the target point, not only its centre.
		if (this.getBoundingBoxRelativeToWorld().containsPoint(
				WYPoint.make(dx, dy))) {
			// The first correct drop ends the tutorial: the second hint hand is removed, and the
			// cleared flag is saved under "isTrainFirst" so it stays off on later runs.
			if (LevelConst.isTrainFirst) {
				trainLayerBo.trainLayer.removeChild(trainLayerBo.handSprite2, true);
				LevelConst.isTrainFirst=false;
				SharedPreUtil.setValue("isTrainFirst", LevelConst.isTrainFirst);

			}
			AudioManager.playEffect(R.raw.right);
			
			// Removes the piece held in trainLayerBo.right from the layer before the next piece is
			// requested below.
			trainLayerBo.trainLayer.removeChild(trainLayerBo.right, true);
			// bg waits 0.3 s, then over 0.5 s moves from its current position to moveX, moveY
			// while scaling from its current scale to endScale.
			MoveTo moveTo=(MoveTo)MoveTo.make(0.5f, this.trainLayerBo.bg.getPositionX(), this.trainLayerBo.bg.getPositionY(), this.moveX, this.moveY).autoRelease();
			ScaleTo scaleTo=(ScaleTo)ScaleTo.make(0.5f, this.trainLayerBo.bg.getScale(), this.endScale).autoRelease();
			Spawn spawn=(Spawn) Spawn.make(moveTo,scaleTo).autoRelease();
			Sequence seq=(Sequence)Sequence.make(DelayTime.make(0.3f), spawn).autoRelease();
			trainLayerBo.bg.runAction(seq);
			
			this.showRight();
			// Step 22 is the last: chose stops taking touches and ChangeBgCallback is attached to
			// bg's sequence. Every other step asks for the piece of index+1.
			if (index>=22) {
				trainLayerBo.chose.setTouchEnabled(false);
				seq.setCallback(new ChangeBgCallback(trainLayerBo));
			}else {
			trainLayerBo.addRight(index+1);
			}
		} else {
			
			
		
			// A miss slides the piece over 0.25 s from the release point back to the "right"
			// position, changing to rightScale at the same time.
			final MoveTo moveTo = (MoveTo) MoveTo.make(
					0.25f,
					point.x,
					point.y,
					px("trainlayer", "right"),
					py("trainlayer", "right"))
					.autoRelease();
			final ScaleTo scaleTo = (ScaleTo)ScaleTo.make(0.25f, this.getScale(), trainLayerBo.rightScale).autoRelease();
			final Spawn spawn=(Spawn)Spawn.make(moveTo,scaleTo).autoRelease();
			
			AudioManager.playEffect(R.raw.back);
			
			// This piece and chose both stop taking touches during the return. TrainLayerCallBack,
			// attached to the spawn, is given this piece and trainLayerBo.
			this.setTouchEnabled(false);
			trainLayerBo.chose.setTouchEnabled(false);
			spawn.setCallback(new TrainLayerCallBack(this, trainLayerBo));
			this.runAction(spawn);
			
		}
		
		return true;
	}
	

}
