/*
 * Android activity that hosts the engine's Director on a full-screen GL surface. onCreate sets up
 * analytics and sharing, picks a base design size from the screen area and prepares a screen wake
 * lock. The first onSurfaceChanged then builds the scene and runs it. Lifecycle callbacks keep the
 * director, the analytics agents, the wake lock and data collection in step with the activity.
 * Permission and activity results are passed on to App.
 */
package com.ralbetec.jalnoren.puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import com.jalnoren.app.App;
import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.base.util.ResUtil;
import com.ralbetec.jalnoren.box.BoxLayer1;
import com.ralbetec.jalnoren.box.BoxTextures;
import com.ralbetec.jalnoren.box.LoadingLayer;
import com.ralbetec.jalnoren.box.bo.AssistantBo;
import com.ralbetec.jalnoren.box.bo.CollectDataBo;
import com.ralbetec.jalnoren.box.bo.RestBo;
import com.ralbetec.jalnoren.share.ShareSDKUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {
	protected Scene mScene;
	private boolean mStarted;
	public WYGLSurfaceView surfaceView;
	static {
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("wisound");
	}
	PowerManager.WakeLock wakeLock;
	public boolean launchFlag = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		ShareSDKUtil.init(this);
		
		MobclickAgent.onError(this);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		surfaceView = new WYGLSurfaceView(this);
		setContentView(surfaceView);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().setScaleMode(1);
		// Screens below 640×960 = 614,400 pixels get the 800×480 base size; for example 720×1280 =
		// 921,600 gets 1280×768. Const.PIX stores the choice as text such as "800_480".
		if (Const.WIDTH * Const.HEIGHT < (640 * 960)) {
			Director.getInstance().setBaseSize(800, 480);
			Const.BASE_WIDTH = 800;
			Const.BASE_HEIGHT = 480;
			Const.PIX = Const.BASE_WIDTH+"_"+Const.BASE_HEIGHT;
		} else {
			Director.getInstance().setBaseSize(1280, 768);
			Const.BASE_WIDTH = 1280;
			Const.BASE_HEIGHT = 768;
			Const.PIX = Const.BASE_WIDTH+"_"+Const.BASE_HEIGHT;
		}
		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE); 
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");
        // Keeps the screen bright while the activity is in front: onResume acquires it and
        // onPause releases it.
        
        launchFlag = getIntent().getBooleanExtra("launchFlag", false);
        
		
	}
	
	@Override
	public void onDirectorEnded() {

	}

	@Override
	public void onDirectorPaused() {
		// Director pause and resume end and restart data collection, each through a new
		// CollectDataBo.
		CollectDataBo cdBo = new CollectDataBo();
		cdBo.endCollection();
		
	}

	@Override
	public void onDirectorResumed() {
		CollectDataBo cdBo = new CollectDataBo();
		cdBo.startCollection();
		
	}

	@Override
	public void onDirectorScreenCaptured(String path) {

	}

	@Override
	public void onSurfaceChanged(int w, int h) {
		// mStarted limits scene creation to the first surface change, so later size changes never
		// build or run a second scene.
		if (!mStarted) {
			mStarted = true;
			createScene();
			Director.getInstance().runWithScene(mScene);
		}
	}

	@Override
	public void onSurfaceCreated() {

	}

	@Override
	public void onSurfaceDestroyed() {

	}

	protected void createScene() {
		mScene = Scene.make();
		// Assistant setup and the rest timer start before any layer is added.
		AssistantBo.init();
		 RestBo restbo=new RestBo();
		 restbo.startCountTime();
		 
		// start upload data
	    CollectDataBo cdBo = new CollectDataBo();
	    // Pending data is uploaded and a new collection starts when the scene is built, before the
	    // first layer appears.
	    cdBo.uploadDataAndStartCollection();
	    
	    if (launchFlag) {
	    	BoxTextures.loadLoading();
			mScene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer), ResUtil
					.getValue(R.string.gotolayer_res)));
		} else {
			Textures.loadBoxLayer1();
			mScene.addChild(new BoxLayer1());
		}
	
	}
	
	@Override
	protected void onDestroy (){
	
		super.onDestroy();
		/*shareSDK在Activity的销毁时的实现*/
		ShareSDKUtil.destroy( this);
		// Ends the director last, after ShareSDK is released.
		Director.getInstance().end();

	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Both result callbacks are handed on unchanged to the App singleton.
		App.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		App.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		TCAgent.onPause(this);
		Director.getInstance().pause();
		// Release pairs with the acquire in onResume; the lock itself is created in onCreate,
		// which runs before either.
		wakeLock.release();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		TCAgent.onResume(this);
		Director.getInstance().resume();
		wakeLock.acquire();
	}


}
