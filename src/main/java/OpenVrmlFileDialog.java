/*
 * Asks the user for the .wrl output path with a save dialog whose modal loop is bracketed by host
 * window registration.
 */
import com.ms.wfc.ui.DialogResult;
import com.ms.wfc.ui.SaveFileDialog;

class OpenVrmlFileDialog extends SaveFileDialog {
	public static boolean askName(String[] fname) {
		OpenVrmlFileDialog ofd = new OpenVrmlFileDialog();
		ofd.setAddExtension(true);
		ofd.setOverwritePrompt(false);	
		ofd.setFilter("Vrml 2.0 files (*.wrl)|*.wrl");
 		ofd.setFilterIndex(1);
		if (ofd.showDialog() == DialogResult.OK) {
			// The path comes back through the one-element array, so callers must pass an array of
			// length at least one.
			fname[0] = ofd.getFileNames()[0];
			return true;
		}
		else
			return false;
	}
	protected boolean runDialog (int hWndOwner, int flags)
	{
		//register BCAD message loop
		bCAD.registerRootWindow(hWndOwner);
		//run msgloop
		boolean res = super.runDialog(hWndOwner, flags);
		//unregister BCAD message loop
		bCAD.unregisterRootWindow(hWndOwner);
		
		return res;
    }

}
