/*
 * Options dialog for the exporter. The user picks which objects to export (all, visible or
 * selected) and how many digits to keep after the decimal point; a crease-angle spinner is also
 * present. Controls are first built with fixed captions. A BookWorm store tied to an ini file then
 * registers the controls and restores their saved values, and finally the captions are replaced by
 * strings looked up by id. OK marks the dialog accepted and saves the control values, and the
 * getters turn control values into the numbers the exporter uses.
 */
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RadioButton;
import com.ms.wfc.ui.UpDown;

public class VrmlImportDialog  extends BADialog
{
  Container components = new Container ();

  RadioButton cImportAll = new RadioButton ();
  RadioButton cImportSelected = new RadioButton ();
  RadioButton cImportVisible = new RadioButton ();
  Label ldight = new Label ();
  Edit digitsEdit = new Edit ();
  Button idOK = new Button ();
  Button idCancel = new Button ();
  Label LCA = new Label ();
  UpDown creaseAngleUD = new UpDown ();
  Edit creaseAngleEdit = new Edit ();
  UpDown digitsUD = new UpDown ();

	/**
	 * Overwrites the fixed captions from initForm with strings looked up by id, so it must run
	 * after initForm.
	 */
	private void initLocaleNames()
	{
		cImportAll.setText(BAMessenger.getString(VrmlExpMessages.ids_cap_selectAll));
		cImportVisible.setText(BAMessenger.getString(VrmlExpMessages.ids_cap_selectVisible));
		cImportSelected.setText(BAMessenger.getString(VrmlExpMessages.ids_cap_selectSelected));
		LCA.setText(BAMessenger.getString(VrmlExpMessages.ids_cap_creaseAngle));
		ldight.setText(BAMessenger.getString(VrmlExpMessages.ids_cap_dights));
		this.setText(BAMessenger.getString(VrmlExpMessages.ids_cap_export));
		idOK.setText(BAMessenger.getString(3)); //OK caption
		idCancel.setText(BAMessenger.getString(4)); //Cancel caption
	}

  private void idOK_click (Object sender, Event event)
  {
	// Marks the result accepted, then persists the registered control values so the next load
	// restores them.
	super.OK();

	super.worm.save();
    this.close ();
  }


  private void idCancel_click (Object sender, Event event)
  {
	super.CANCEL();
    this.close ();
  }


  public VrmlImportDialog ()
  {
    initForm ();
	
	// The store must exist before initItemsControl registers controls with it, and initForm must
	// already have configured those controls.
	super.worm = new BookWorm("VrmlImport.ini");
	initItemsControl();
	initLocaleNames();
  }

