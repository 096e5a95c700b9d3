/*
 * Touch-capture sprite that forwards every touch event to bo.right and always consumes it.
 * Pointer-began and pointer-ended events go to the same TouchesBegan and TouchesEnded handlers as
 * the first finger. bo and bo.right must be non-null before any touch arrives.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.TrainLayerBo;
import com.wiyun.engine.opengl.Texture2D;

public class TrainLayer_Chose extends SYSprite {

    TrainLayerBo bo;
    /**
     * Touch is enabled at once, so bo must already hold its right handler when this sprite is on
     * screen.
     */
    public TrainLayer_Chose(Texture2D tex, TrainLayerBo bo,float x, float y) {
        super(tex, x, y);
        this.bo = bo;
        setTouchEnabled(true);

    }

    public boolean wyTouchesBegan(MotionEvent event) {
        bo.right.TouchesBegan(event);
        return true;
    }
    public boolean wyTouchesMoved(MotionEvent event) {

        bo.right.TouchesMoved(event);
        return true;

    }
    public boolean wyTouchesEnded(MotionEvent event) {

        bo.right.TouchesEnded(event);
        return true;
    }
    /**
     * A second finger going down is treated as a fresh TouchesBegan on the same handler.
     */
    public boolean wyTouchesPointerBegan(MotionEvent event) {

        bo.right.TouchesBegan(event);
        return true;

    }
    /**
     * A second finger lifting maps to TouchesEnded, just like the primary touch.
     */
    public boolean wyTouchesPointerEnded(MotionEvent event) {

        bo.right.TouchesEnded(event);
        return true;

    }


}
