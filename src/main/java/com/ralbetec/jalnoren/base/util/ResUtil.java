package com.ralbetec.jalnoren.base.util;

import com.ralbetec.jalnoren.box.bo.AssistantBo;

public class ResUtil {

	/** The app's string resource. */
	public static String getValue(int resId) {
		// AssistantBo.init must have set the context before this is called.
		return AssistantBo.context.getString(resId);
	}
}
