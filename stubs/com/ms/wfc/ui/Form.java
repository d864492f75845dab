/*
 * Stand-in for the UI framework's form, over Swing: a modal dialog whose controls stand where
 * they were set, with Enter pressing the accept button and Esc the cancel button.
 */
package com.ms.wfc.ui;

import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Comparator;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;

public class Form
{
	private JDialog dialog = new JDialog((Frame) null, true);

	public Form()
	{
		dialog.getContentPane().setLayout(null);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

	public void setText(String text) { dialog.setTitle(text); }

	public void setAcceptButton(Button button) { dialog.getRootPane().setDefaultButton((JButton) button.peer); }

	public void setCancelButton(Button button)
	{
		JComponent root = dialog.getRootPane();
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
		root.getActionMap().put("cancel", new javax.swing.AbstractAction()
		{
			public void actionPerformed(java.awt.event.ActionEvent e) { ((JButton) button.peer).doClick(); }
		});
	}

	//the size is kept as it was set, in pixels, at any font
	public void setAutoScaleBaseSize(Point size) {}

	//3, a fixed dialog frame
	public void setBorderStyle(int style) { dialog.setResizable(style != 3); }

	public void setClientSize(Point size) { dialog.getContentPane().setPreferredSize(new Dimension(size.x, size.y)); }

	//a Swing dialog has neither box
	public void setMaximizeBox(boolean box) {}

	public void setMinimizeBox(boolean box) {}

	//adds the controls in tab order; its radio buttons exclude each other
	public void setNewControls(Control[] controls)
	{
		ButtonGroup radios = new ButtonGroup();
		Control[] byTab = controls.clone();
		Arrays.sort(byTab, Comparator.comparingInt(c -> c.tabIndex));
		for (Control c : byTab)
		{
			dialog.getContentPane().add(c.peer);
			if (c.peer instanceof JRadioButton)
				radios.add((JRadioButton) c.peer);
		}
		dialog.setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
	}

	public void showDialog()
	{
		dialog.pack();
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}

	//the controls keep their values after the window is gone
	public void close() { dialog.dispose(); }

	public void dispose() { dialog.dispose(); }
}
