/**
 * Writes the whole export. The constructor opens the output stream, asking for the file name.
 * writeVrml writes the VRML header and copies the environment settings into the writers' static
 * fields. It then writes each chosen object with progress shown, adds viewpoints only if a mesh
 * was written, and closes the file.
 */
public class VrmlModel {
	private final static String __header = "#VRML V2.0 utf8\n\n";
	private VrmlStream file = null;

	public VrmlModel() {
		super();
		file = new VrmlStream(true);
	}

	public void writeVrml(ImportEnvironment env) {
		// Nothing is written if the file dialog was cancelled or the file could not be opened.
		if (!file.isReady())
			return;

		/**
		 * File header
		 */

		file.writeSF(__header);

		/**
		 * Mesh creation
		 */
		Vrml_elem.setEnv(env);
		Vrml_Mesh.creaseAngle = env.mesh_creaseAngle;
		Vrml_Mesh.solid = env.mesh_solid;

		// Set before any object is written, since every number the stream formats uses this scale.
		VrmlStream.dPrec = env.doublePrecision;
		
		BAErrorListener progressShow = new BAErrorListener();
		
		//collects ids of written meshes for the viewpoint
		BAObjectSelector cameras = new BAObjectSelector();
		for (int i= 0; i < env.objects.length; i++) {
			progressShow.ShowProgress(i, env.objects.length, BAMessenger.getString(VrmlExpMessages.ids_mes_wait));
			Vrml.writeVrmlRep(env.ctxt, env.objects[i], file, cameras);
		}

		/**
		 * Create the viewpoint records
		 */
		if (!cameras.isEmpty())
			Vrml.writeViewPoints(env.ctxt, file, cameras.getElements());

		file.close();
	}
}
