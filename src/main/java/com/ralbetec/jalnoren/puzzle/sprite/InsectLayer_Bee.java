/*
 * A short-lived bee sprite: it picks a random heading and size, mirrors itself when heading left,
 * and runs a wing flap repeated 30 times beside a straight move. RemoveSelfCallBack is attached
 * for when that spawn ends.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.base.callback.RemoveSelfCallBack;
import com.wiyun.engine.actions.MoveByAngle;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;

public class InsectLayer_Bee extends SYSprite {
	public InsectLayer_Bee(Texture2D texture,float x, float y) {
		super(texture,x, y);
		fly();
	}
	
	public void fly(){
		// The cast truncates the angle to whole degrees, from 0 to 359.
		int moveAngle=(int) getAngleByRandom();			
		Repeat beeflyforever_ = Repeat.make(getAnimate(0.2f, new Texture2D[]{Textures.beefly1,
				Textures.beefly2}, false),30);
		// The move is built from a duration of 6, the random angle and 200.
		MoveByAngle moveforever_ = (MoveByAngle) MoveByAngle.make(6, moveAngle,200).autoRelease();
		
		// Headings strictly between 90 and 270 point left, so the sprite is mirrored; for example,
		// 180 flips, while 90 and 270 do not.
		if(moveAngle<270 && moveAngle>90){
				setFlipX(true);
		}
		setScale(getScaleByRandom());
		
		Spawn flySpawn = (Spawn) Spawn.make(beeflyforever_, moveforever_)
				.autoRelease();			
		runAction(flySpawn);
		flySpawn.setCallback(new RemoveSelfCallBack());
		
	}
	//生成0到360的随机角度
	public float getAngleByRandom(){
		float	randAngle =(float) (Math.random()*360);
		return randAngle;
	}
	//生成大小随机的比例	
	public float getScaleByRandom(){
		// Adding up to 0.5 to 0.5 gives a scale in the range 0.5 to just under 1.0.
		float	randScale = (float) (0.5 + Math.random()/2);
		return randScale;
	}
}
