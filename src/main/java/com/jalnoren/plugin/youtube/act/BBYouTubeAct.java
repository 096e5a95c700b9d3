/*
 * The base of the YouTube player pages: onCreate sets the layout, then calls the subclass steps
 * initViews, layoutViews and bindListeners, in that order. The activity is its own player
 * initialisation listener, so success goes to onInitSuccess and any failure goes to retryInit.
 * Sizes are given in units of a 1500x1000 design and turned into pixels with App.ScreenInfo's fit
 * scale.
 */
package com.jalnoren.plugin.youtube.act;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.jalnoren.app.App;

/**
 * The base of the YouTube pages: the layout, then the views, their places and their listeners;
 * the player's initialisation; layout in design units (App.ScreenInfo: 1500x1000, a size of 0 keeps).
 */
public abstract class BBYouTubeAct extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, so that the views looked up there exist.
		setContentView(getLayoutId());
		initViews();
		layoutViews();
		bindListeners();
	}

	protected abstract int getLayoutId();

	protected abstract void initViews();

	protected abstract void layoutViews();

	protected abstract void bindListeners();

	protected abstract void retryInit();

	protected abstract void onInitSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored);

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		onInitSuccess(provider, player, wasRestored);
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		// The failure result is not examined, so every kind of failure leads to retryInit.
		retryInit();
	}

	/** Full screen: the status and navigation bars hidden until a swipe. */
	protected void hideSystemBars() {
		// With IMMERSIVE_STICKY, a swipe shows the bars for a moment and they hide again. The
		// LAYOUT flags lay the content out as if the bars were gone, so it does not move when they
		// show.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
	}

	protected void setViewSize(View view, float width, float height) {
		// Zero margins are still written here, so this clears any margins the view's params
		// carried.
		setViewLayout(view, width, height, 0, 0, 0, 0);
	}

	protected void setViewLayout(View view, float width, float height, float left, float top, float right, float bottom) {
		// k is min(width/1500, height/1000); on a 1920x1080 screen that is min(1.28, 1.08) = 1.08,
		// so a width of 100 becomes 108 pixels.
		float k = App.getScreenInfo().getScale();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// A view that has no params yet gets new ones that wrap their content and can take
		// margins.
		if (lp == null)
			lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A size of 0 or less keeps the current size, while margins are written every time, zeros
		// included.
		if (width > 0)
			lp.width = (int) (width * k);
		if (height > 0)
			lp.height = (int) (height * k);
		// Params without margins, such as plain ViewGroup.LayoutParams, get only the size, and the
		// margins are skipped.
		if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).setMargins((int) (left * k), (int) (top * k), (int) (right * k), (int) (bottom * k));
		view.setLayoutParams(lp);
	}

	/** In sp. */
	protected void setTextViewSize(TextView view, int size) {
		// The size is not scaled to design units; it goes through the system's sp scaling only.
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}
}
