/* Stand-in for the GDT ad SDK's NativeADDataRef (the SDK can't be had here): one native ad. */
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeADDataRef {
	String getIconUrl();

	String getImgUrl();

	String getTitle();

	String getDesc();

	boolean isAPP();

	void onExposured(View view);

	void onClicked(View view);
}
