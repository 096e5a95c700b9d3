/*
 * Implements a draggable puzzle piece for one of 22 numbered slots, chosen by index. Touching it
 * plays a sound and sets a slot-specific scale, and moving the finger drags it. On release,
 * position() loads the slot's target point and camera values. If the piece's world bounding box
 * covers that point, carLayerBo.bg is animated to a new position and scale, the matching vehicle
 * and the next hint lines are shown, and the next piece is added, or after slot 22 a
 * ChangeCarCallback is attached. Otherwise the piece animates back to its start position with
 * touches disabled until CarLayerCallBack is attached to that animation.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.util.SharedPreUtil;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.CarLayerBo;
import com.ralbetec.jalnoren.puzzle.callback.CarLayerCallBack;
import com.ralbetec.jalnoren.puzzle.callback.ChangeCarCallback;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class CarLayer_Right extends SYSprite {
	
	
	/**
	 * index2 picks the slot this piece fits, and curtain supplies the shared scene objects; touch
	 * is enabled at once so the piece receives drag events.
	 */
	public CarLayer_Right(CarLayerBo curtain ,Texture2D texture,int index2) {
		super(texture);
		index = index2;
		carLayerBo = curtain;
		setTouchEnabled(true);

	}
	/**
	 * Slots 1 to 22 have cases in position(), showRight() and TouchesBegan(); any other value
	 * matches no case there, so the targets keep their previous values (0 at first) and nothing is
	 * revealed.
	 */
	int index ;
	CarLayerBo carLayerBo ;
	/**
	 * dx, dy is the point the dropped piece must cover; moveX, moveY and endScale are where
	 * carLayerBo.bg moves and how large it becomes after a correct drop. Only position() sets
	 * them.
	 */
	float dx, dy, moveX, moveY;
	float endScale;
	
	/**
	 * Reads the target from key "dxN" and the bg destination from "moveN" for slot N, so both keys
	 * must exist for every slot. endScale rises with the slot, from 2.4 for slot 1 to 4.2 for
	 * slots 18 to 21.
	 */
	public void position() {
		switch (index) {
		case 1:
			dx = px("carlayer","dx1");
			dy = py("carlayer","dx1");
			moveX = px("carlayer", "move1");
			moveY = py("carlayer", "move1");
			endScale = 2.4f;
			break;
		case 2:
			dx = px("carlayer", "dx2");
			dy = py("carlayer", "dx2");
			moveX = px("carlayer", "move2");
			moveY = py("carlayer", "move2");
			endScale = 2.47f;
	
			break;
		case 3:
			dx = px("carlayer", "dx3");
			dy = py("carlayer", "dx3");
			moveX = px("carlayer", "move3");
			moveY = py("carlayer", "move3");
			endScale = 2.6f;
	
			break;
		case 4:
			dx = px("carlayer", "dx4");
			dy = py("carlayer", "dx4");
			moveX = px("carlayer", "move4");
			moveY = py("carlayer", "move4");
			endScale = 2.6f;
	
			break; 
		case 5:
			dx = px("carlayer", "dx5");
			dy = py("carlayer", "dx5");
			moveX = px("carlayer", "move5");
			moveY = py("carlayer", "move5");
			endScale = 2.6f;
	
			break;
		case 6:
			dx = px("carlayer", "dx6");
			dy = py("carlayer", "dx6");
			moveX = px("carlayer", "move6");
			moveY = py("carlayer", "move6");
			endScale = 3.9f;
	
			break;
		case 7:
			dx = px("carlayer", "dx7");
			dy = py("carlayer", "dx7");
			moveX = px("carlayer", "move7");
			moveY = py("carlayer", "move7");
			endScale = 3.9f;
	
			break;
		  case 8:
			dx = px("carlayer", "dx8");
			dy = py("carlayer", "dx8");
			moveX = px("carlayer", "move8");
			moveY = py("carlayer", "move8");
			endScale = 3.9f;
	
			break;
		case 9:
			dx = px("carlayer", "dx9");
			dy =py("carlayer", "dx9");
			moveX = px("carlayer", "move9");
			moveY = py("carlayer", "move9");
			endScale = 3.9f;
	
			break;
		case 10:
			dx = px("carlayer", "dx10");
			dy = py("carlayer", "dx10");
			moveX = px("carlayer", "move10");
			moveY = py("carlayer", "move10");
			endScale = 3.9f;
	
			break;
		case 11:
			dx = px("carlayer", "dx11");
			dy = py("carlayer", "dx11");
			moveX = px("carlayer", "move11");
			moveY = py("carlayer", "move11");
			endScale = 3.9f;
	
			break;
		case 12:
			dx = px("carlayer", "dx12");
			dy = py("carlayer", "dx12");
			moveX = px("carlayer", "move12");
			moveY = py("carlayer", "move12");
			endScale = 3.9f;
	
			break;
		case 13:
			dx = px("carlayer", "dx13");
			dy = py("carlayer", "dx13");
			moveX = px("carlayer", "move13");
			moveY = py("carlayer", "move13");
			endScale = 3.9f;
			break;
		case 14:
			dx = px("carlayer", "dx14");
			dy = py("carlayer", "dx14");
			moveX = px("carlayer", "move14");
			moveY = py("carlayer", "move14");
			endScale = 4.0f;

			break;
		case 15:
			dx = px("carlayer", "dx15");
			dy = py("carlayer", "dx15");
			moveX = px("carlayer", "move15");
			moveY = py("carlayer", "move15");
			endScale = 4.0f;
	
			break;
		case 16:
			dx = px("carlayer", "dx16");
			dy = py("carlayer", "dx16");
			moveX = px("carlayer", "move16");
			moveY = py("carlayer", "move16");
			endScale = 4.0f;
	
			break;
		case 17:
			dx = px("carlayer", "dx17");
			dy = py("carlayer", "dx17");
			moveX = px("carlayer", "move17");
			moveY = py("carlayer", "move17");
			endScale = 4.0f;
	
			break;
		case 18:
			dx = px("carlayer", "dx18");
			dy = py("carlayer", "dx18");
			moveX = px("carlayer", "move18");
			moveY = py("carlayer", "move18");
			endScale = 4.2f;
	
			break;
		case 19:
			dx = px("carlayer", "dx19");
			dy = py("carlayer", "dx19");
			moveX = px("carlayer", "move19");
			moveY = py("carlayer", "move19");
			endScale = 4.2f;
	
			break;
		case 20:
			dx = px("carlayer", "dx20");
			dy = py("carlayer", "dx20");
			moveX = px("carlayer", "move20");
			moveY = py("carlayer", "move20");
			endScale = 4.2f;
	
			break;
		case 21:
			dx = px("carlayer", "dx21");
			dy = py("carlayer", "dx21");
			moveX = px("carlayer", "move21");
			moveY = py("carlayer", "move21");
			endScale = 4.2f;
	
			break;
		case 22:
			dx = px("carlayer", "dx22");
			dy = py("carlayer", "dx22");
			// On the last slot, bg moves to the centre of the base resolution instead of a stored
			// key and scales to 1.25, down from the 4.2 used by slots 18 to 21.
			moveX = Const.BASE_WIDTH / 2;
			moveY = Const.BASE_HEIGHT / 2;
			endScale = 1.250f;

			break;

		default:
			break;
		}
	}

	/**
	 * Returns true whatever TouchesBegan does; TouchesBegan itself always returns true as well.
	 */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		TouchesBegan(event);
		return true;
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
	  * A second finger going down is handled like the first touch, so it resets the start point
	  * and the pressed scale.
	  */
	 @Override
	 public boolean wyTouchesPointerBegan(MotionEvent event) {
		 TouchesBegan(event);
		 return true;
	 }
	
	 /**
	  * A second finger lifting runs the full drop check, so it can place the piece or send it back
	  * just like the primary touch ending.
	  */
	 @Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {
		 TouchesEnded(event);
		 return true;
	 }


	/**
	 * Shows this slot's vehicle, hides its line, and for some slots shows later lines as hints.
	 * Slots 1 to 6 use truck sprites, 7 to 13 buses, 14 to 17 police cars and 18 to 22
	 * motorcycles. Slots 6, 12, 13, 16 and 17 also show lines in the next group. For example, slot
	 * 7 shows bus1, hides busline1 and shows busline3.
	 */
	public void showRight() {
		switch (index) {
		case 1:
			carLayerBo.bg.truck.truck1.setVisible(true);

			// hide line
			carLayerBo.bg.truck.truckline1.setVisible(false);
			carLayerBo.bg.truck.truckline3.setVisible(true);
			break;
		case 2:
			carLayerBo.bg.truck.truck2.setVisible(true);

			// hide line
			carLayerBo.bg.truck.truckline2.setVisible(false);
			carLayerBo.bg.truck.truckline4.setVisible(true);

			break;
		case 3:
			carLayerBo.bg.truck.truck3.setVisible(true);

			// hide line
			carLayerBo.bg.truck.truckline3.setVisible(false);

			break;
		case 4:
			carLayerBo.bg.truck.truck4.setVisible(true);

			// hide line
			carLayerBo.bg.truck.truckline4.setVisible(false);
			carLayerBo.bg.truck.truckline5.setVisible(true);

			break;
		case 5:
			carLayerBo.bg.truck.truck5.setVisible(true);

			// hide line
			carLayerBo.bg.truck.truckline5.setVisible(false);
			carLayerBo.bg.truck.truckline6.setVisible(true);

			break;
		case 6:
			carLayerBo.bg.truck.truck6.setVisible(true);

			// hide line
			carLayerBo.bg.truck.truckline6.setVisible(false);
			carLayerBo.bg.bus.busline1.setVisible(true);
			carLayerBo.bg.bus.busline2.setVisible(true);
			break;
		case 7:
			carLayerBo.bg.bus.bus1.setVisible(true);

			// hide line
			carLayerBo.bg.bus.busline1.setVisible(false);
			carLayerBo.bg.bus.busline3.setVisible(true);

			break;
		case 8:
			carLayerBo.bg.bus.bus2.setVisible(true);

			// hide line
			carLayerBo.bg.bus.busline2.setVisible(false);
			carLayerBo.bg.bus.busline4.setVisible(true);

			break;
		case 9:
			carLayerBo.bg.bus.bus3.setVisible(true);

			// hide line
			carLayerBo.bg.bus.busline3.setVisible(false);
			carLayerBo.bg.bus.busline5.setVisible(true);
			break;
		case 10:
			carLayerBo.bg.bus.bus4.setVisible(true);

			// hide line
			carLayerBo.bg.bus.busline4.setVisible(false);
			carLayerBo.bg.bus.busline6.setVisible(true);

			break;
		case 11:
			carLayerBo.bg.bus.bus5.setVisible(true);

			// hide line
			carLayerBo.bg.bus.busline5.setVisible(false);
			break;

		case 12:
			carLayerBo.bg.bus.bus6.setVisible(true);

			// hide line
			carLayerBo.bg.bus.busline6.setVisible(false);
			carLayerBo.bg.bus.busline7.setVisible(true);
			// policecarline1

			carLayerBo.bg.policecar.policecarline1.setVisible(true);
			break;
		case 13:
			carLayerBo.bg.bus.bus7.setVisible(true);

			// hide line
			carLayerBo.bg.bus.busline7.setVisible(false);

			// policecarline2

			carLayerBo.bg.policecar.policecarline2.setVisible(true);
			break;

		case 14:
			carLayerBo.bg.policecar.policecar1.setVisible(true);

			// hide line
			carLayerBo.bg.policecar.policecarline1.setVisible(false);
			carLayerBo.bg.policecar.policecarline3.setVisible(true);

			break;
		case 15:
			carLayerBo.bg.policecar.policecar2.setVisible(true);

			// hide line
			carLayerBo.bg.policecar.policecarline2.setVisible(false);
			break;
		case 16:
			carLayerBo.bg.policecar.policecar3.setVisible(true);

			// hide line
			carLayerBo.bg.policecar.policecarline3.setVisible(false);
			carLayerBo.bg.policecar.policecarline4.setVisible(true);

			carLayerBo.bg.motorcycle.motorcycleline1.setVisible(true);
			break;
		case 17:
			carLayerBo.bg.policecar.policecar4.setVisible(true);

			// hide line
			carLayerBo.bg.policecar.policecarline4.setVisible(false);

			carLayerBo.bg.motorcycle.motorcycleline2.setVisible(true);
			break;
		case 18:
			carLayerBo.bg.motorcycle.motorcycle1.setVisible(true);
			// hide line

			carLayerBo.bg.motorcycle.motorcycleline1.setVisible(false);

			break;
		case 19:
			carLayerBo.bg.motorcycle.motorcycle2.setVisible(true);

			// hide line
			carLayerBo.bg.motorcycle.motorcycleline2.setVisible(false);

			carLayerBo.bg.motorcycle.motorcycleline3.setVisible(true);
			carLayerBo.bg.motorcycle.motorcycleline4.setVisible(true);

			break;
		case 20:
			carLayerBo.bg.motorcycle.motorcycle3.setVisible(true);

			// hide line
			carLayerBo.bg.motorcycle.motorcycleline3.setVisible(false);
			carLayerBo.bg.motorcycle.motorcycleline5.setVisible(true);

			break;
		case 21:
			carLayerBo.bg.motorcycle.motorcycle4.setVisible(true);
			carLayerBo.bg.motorcycle.motorcycleline4.setVisible(false);
			break;
		case 22:
			carLayerBo.bg.motorcycle.motorcycle5.setVisible(true);

			// hide line
			carLayerBo.bg.motorcycle.motorcycleline5.setVisible(false);

			break;
		default:
			break;
		}
	}

	/**
	 * startX, startY hold the touch-down point in GL coordinates. disX, disY are subtracted from
	 * the finger position while dragging; both start at 0. isfirst limits the tutorial hand swap
	 * to once per instance.
	 */
	float startX = 0, startY = 0;
	float disX = 0, disY = 0;
	boolean isfirst = true;
	/**
	 * Records the start point, plays the touch sound and sets a pressed scale for the slot. For
	 * example, every bus slot from 7 to 13 uses 0.858, and motorcycle slots 19 to 22 use 1.134.
	 */
	public boolean TouchesBegan(MotionEvent event) {
		WYPoint point1 = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		startX = point1.x;
		startY = point1.y;
		AudioManager.playEffect(R.raw.touchright);
		switch (index) {
		case 1:
			setScale(0.972f);
			// On slot 1 during the first car tutorial, stops carLayerBo.right's actions, removes
			// the first hand sprite and adds the second via addHand2. Clearing isfirst keeps a
			// later touch on this piece from removing the hand again.
			if (LevelConst.isCarFirst && isfirst) {
				isfirst = false;
				carLayerBo.right.stopAllActions();
				carLayerBo.carLayer.removeChild(carLayerBo.handSprite, true);
				carLayerBo.addHand2();
			}
			break;
		case 2:
			setScale(0.972f);
			break;
		case 3:
			setScale(0.9990001f);
			break;
		case 4:
			setScale(1.0530001f);
			break;
		case 5:
			setScale(1.0530001f);
			break;
		case 6:
			setScale(1.0530001f);
			break;
		case 7:
			setScale(0.85800004f);
			break;
		case 8:
			setScale(0.85800004f);
			break;
		case 9:
			setScale(0.85800004f);
			break;
		case 10:
			setScale(0.85800004f);
			break;
		case 11:
			setScale(0.85800004f);
			break;
		case 12:
			setScale(0.85800004f);
			break;
		case 13:
			setScale(0.85800004f);

			break;
		case 14:
			setScale(1.0335f);
			break;
		case 15:
			setScale(1.060f);
			break;
		case 16:
			setScale(1.060f);
			break;
		case 17:
			setScale(1.060f);
			break;
		case 18:
			setScale(1.080f);
			break;
		case 19:
			setScale(1.134f);
			break;
		case 20:
			setScale(1.134f);
			break;
		case 21:
			setScale(1.134f);
			break;
		case 22:
			setScale(1.134f);
			break;

		default:
			break;

		}

		return true;

	}

	/**
	 * Converts the touch to GL coordinates and places the sprite at the finger minus disX, disY;
	 * with both at 0, the sprite's position is set to the touch point on each move.
	 */
	public boolean TouchesMoved(MotionEvent event) {
		WYPoint point2 = Director.getInstance().convertToGL(event.getX(),event.getY());
		float newX = point2.x, newY = point2.y;
 
		if (Math.abs(newX - startX) > 10 || Math.abs(newY - startY) > 10) {

		}
		// Runs on every move event whatever the distance from startX, startY, so even small moves
		// reposition the piece.
		setPosition(point2.x - disX, point2.y - disY);
		return true;
	}

	/**
	 * Converts the release point to GL coordinates for the snap-back start.
	 */
	public boolean TouchesEnded(MotionEvent event) {
		WYPoint point3 = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		// Must run before the hit test, because the test reads dx and dy, which only position()
		// sets.
		position();
		
		// The drop counts when the world-space bounding box contains the target. For example, a
		// box spanning x 100 to 300 and y 50 to 200 accepts a target at (250, 120) but rejects one
		// at (320, 120).
		if (getBoundingBoxRelativeToWorld().containsPoint(WYPoint.make(dx, dy))) {

			// Ends the tutorial on the first correct drop: removes the second hand, clears the
			// flag and stores it with SharedPreUtil under "isCarFirst".
			if (LevelConst.isCarFirst) {
				carLayerBo.carLayer.removeChild(carLayerBo.handSprite2, true);
				LevelConst.isCarFirst = false;
				SharedPreUtil.setValue("isCarFirst", LevelConst.isCarFirst);
			}
			// Removes the sprite held as carLayerBo.right from carLayer.
			carLayerBo.carLayer.removeChild(carLayerBo.right, true);
			AudioManager.playEffect(R.raw.right);
			// After a 0.3 s delay, bg moves from its current position to moveX, moveY and scales
			// from its current scale to endScale, both over the same 0.5 s.
			MoveTo moveton = (MoveTo) MoveTo.make(0.5f, carLayerBo.bg.getPositionX(),
					carLayerBo.bg.getPositionY(), moveX, moveY).autoRelease();
			ScaleTo scaleto = (ScaleTo) ScaleTo.make(0.5f, carLayerBo.bg.getScale(), endScale).autoRelease();
			Spawn actions = (Spawn) Spawn.make(moveton, scaleto).autoRelease();
			Sequence seq = (Sequence) Sequence.make(DelayTime.make(0.3f), actions).autoRelease();
			carLayerBo.bg.runAction(seq);
			// Runs immediately rather than after the animation, so the vehicle appears while bg is
			// still delayed or moving.
			showRight();
			// Slot 22 has no next piece. It disables touches on carLayerBo.chose and attaches
			// ChangeCarCallback to the bg sequence. Any other slot adds the next piece through
			// addRight, for example slot 5 adds slot 6.
			if (index >= 22) {
				carLayerBo.chose.setTouchEnabled(false);
				seq.setCallback(new ChangeCarCallback(carLayerBo));
			} else {
				carLayerBo.addRight(index + 1);
			}
		} else {
			// Missed drop: plays the back sound, then over 0.25 s moves the piece from the release
			// point to the "right" key position and scales it back to carLayerBo.rightScale.
			AudioManager.playEffect(R.raw.back);
			MoveTo rightMoveTo = (MoveTo) MoveTo.make(0.25f, point3.x, point3.y, px("carlayer", "right"),py("carlayer", "right")).autoRelease();  
			ScaleTo rightScaleTo = (ScaleTo) ScaleTo.make(0.25f, getScale(), carLayerBo.rightScale).autoRelease();
			Spawn spwan = (Spawn) Spawn.make(rightMoveTo, rightScaleTo).autoRelease();
			// Touches on this piece and on carLayerBo.chose are turned off before the return
			// animation starts; CarLayerCallBack is attached to that animation.
			setTouchEnabled(false);
			carLayerBo.chose.setTouchEnabled(false);
			spwan.setCallback(
					new CarLayerCallBack(this, carLayerBo));
			runAction(spwan);
		}

		return true;
	}
}
