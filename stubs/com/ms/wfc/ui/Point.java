/*
 * Stand-in for the UI framework's point or size, over Swing.
 */
package com.ms.wfc.ui;

public class Point
{
	public int x, y;

	public Point(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
}
