/*
 * Stand-in for the UI framework's up-down control, over Swing: two arrows that step the value
 * inside its range and show it in the buddy edit box, where a typed number is the value read.
 */
package com.ms.wfc.ui;

import java.awt.GridLayout;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

public class UpDown extends Control
{
	private int minimum = 0, maximum = 100, value = 0;
	private Edit buddy = null;

	public UpDown()
	{
		super(new JPanel(new GridLayout(2, 1)));
		BasicArrowButton up = new BasicArrowButton(SwingConstants.NORTH);
		BasicArrowButton down = new BasicArrowButton(SwingConstants.SOUTH);
		up.addActionListener(e -> setValue(getValue() + 1));
		down.addActionListener(e -> setValue(getValue() - 1));
		peer.add(up);
		peer.add(down);
	}

	public void setBuddyControl(Edit buddy) { this.buddy = buddy; }

	public void setMinimum(int minimum) { this.minimum = minimum; }

	public void setMaximum(int maximum) { this.maximum = maximum; }

	public void setValue(int value)
	{
		this.value = Math.max(minimum, Math.min(maximum, value));
		if (buddy != null)
			buddy.setText(String.valueOf(this.value));
	}

	public int getValue()
	{
		if (buddy != null)
			try
			{
				return Math.max(minimum, Math.min(maximum, Integer.parseInt(buddy.getText().trim())));
			}
			catch (NumberFormatException e)
			{
			}
		return value;
	}
}
