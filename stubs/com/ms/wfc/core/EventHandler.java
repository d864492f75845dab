/*
 * Stand-in for the UI framework's event delegate, over Swing: calls the target's method of the
 * given name that takes (Object sender, Event e), private ones included.
 */
package com.ms.wfc.core;

import java.lang.reflect.Method;

public class EventHandler
{
	private Object target;
	private Method method;

	public EventHandler(Object target, String methodName)
	{
		this.target = target;
		for (Class<?> c = target.getClass(); method == null; c = c.getSuperclass())
			try
			{
				method = c.getDeclaredMethod(methodName, Object.class, Event.class);
			}
			catch (NoSuchMethodException e)
			{
				if (c.getSuperclass() == null)
					throw new IllegalArgumentException(methodName);
			}
		method.setAccessible(true);
	}

	public void invoke(Object sender, Event e)
	{
		try
		{
			method.invoke(target, sender, e);
		}
		catch (ReflectiveOperationException x)
		{
			throw new RuntimeException(x.getCause());
		}
	}
}
