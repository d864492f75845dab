/**
 * Writes an Appearance node for one host object. Its only child is the Material built in the
 * constructor from the same object id.
 */
public class Vrml_Appearance extends Vrml_elem {
	private final static String __header = "\n"+" appearance Appearance {";
	private final static String __end_header = "\n}";

	private Material material = null; //связь с bCAD


protected void writeProperties(VrmlStream env) {
}

public void writeTo(VrmlStream env) {
	env.writeSF(__header);
	
	material.writeTo(env); //write material
	
	env.writeSF(__end_header);
}
	/**
	 * Initialize the appearance element and bind the material of the bCAD object to it.
	 */
	public Vrml_Appearance(int objectId) {
		super(objectId);

		//Bind to bCAD model
		OBJECT.attach(ctxt, bcId);
		// The material is read here by the object's own id, so writeTo only writes the already
		// formatted strings.
		material = new Material(ctxt, bcId);
	}


	protected void initProperties() {
	}
}
