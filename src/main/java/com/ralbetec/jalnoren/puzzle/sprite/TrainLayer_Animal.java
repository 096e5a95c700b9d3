/*
 * Plays a looping frame animation for one of five animals and, when the sprite is touched, plays a
 * longer reaction with a sound before going back to the idle loop. The constructor stores the
 * animal code and calls animate(), which enables touch and plays the idle frames. A touch calls
 * stopAllActions() and then touchAnimate(), which disables touch, plays the animal's sound and
 * runs a second set of frames. When that action stops, ContinueCallBack.onStop calls animate()
 * again, which turns touch back on. This gives one cycle: idle, touch, reaction, idle.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * A sprite whose frames come from a per-animal sheet ("train/<animal>.plist"). It alternates
 * between an idle state, where touch is on, and a reaction state, where touch is off.
 */
public class TrainLayer_Animal extends SYSprite {
    /**
     * Animal codes accepted by the constructor and matched in both switches. Any other value
     * selects the empty default branch, so no frames are set up.
     */
    public static final int panda = 1;
    public static final int lion = 2;
    public static final int bear = 3;
    public static final int cat = 4;
    public static final int dog = 5;
    /**
     * Animal code chosen at construction. It is never changed afterwards, so animate() and
     * touchAnimate() always use the same frame sheet.
     */
    int animal;

    /**
     * The sprite shows the texture region rect at (x, y), and then the idle animation starts at
     * once.
     */
    public TrainLayer_Animal(Texture2D tex, WYRect rect, float x, float y, int animal) {
        super(tex, rect, x, y);
        this.animal = animal;
        animate();
    }

    /**
     * Turns touch back on and picks the idle frames for the current animal, all at 0.3f. The idle
     * frames use the low numbers of each sheet: panda 1–4, lion 1–7, bear 1–4, cat 1–4, dog 1–5.
     * The reaction frames in touchAnimate carry on from the next number. This method is also the
     * re-entry point from ContinueCallBack. Its setTouchEnabled(true) is what re-arms the sprite
     * after a reaction.
     */
    public void animate() {
        setTouchEnabled(true);
        switch (animal) {
            case panda:
                playAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda1.png"),
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda2.png"),
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda3.png"),
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda4.png")
                }, true);
                break;
            case lion:
                playAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion1.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion2.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion3.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion4.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion5.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion6.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion7.png")
                }, true);
                break;
            case bear:
                playAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/bear.plist", "bear1.png"),
                        SYZwoptexManager.getFrameRect("train/bear.plist", "bear2.png"),
                        SYZwoptexManager.getFrameRect("train/bear.plist", "bear3.png"),
                        SYZwoptexManager.getFrameRect("train/bear.plist", "bear4.png")
                }, true);
                break;
            case cat:
                playAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat1.png"),
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat2.png"),
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat3.png"),
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat4.png")
                }, true);
                break;
            case dog:
                playAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog1.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog2.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog3.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog4.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog5.png")
                }, true);
                break;
            // An unknown code still enables touch but plays nothing.
            default:
                break;
        }
    }

    /**
     * Builds and runs the reaction for the current animal: a sound effect followed by a frame
     * animation taken from the same plist. For example, the lion plays R.raw.lionsmile with frames
     * lion8 to lion16, which is 9 frames after its 7 idle ones. The dog has the longest reaction,
     * dog6 to dog17, which is 12 frames.
     */
    public void touchAnimate() {
        // Touch stays off until animate() runs from the stop callback, so repeated taps cannot
        // start overlapping reactions.
        setTouchEnabled(false);
        Animate happy = null;
        switch (animal) {
            case panda:
                AudioManager.playEffect(R.raw.panda);
                happy = getAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda5.png"),
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda6.png"),
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda7.png"),
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda8.png"),
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda9.png"),
                        SYZwoptexManager.getFrameRect("train/panda.plist", "panda10.png")
                });
                break;
            case lion:
                AudioManager.playEffect(R.raw.lionsmile);
                happy = getAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion8.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion9.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion10.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion11.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion12.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion13.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion14.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion15.png"),
                        SYZwoptexManager.getFrameRect("train/lion.plist", "lion16.png")
                });
                break;
            case bear:
                AudioManager.playEffect(R.raw.bear);
                happy = getAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/bear.plist", "bear5.png"),
                        SYZwoptexManager.getFrameRect("train/bear.plist", "bear6.png"),
                        SYZwoptexManager.getFrameRect("train/bear.plist", "bear7.png"),
                        SYZwoptexManager.getFrameRect("train/bear.plist", "bear8.png")
                });
                break;
            case cat:
                AudioManager.playEffect(R.raw.cat);
                happy = getAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat5.png"),
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat6.png"),
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat7.png"),
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat8.png"),
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat9.png"),
                        SYZwoptexManager.getFrameRect("train/cat.plist", "cat10.png")
                });
                break;
            case dog:
                AudioManager.playEffect(R.raw.dog);
                happy = getAnimate(0.3f, new WYRect[]{
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog6.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog7.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog8.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog9.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog10.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog11.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog12.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog13.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog14.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog15.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog16.png"),
                        SYZwoptexManager.getFrameRect("train/dog.plist", "dog17.png")
                });
                break;
            default:
                break;
        }
        // The ContinueCallBack attached here is what returns the sprite to its idle state. If it
        // is removed, the sprite stays on its last reaction frame with touch disabled.
        runAction(happy);
        happy.setCallback(new ContinueCallBack());
    }

    // Returns to the idle animation once the touch animation finishes
    class ContinueCallBack implements Action.Callback {
        public void onStart(int arg0) {
        }

        /**
         * Runs when the reaction action stops. It restarts the idle frames and re-enables touch
         * through animate().
         */
        public void onStop(int arg0) {
            animate();
        }

        public void onUpdate(int arg0, float arg1) {
        }
    }

    /**
     * Handles a touch on this sprite and consumes it by returning true.
     */
    public boolean wyTouchesBegan(MotionEvent event) {
        // Clears the running idle animation first, so that it does not keep changing frames while
        // the reaction plays.
        stopAllActions();
        touchAnimate();
        return true;
    }

}
