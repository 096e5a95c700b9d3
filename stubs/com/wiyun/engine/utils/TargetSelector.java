/* Stand-in for WiEngine's TargetSelector (the engine can't be had here): a method named by its
 * signature string, such as "move(float)", called by reflection on its target. */
package com.wiyun.engine.utils;

import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final String selector;
	private final Object[] args;

	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		this.selector = selector;
		this.args = args;
	}

	public void invoke() {
		int open = selector.indexOf('(');
		String inside = selector.substring(open + 1, selector.length() - 1).trim();
		String[] names = inside.isEmpty() ? new String[0] : inside.split(",");
		Class<?>[] types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++) {
			String n = names[i].trim();
			types[i] = n.equals("float") ? float.class : n.equals("int") ? int.class
					: n.equals("boolean") ? boolean.class : Object.class;
		}
		try {
			Method m = target.getClass().getMethod(selector.substring(0, open), types);
			m.invoke(target, args);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("selector " + selector + " on " + target.getClass().getName(), e);
		}
	}
}
