/**
 * Writes VRML for one host object and the closing viewpoint records. A group-type object is first
 * expanded into its member ids. Each member of type 2 is written as a Vrml_Shape, and its id is
 * added to the selector that later feeds writeViewPoints. Other types are skipped.
 */
public class Vrml {
	
	
	public static void writeVrmlRep(long ctxt, int objectId, VrmlStream env, BAObjectSelector vpCamera) {
		// some things for recognition groups...
		int[] ids = new int[]{objectId};
		if (bCAD.getObjectType(ctxt, objectId) == 268435456){ //group
			ids = bCAD.analyseGroup(ctxt, objectId);
		}
		//...end of recognition
		for (int i = 0; i < ids.length; i++) {
			switch (bCAD.getObjectType(ctxt, ids[i])) {
				case 2: //mesh
					new Vrml_Shape(ids[i]).writeTo(env);
					vpCamera.addElement(ids[i]);
					break;
				default:
					break;
			}
		}
	}
	
	public static void writeViewPoints(long ctxt, VrmlStream env, int[] objects) {
		new Vrml_Viewpoint(ctxt, "Front View", objects).writeTo(env);
		new Vrml_NavigationInfo().writeTo(env);
	}

}
