/*
 * A draggable puzzle piece whose index i, from 1 to 10, picks its drag scale, target point,
 * background move and the frames it reveals. A press enlarges the piece and records where it
 * started, a move drags it, and the release tests the drop point against the target. On a hit, the
 * piece removes shapeLayerBo.right, animates shapeLayerBo.bg, updates the frames, and either adds
 * piece i+1 or, at i of 10 or more, hands off to ChangeShipCallback. On a miss, it slides back to
 * its home point and locks touch on itself and on chose. It shares state with ShapeLayerBo and
 * with LevelConst.isShapeFirst.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.util.SharedPreUtil;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.ShapeLayerBo;
import com.ralbetec.jalnoren.puzzle.callback.ChangeShipCallback;
import com.ralbetec.jalnoren.puzzle.callback.ShapeLayerCallBack;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class ShapeLayer_Right extends SYSprite{
	
	/**
	 * Filled in on each release from the piece index: dx and dy are the target, moveX and moveY
	 * are where bg goes, and endScale is bg's final scale.
	 */
	float dx,dy,moveX,moveY,endScale;

	boolean clicked=false;
	/**
	 * scale is the base that each press multiplies; piece 5, for example, is set to 2.4 × 0.27 =
	 * 0.648 while held.
	 */
	float disX=0.0f, disY=0.0f,startX=0.0f,startY=0.0f,scale=0.27f;
	ShapeLayerBo shapeLayerBo;
	/**
	 * Piece index; a value outside 1 to 10 matches no case in any switch.
	 */
	int i;
	/**
	 * Makes the hand swap happen once per piece, even though a press fires this handler every
	 * time.
	 */
	boolean isfirst=true;
	public ShapeLayer_Right(ShapeLayerBo shapeLayerBo,Texture2D tex,int i){
		super(tex);
		this.shapeLayerBo=shapeLayerBo;
		this.i=i;
		setTouchEnabled(true);
	}
	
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

	/**
	 * A second finger going down or up runs the same press and release logic as the first.
	 */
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
	
	public boolean TouchesBegan(MotionEvent event){
		Director director=Director.getInstance();
		WYPoint startPosition=director.convertToGL(event.getX(), event.getY());
		AudioManager.playEffect(R.raw.touchright);
		switch(i){
		// Piece 1 is held at 1.25 × 0.27 = 0.3375.
		case 1:setScale(1.25f*scale);
		//第一关移动的时候，将手去除、加上
		if(LevelConst.isShapeFirst&&isfirst){
			// Stops the actions on shapeLayerBo.right, removes handSprite and calls addHand2; the
			// release handler removes handSprite2 later.
			isfirst=false;
			shapeLayerBo.right.stopAllActions();
			shapeLayerBo.shapelayer.removeChild(shapeLayerBo.handSprite,true);
			shapeLayerBo.addHand2();
		}
		break;
		case 2:setScale(1.8f*scale);break;
		case 3:setScale(scale*2.2f);break;
		case 4:setScale(scale*2.2f);break;
		case 5:setScale(2.4f*scale);break;
		case 6:setScale(2.8f*scale);break;
		case 7:setScale(scale*2.9f);break;
		case 8:setScale(scale*2.9f);break;
		case 9:setScale(scale*2.9f);break;
		case 10:setScale(scale*2.9f);break;
		}
		//记录开始的 X、Y坐标，用于判断是否落点
		startX=startPosition.x;
		startY=startPosition.y;
		
		//表示点击了某个对象
		clicked=true;
		return true;
	}
	
	public boolean TouchesMoved(MotionEvent event){
		Director director=Director.getInstance();
		WYPoint startPosition=director.convertToGL(event.getX(), event.getY());
		
		//滑动距离值超过此值，判定为移动
		if((Math.abs(startPosition.x-startX)>10)||(Math.abs(startPosition.y-startY)>10))
		{
			// Moving more than 10 on either axis clears the flag; a move from (100, 100) to (105,
			// 112) clears it because 12 > 10.
			clicked=false;
		}
		// The piece sits at the touch point offset by disX and disY.
		setPosition(startPosition.x-disX, startPosition.y-disY);
		return true;
	}
	
	public boolean TouchesEnded(MotionEvent event){
		Director director=Director.getInstance();
		WYPoint startPosition=director.convertToGL(event.getX(), event.getY());
		
		//落点坐标正误范围
		float endX=px("shapelayer","endx");
		// A drop hits only when both distances are strictly under endX and endY; with a target x
		// of 500 and endX of 60, a release at x 555 hits and one at x 560 misses.
		float endY=py("shapelayer","endx");
		
	
		switch(i){
		// Piece 1 aims at biankuang1 on screen: bg sits centred at scale 1.25, so that is 1.25 times
		// its position in bg, and bg moves there: a frame at (400, 300) sends bg to (500, 375).
		case 1:dx=shapeLayerBo.bg.biankuang1.getPositionX()*1.25f;
			   dy=shapeLayerBo.bg.biankuang1.getPositionY()*1.25f;
				moveX=dx;
				moveY=dy;
				endScale=1.8f;
				break;
		// Pieces 2 to 9 read their target and bg destination from lookups whose keys carry the
		// piece number.
		case 2:dx=px("shapelayer","dx2");
			dy=py("shapelayer","dx2");
			moveX=px("shapelayer","move2");
			moveY=py("shapelayer","move2");
			endScale=2.2f;
			break;
		case 3:dx=px("shapelayer","dx3");
			dy=py("shapelayer","dx3");
			moveX=px("shapelayer","move3");
			moveY=py("shapelayer","move3");
			endScale=2.2f;
			break;
		case 4:dx=px("shapelayer","dx4");
			dy=py("shapelayer","dx4");
			moveX=px("shapelayer","move4");
			moveY=py("shapelayer","move4");
			endScale=2.4f;
			break;
		case 5:dx=px("shapelayer","dx5");
			dy=py("shapelayer","dx5");
			moveX=px("shapelayer","move5");
			moveY=py("shapelayer","move5");
			endScale=2.8f;
			break;
		case 6:dx=px("shapelayer","dx6");
			dy=py("shapelayer","dx6");
			moveX=px("shapelayer","move6");
			moveY=py("shapelayer","move6");
			endScale=2.9f;
			break;
		case 7:dx=px("shapelayer","dx7");
			dy=py("shapelayer","dx7");
			moveX=px("shapelayer","move7");
			moveY=py("shapelayer","move7");
			endScale=2.9f;
			break;
		case 8:dx=px("shapelayer","dx8");
			dy=py("shapelayer","dx8");
			moveX=px("shapelayer","move8");
			moveY=py("shapelayer","move8");
			endScale=2.9f;
			break;
		case 9:dx=px("shapelayer","dx9");
			dy=py("shapelayer","dx9");
			moveX=px("shapelayer","move9");
			moveY=py("shapelayer","move9");
			endScale=2.9f;
			break;
		case 10:dx=px("shapelayer","dx10");
			dy=py("shapelayer","dx10");
			// The last piece sends bg to the centre of the Const base size at scale 1.25.
			moveX=Const.BASE_WIDTH/2;
			moveY=Const.BASE_HEIGHT/2;
			endScale=1.25f;
			break;
		}
		
		//落点在正确范围内
		if((Math.abs(startPosition.x-dx)<endX)&&(Math.abs(startPosition.y-dy)<endY))
		{	
			//手出现过了，记得去除哦~
			if(LevelConst.isShapeFirst){
				// On the first play, the second hand is removed and the flag is cleared and stored
				// under "isShapeFirst", so later hits skip this block.
				shapeLayerBo.shapelayer.removeChild(shapeLayerBo.handSprite2, true);
				//游戏记录
				LevelConst.isShapeFirst=false;
				SharedPreUtil.setValue("isShapeFirst", LevelConst.isShapeFirst);
			}
			AudioManager.playEffect(R.raw.right);
			//自己去除，船只逐渐变大
			shapeLayerBo.shapelayer.removeChild(shapeLayerBo.right, true);
			
			// bg moves from its current point and scales to endScale together over 0.5 s, after a
			// 0.3 s delay, so the whole move takes 0.8 s.
			MoveTo moveTo=(MoveTo) MoveTo.make(.5f, shapeLayerBo.bg.getPositionX(), shapeLayerBo.bg.getPositionY(), moveX, moveY).autoRelease();
			ScaleTo scaleTo=(ScaleTo) ScaleTo.make(.5f, shapeLayerBo.bg.getScale(),endScale).autoRelease();
			Spawn spawn=(Spawn) Spawn.make(moveTo, scaleTo).autoRelease();
			Sequence sequence=(Sequence) Sequence.make(DelayTime.make(.3f), spawn).autoRelease();
			shapeLayerBo.bg.runAction(sequence);
			
			//展示相关的
			showRight();
			
			// Piece 10 ends the chain: chose stops taking touches, and ChangeShipCallback is
			// attached to the bg sequence.
			if(i>=10){
				shapeLayerBo.chose.setTouchEnabled(false);
				sequence.setCallback(new ChangeShipCallback(shapeLayerBo));
			}else{
				// The next piece is added at once, while bg is still animating.
				shapeLayerBo.addRight(i+1);
			}
			
		}else	//移动到落点后返回去，并设置后退后的层对象scale值
		{   
			AudioManager.playEffect(R.raw.back);
			// The piece slides from the release point to the "right" home point over 0.25 s while
			// its scale goes back to shapeLayerBo.rightScale.
			MoveTo moveTo=(MoveTo) MoveTo.make(.25f, startPosition.x, startPosition.y, px("shapelayer","right"), py("shapelayer","right")).autoRelease();
			ScaleTo scaleTo=(ScaleTo) ScaleTo.make(.25f,getScale(),shapeLayerBo.rightScale).autoRelease();
			Spawn spawn=(Spawn) Spawn.make(moveTo,scaleTo).autoRelease();
			// Touch is off on this piece and on chose while it slides back; nothing in this class
			// turns it back on, and the callback receives both shapeLayerBo and this piece.
			setTouchEnabled(false);
			shapeLayerBo.chose.setTouchEnabled(false);
			spawn.setCallback(new ShapeLayerCallBack(shapeLayerBo, this));
			runAction(spawn);
		}
		return true;
	}
	
	
	/**
	 * 移动到特定位置相关处理方法
	 */
	public void showRight(){
		// For piece k, this shows chuank, hides biankuangk and shows biankuang(k+2); piece 3, for
		// example, shows chuan3, hides biankuang3 and shows biankuang5. Pieces 9 and 10 show no
		// further frame.
		switch(i){
		case 1: shapeLayerBo.bg.chuan1.setVisible(true); shapeLayerBo.bg.biankuang1.setVisible(false); shapeLayerBo.bg.biankuang3.setVisible(true);break;
		case 2: shapeLayerBo.bg.chuan2.setVisible(true); shapeLayerBo.bg.biankuang2.setVisible(false); shapeLayerBo.bg.biankuang4.setVisible(true);break;
		case 3: shapeLayerBo.bg.chuan3.setVisible(true); shapeLayerBo.bg.biankuang3.setVisible(false); shapeLayerBo.bg.biankuang5.setVisible(true);break;
		case 4: shapeLayerBo.bg.chuan4.setVisible(true); shapeLayerBo.bg.biankuang4.setVisible(false); shapeLayerBo.bg.biankuang6.setVisible(true);break;
		case 5: shapeLayerBo.bg.chuan5.setVisible(true); shapeLayerBo.bg.biankuang5.setVisible(false); shapeLayerBo.bg.biankuang7.setVisible(true);break;
		case 6: shapeLayerBo.bg.chuan6.setVisible(true); shapeLayerBo.bg.biankuang6.setVisible(false); shapeLayerBo.bg.biankuang8.setVisible(true);break;
		case 7: shapeLayerBo.bg.chuan7.setVisible(true); shapeLayerBo.bg.biankuang7.setVisible(false); shapeLayerBo.bg.biankuang9.setVisible(true);break;
		case 8: shapeLayerBo.bg.chuan8.setVisible(true); shapeLayerBo.bg.biankuang8.setVisible(false); shapeLayerBo.bg.biankuang10.setVisible(true);break;
		case 9: shapeLayerBo.bg.chuan9.setVisible(true); shapeLayerBo.bg.biankuang9.setVisible(false);break;
		case 10:shapeLayerBo.bg.chuan10.setVisible(true); shapeLayerBo.bg.biankuang10.setVisible(false);break;
		}
	}




}