 private void initForm ()
  {
	cImportAll.setLocation (new Point (4, 4));
	cImportAll.setSize (new Point (92, 13));
    cImportAll.setTabIndex (0);
    cImportAll.setTabStop (true);
    cImportAll.setText ("\u0412\u0441\u0435");
	// All is the starting choice unless a saved value restored by load overrides it.
	cImportAll.setChecked (true);
	
	cImportSelected.setLocation (new Point (4, 44));
	cImportSelected.setSize (new Point (92, 13));
    cImportSelected.setTabIndex (2);
    cImportSelected.setText ("\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0435");

	cImportVisible.setLocation (new Point (4, 24));
	cImportVisible.setSize (new Point (92, 13));
    cImportVisible.setTabIndex (1);
    cImportVisible.setText ("\u0412\u0438\u0434\u0438\u043c\u043e\u0435");
	 
	ldight.setLocation (new Point (4, 72));
	ldight.setSize (new Point (128, 16));
    ldight.setTabIndex (7);
    ldight.setTabStop (false);
    ldight.setText ("\u0417\u043d\u0430\u043a\u043e\u0432 \u043f\u043e\u0441\u043b\u0435 \u0437\u0430\u043f\u044f\u0442\u043e\u0439");

	digitsEdit.setLocation (new Point (136, 72));
	digitsEdit.setSize (new Point (24, 20));
    digitsEdit.setTabIndex (9);
    digitsEdit.setText ("0");

	idOK.setLocation (new Point (8, 96));
	idOK.setSize (new Point (68, 28));
    idOK.setTabIndex (6);
    idOK.setText ("OK");
	idOK.addOnClick (new EventHandler (this, "idOK_click"));

	idCancel.setLocation (new Point (104, 96));
	idCancel.setSize (new Point (68, 28));
    idCancel.setTabIndex (8);
    idCancel.setText ("Cancel");
	idCancel.addOnClick (new EventHandler (this, "idCancel_click"));

    this.setText ("Vrml import");
    this.setAcceptButton (idOK);
    this.setAutoScaleBaseSize (new Point (5, 13));
    this.setBorderStyle (3);
    this.setCancelButton (idCancel);
    this.setClientSize (new Point (181, 133));
    this.setMaximizeBox (false);
    this.setMinimizeBox (false);
    
	// The crease-angle label, edit and spinner are disabled and hidden, yet the spinner is still
	// registered and read by getCreaseAngle.
	LCA.setEnabled (false);
	LCA.setLocation (new Point (120, 32));
	LCA.setSize (new Point (128, 16));
    LCA.setTabIndex (3);
    LCA.setTabStop (false);
    LCA.setText ("\u0423\u0433\u043e\u043b \u0441\u0433\u043b\u0430\u0436\u0438\u0432\u0430\u043d\u0438\u044f ");
	LCA.setVisible (false);
	
    creaseAngleEdit.setEnabled (false);
	creaseAngleEdit.setLocation (new Point (124, 4));
	creaseAngleEdit.setSize (new Point (24, 20));
    creaseAngleEdit.setTabIndex (4);
    creaseAngleEdit.setText ("1");
	creaseAngleEdit.setVisible (false);

	creaseAngleUD.setBuddyControl (creaseAngleEdit);
	creaseAngleUD.setEnabled (false);
	creaseAngleUD.setLocation (new Point (148, 4));
    creaseAngleUD.setSize (new Point (13, 20));
    creaseAngleUD.setTabIndex (5);
	creaseAngleUD.setVisible (false);
	// Range 1 to 360 for the hidden crease-angle spinner, starting at 1.
	creaseAngleUD.setMinimum (1);
    creaseAngleUD.setMaximum (360);
    creaseAngleUD.setValue (1);

	digitsUD.setBuddyControl (digitsEdit);
	digitsUD.setLocation (new Point (160, 72));
    digitsUD.setSize (new Point (13, 20));
    digitsUD.setTabIndex (10);
    // At most three digits after the point; getDPrec turns spinner value v into 10^v.
    digitsUD.setMaximum (3);

    this.setNewControls (new Control[]{cImportSelected, cImportVisible, cImportAll, digitsUD, digitsEdit, creaseAngleUD, creaseAngleEdit, LCA, ldight, idCancel, idOK});
  }

  private void initItemsControl()
  {
  	try {
		super.worm.addControl(cImportAll, "ImportAll");
		super.worm.addControl(cImportVisible, "ImportVisible");
		super.worm.addControl(cImportSelected, "ImportSelected");
		super.worm.addControl(creaseAngleUD, "CreaseAngle");
		super.worm.addControl(digitsUD, "XUD");
		// The three radio buttons form one group whose selected value getImportType reports: 1
		// all, 2 visible, 3 selected.
		super.worm.addCheckGroup("ImportType", 1);
		super.worm.addControlToGroup("ImportType", "ImportAll", 1);
		super.worm.addControlToGroup("ImportType", "ImportVisible", 2);
		super.worm.addControlToGroup("ImportType", "ImportSelected", 3);
	} catch (BookWormException e) {
		// A registration error is shown, but load still runs for whatever was registered.
		e.displayError();
	}

	// Loading after registration lets saved values reach the controls; unregistered controls keep
	// their initForm values.
	super.worm.load();
  }

  public int getImportType()
  {
	try {
		return super.worm.getSelectedValue("ImportType");
	} catch (BookWormException e) {
		e.displayError();
	}
	// If the group lookup fails, the error is shown and choice 1, the full model, is returned.
	return 1;
  }

  /**
   * Performs any cleanup needed before Form goes away.
   */
  public void dispose ()
  {
    super.dispose ();
    components.dispose ();
  }

  /**
   * Example: spinner at 2 gives 100, which VrmlStream uses as its scale to keep two decimal
   * digits.
   */
  public double getDPrec() { return Math.pow(10, this.digitsUD.getValue()); }
  public double getCreaseAngle() { return BASplineMath.Radians(creaseAngleUD.getValue()); }
}
