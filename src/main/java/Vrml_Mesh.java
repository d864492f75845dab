/**
 * Turns one host mesh object into an IndexedFaceSet. The constructor reads the vertex coordinates
 * and triangle indices and builds a coordIndex list. writeBody writes the points, the index list,
 * and then the creaseAngle and solid properties.
 */
class Vrml_Mesh extends Vrml_Geometry {
	private final static String __cVheader = "\n"+"coord Coordinate {\npoint\n";
	private final static String __end_cVheader = "\n}\n";
	private final static String __cIheader = "\n"+"coordIndex ";

	private double[] vert; //vertices
	private int[] ind;     //indices

	public static double creaseAngle = 3.01;
	public static boolean solid = false;

	protected void writeProperties(VrmlStream env) {
		MATERIAL material = MATERIAL.attach(ctxt, bcId);
		
		env.writeSF(properties[0]); //"\ncreaseAngle "
		// The crease angle written is the autosm field of the material attached by this object's
		// id.
		env.writeSF(material.autosm);    //write creaseAngle
		env.writeSF(properties[1]); // "\nsolid "
		// solid is the static flag that VrmlModel copies from the environment before any object is
		// written.
		env.writeSF(solid);
	}

	/**
	 * Initialize "geometrical mesh" element: read the vertices and faces of the bCAD object
	 * and build the coordIndex list (each triangle terminated by -1).
	 */

	public Vrml_Mesh(int objectId) {
		super(objectId, "IndexedFaceSet");

		//Bind to bCAD model
		vert = bCAD.getVertices(ctxt, bcId);

		//triangle vertex indices, three per face
		int[] tmpIndices = bCAD.getFaces(ctxt, bcId, false);

		// Each triangle's three indices get a -1 terminator, so 6 indices become 8: a, b, c, -1,
		// d, e, f, -1. The face array length must be a multiple of three.
		ind = new int[tmpIndices.length + tmpIndices.length/3];
			
		int tmpi = 0;
		for (int k = 0; k < ind.length; ) {
			for (int j = 0; j < 3; j++)
				ind[k++] = tmpIndices[tmpi+j];
			ind[k++] = -1;
			tmpi += 3;
		}

		initProperties();
	}

	protected void initProperties() {
		properties = new String[2];

		//products properties definition (define_properties)
		properties [0] = "\ncreaseAngle ";
		properties [1] = "\nsolid ";
	}

	public void writeBody(VrmlStream env) {
		env.writeSF(__cVheader); //"coord Coordinate {" + \n + "point \n");
		
		env.writeMF(vert);
		env.writeSF(__end_cVheader); //"\n}\n"

		env.writeSF(__cIheader); //"\ncoordIndex "
		env.writeMF(ind);  //write indices
		writeProperties(env);
	}
	
}
