/**
 * Base for geometry nodes. The final writeTo writes the geometry keyword, the node type name given
 * to the constructor, the subclass body from writeBody and a closing brace, in that order.
 */
public abstract class Vrml_Geometry extends Vrml_elem {
	private final static String __header = "\n"+"geometry ";
	protected String gName;
	
	public final void writeTo(VrmlStream env) {
		env.writeSF(__header);

		env.writeSF(gName+" {\n");  //write geomType
		writeBody(env);
		env.writeSF("\n}");  //close geometry node
	}
	
	public Vrml_Geometry() {}
	
	public Vrml_Geometry(int bcId, String gName) {
		super(bcId);
		this.gName = gName;
	}

	protected abstract void writeBody(VrmlStream env);
}
