// Stand-in for the engine's TargetSelector (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a public method of the target by name, with one float argument ("name(float)"). */
public class TargetSelector {
	private final Object target;
	private final String signature;
	private final Object[] args;

	public TargetSelector(Object target, String signature, Object[] args) {
		this.target = target;
		this.signature = signature;
		this.args = args;
	}

	public Object getTarget() {
		return target;
	}

	public void invoke() {
		int paren = signature.indexOf('(');
		String name = paren < 0 ? signature : signature.substring(0, paren);
		float arg = args != null && args.length > 0 && args[0] instanceof Number ? ((Number) args[0]).floatValue() : 0f;
		try {
			Method m = target.getClass().getMethod(name, float.class);
			m.invoke(target, arg);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot call " + signature + " on " + target.getClass().getName(), e);
		}
	}
}
