/*
 * Stand-in for the UI framework's radio button, over Swing; the radio buttons of one form
 * exclude each other.
 */
package com.ms.wfc.ui;

import javax.swing.JRadioButton;

public class RadioButton extends Control
{
	public RadioButton() { super(new JRadioButton()); }

	public void setChecked(boolean checked) { ((JRadioButton) peer).setSelected(checked); }

	public boolean getChecked() { return ((JRadioButton) peer).isSelected(); }
}
