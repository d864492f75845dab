/*
 * Stand-in for the UI framework's save-file dialog, over Swing's file chooser. The filter is
 * "text|*.ext" pairs; with AddExtension the chosen filter's extension is added to a name that
 * lacks it.
 */
package com.ms.wfc.ui;

import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class SaveFileDialog
{
	private boolean addExtension, overwritePrompt;
	private String[] filter = new String[0];
	private int filterIndex = 1;
	private String[] fileNames = new String[0];

	public void setAddExtension(boolean addExtension) { this.addExtension = addExtension; }

	public void setOverwritePrompt(boolean overwritePrompt) { this.overwritePrompt = overwritePrompt; }

	public void setFilter(String filter) { this.filter = filter.split("\\|"); }

	public void setFilterIndex(int filterIndex) { this.filterIndex = filterIndex; }

	public String[] getFileNames() { return fileNames; }

	public int showDialog() { return runDialog(0, 0) ? DialogResult.OK : DialogResult.CANCEL; }

	protected boolean runDialog(int hWndOwner, int flags)
	{
		JFileChooser chooser = new JFileChooser(new File("."));
		FileNameExtensionFilter chosen = null;
		for (int i = 0; i + 1 < filter.length; i += 2)
		{
			FileNameExtensionFilter f = new FileNameExtensionFilter(filter[i], filter[i + 1].replace("*.", ""));
			chooser.addChoosableFileFilter(f);
			if (i / 2 + 1 == filterIndex)
				chosen = f;
		}
		if (chosen != null)
			chooser.setFileFilter(chosen);
		if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION)
			return false;
		String name = chooser.getSelectedFile().getPath();
		if (addExtension && chooser.getFileFilter() instanceof FileNameExtensionFilter)
		{
			String ext = "." + ((FileNameExtensionFilter) chooser.getFileFilter()).getExtensions()[0];
			if (!name.toLowerCase().endsWith(ext))
				name += ext;
		}
		if (overwritePrompt && new File(name).exists()
				&& JOptionPane.showConfirmDialog(null, name, "Replace?", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
			return false;
		fileNames = new String[]{name};
		return true;
	}
}
