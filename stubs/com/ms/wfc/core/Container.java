/*
 * Stand-in for the UI framework's component container, over Swing: it holds no components here,
 * so dispose has nothing to free.
 */
package com.ms.wfc.core;

public class Container
{
	public void dispose() {}
}
