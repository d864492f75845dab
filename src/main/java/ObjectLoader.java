/**
 * Maps an object id to a geometry element: type 2 gives a Vrml_Mesh, others null.
 */
class ObjectLoader {
	public final static Vrml_Geometry loadGeometry(long ctxt, int objectID) {
		switch (bCAD.getObjectType(ctxt, objectID)) {
			case 2: //mesh
				return new Vrml_Mesh(objectID);
	
			default: 
				return null;
		}
	}
}
