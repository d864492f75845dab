/*
 * Stand-in for the UI framework's edit box, over Swing.
 */
package com.ms.wfc.ui;

import javax.swing.JTextField;

public class Edit extends Control
{
	public Edit() { super(new JTextField()); }

	String getText() { return ((JTextField) peer).getText(); }
}
