package com.jalnoren.utils;

import java.lang.reflect.Method;

public class ReflectUtils {

	/** Calls the static method of that name and argument count on the named class. */
	public static Object callStaticMethod(String className, String methodName, Object[] args) throws Exception {
		for (Method m : Class.forName(className).getMethods())
			if (m.getName().equals(methodName) && m.getParameterTypes().length == args.length)
				return m.invoke(null, args);
		throw new NoSuchMethodException(className + "." + methodName);
	}
}
