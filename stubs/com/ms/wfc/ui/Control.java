/*
 * Stand-in for the UI framework's control, over Swing: each control is a Swing component placed
 * where it was set on its form.
 */
package com.ms.wfc.ui;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

public class Control
{
	JComponent peer;
	int tabIndex;

	Control(JComponent peer) { this.peer = peer; }

	public void setLocation(Point p) { peer.setLocation(p.x, p.y); }

	public void setSize(Point p) { peer.setSize(p.x, p.y); }

	public void setTabIndex(int tabIndex) { this.tabIndex = tabIndex; }

	public void setTabStop(boolean tabStop) { peer.setFocusable(tabStop); }

	public void setEnabled(boolean enabled) { peer.setEnabled(enabled); }

	public void setVisible(boolean visible) { peer.setVisible(visible); }

	public void setText(String text)
	{
		if (peer instanceof AbstractButton)
			((AbstractButton) peer).setText(text);
		else if (peer instanceof JLabel)
			((JLabel) peer).setText(text);
		else
			((JTextComponent) peer).setText(text);
	}
}
