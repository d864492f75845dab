/**
 * Plug-in entry point. bcadmain shows the options dialog and, if it was confirmed, creates a
 * VrmlModel, whose stream asks for the output file. It then copies the dialog settings into the
 * static ImportEnvironment fields, picks the object list and writes the model.
 */
public class VrmlExp extends bCAD
{
	public long getVersion() { return 0x19981119L; }

	public void bcadmain (long ctxt)
	{
		ImportEnvironment env = new ImportEnvironment();
		ImportEnvironment.ctxt = ctxt;

		VrmlImportDialog importDialog = new VrmlImportDialog();
		importDialog.showDialog();
		if(!importDialog.isOK()) return;
		
		//create VrmlModel
		VrmlModel model = new VrmlModel();
		
		//initialize model environment
		ImportEnvironment.doublePrecision = importDialog.getDPrec();
		ImportEnvironment.mesh_creaseAngle = importDialog.getCreaseAngle();
		ImportEnvironment.mesh_solid = false;
		// Dialog values 1, 2 and 3 choose all, visible or selected objects; any other value leaves
		// objects unchanged.
		switch(importDialog.getImportType())
		{
		case 1: //import full model
			ImportEnvironment.objects = bCAD.getAllObjects(ctxt);
			break;
		case 2: //import visible model
			ImportEnvironment.objects = bCAD.getVisibleObjects(ctxt);
			break;
		case 3: //import selected model
			ImportEnvironment.objects = bCAD.getSelectedObjects(ctxt);
			break;
		default:
			break;
		}
		

		//fill model and write it to VRML file
		model.writeVrml(env);
	}

}
