/*
 * Runs a chimney that puffs smoke on a timer and when touched, with a sound chosen by the shape
 * given at construction. The constructor schedules addSmoke through a TargetSelector every 10
 * units of the engine's schedule interval. Touches call addSmoke directly, but no more often than
 * once per 1000 ms. Each puff is a new child sprite that moves and scales at the same time. A
 * RemoveSelfCallBack is attached to that combined action.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.base.callback.RemoveSelfCallBack;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class TrainLayer_Chimney extends SYSprite {
    /**
     * Time of the last touch-triggered puff, in milliseconds. Starting at 0 means the first touch
     * always passes the check, because the current time is far above 1000. Scheduled puffs do not
     * update this value, so a touch right after a timed puff can still add another one.
     */
    long lastTime = 0;
    long thisTime;
    int shape;
    /**
     * Public handle to the scheduled selector, which calls addSmoke(float) with 0f.
     */
    public TargetSelector ts;

    public TrainLayer_Chimney(Texture2D tex, float x, float y,int shape) {

        super(tex, x, y);
        setTouchEnabled(true);
        this.shape = shape;
        ts=new TargetSelector(this, "addSmoke(float)", new Object[]{0f});
        schedule(ts, 10f);
    }

    public void addSmoke(float t) {
       // Shape 0 plays the train chimney sound. Every other value plays R.raw.shipchinmy.
       if(shape==0){
        AudioManager.playEffect(R.raw.trainchimney);}
       else{
           AudioManager.playEffect(R.raw.shipchinmy);
       }
        // The smoke starts horizontally centred on the chimney and sits above its top edge by the
        // "smoke" offset.
        SYSprite smoke = new SYSprite(Textures.smoke, getWidth() / 2, getHeight() + py("trainlayer", "smoke"));
        addChild(smoke);

        // In 1.0 time units the smoke moves from its start point to a point shifted by the
        // "smoke1" offsets. The ScaleTo built with 1, 0.4f and 1 runs alongside it through the
        // Spawn, so both finish together.
        MoveTo smokemove = (MoveTo) MoveTo.make(1.0f, getWidth() / 2, getHeight() + py("trainlayer", "smoke"), getWidth() / 2 + px("trainlayer", "smoke1"), getHeight() + py("trainlayer", "smoke1")).autoRelease();
        ScaleTo smokescale = (ScaleTo) ScaleTo.make(1, 0.4f, 1).autoRelease();
        Spawn spawn = (Spawn) Spawn.make(smokemove, smokescale).autoRelease();

        smoke.runAction(spawn);
        // The callback is attached to the Spawn, the action that finishes last, rather than to
        // either of its parts.
        spawn.setCallback(new RemoveSelfCallBack());
    }

    public boolean wyTouchesBegan(MotionEvent event) {
        // Example: a touch at T adds a puff. A touch at T+800 ms is ignored and lastTime stays at
        // T, so a touch at T+1001 ms adds the next puff.
        thisTime = System.currentTimeMillis();
        // at most one puff of smoke per second on touch
        if ((thisTime - lastTime) > 1000) {
            addSmoke(1.0f);
            lastTime = thisTime;
        }
        return true;
    }
}
