/*
 * Stand-in for the UI framework's dialog results, over Swing.
 */
package com.ms.wfc.ui;

public class DialogResult
{
	public static final int OK = 1, CANCEL = 2;
}
