/*
 * Stand-in for the UI framework's label, over Swing.
 */
package com.ms.wfc.ui;

import javax.swing.JLabel;

public class Label extends Control
{
	public Label() { super(new JLabel()); }
}
