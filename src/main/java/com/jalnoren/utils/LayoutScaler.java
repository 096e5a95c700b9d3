package com.jalnoren.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.app.App;

/**
 * Sizes and places views: in pixels, or in design units (scaleLayout, scaleSize: a 1920-wide
 * screen, App.scale); a size of 0 keeps the view's own.
 */
public class LayoutScaler {

	public static void setViewBounds(View view, int width, int height, int left, int top) {
		setMargins(view, width, height, left, top, 0, 0);
	}

	/** In sp. */
	public static void setTextSize(TextView view, int size) {
		view.setTextSize(size);
	}

	public static void setMargins(View view, float width, float height, float left, float top, float right, float bottom) {
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		if (width > 0)
			lp.width = (int) width;
		if (height > 0)
			lp.height = (int) height;
		lp.setMargins((int) left, (int) top, (int) right, (int) bottom);
		view.setLayoutParams(lp);
	}

	public static void setOffsets(View view, int width, int height, int left, int top, int right, int bottom) {
		setMargins(view, width, height, left, top, right, bottom);
	}

	/** Size and margins in design units; nothing for a missing view. */
	public static void scaleLayout(View view, float width, float height, float left, float top, float right, float bottom) {
		if (view == null)
			return;
		float k = App.getInstance().scale;
		setMargins(view, width * k, height * k, left * k, top * k, right * k, bottom * k);
	}

	/** Size in design units, keeping the margins; nothing for a missing view. */
	public static void scaleSize(ImageView view, float width, float height) {
		if (view == null)
			return;
		float k = App.getInstance().scale;
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = (int) (width * k);
		lp.height = (int) (height * k);
		view.setLayoutParams(lp);
	}
}
