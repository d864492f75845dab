/*
 * Stand-in for the UI framework's push button, over Swing.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.Insets;
import javax.swing.JButton;

public class Button extends Control
{
	public Button()
	{
		super(new JButton());
		((JButton) peer).setMargin(new Insets(2, 2, 2, 2)); //the caption fits the button's set size
	}

	public void addOnClick(EventHandler handler)
	{
		((JButton) peer).addActionListener(e -> handler.invoke(this, new Event()));
	}
}
