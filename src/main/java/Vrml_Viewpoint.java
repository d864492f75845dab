/**
 * Emits a Viewpoint node framing the objects given by ids. The constructor sets the shared static
 * context and asks bCAD for their bounding box. It centres the position on x and y, and places z
 * at the upper z bound plus half the depth, so z bounds 0 to 10 give z = 15. initProperties runs
 * last to fill the field labels, which writeProperties reads, and writeTo wraps position, the
 * fixed orientation and the name between header and closing brace.
 */
public class Vrml_Viewpoint extends Vrml_elem
{
	private static final String __header = "\nViewpoint {\n";
	private static final String __end_header = "\n}";
	private CVector axis = new CVector(0, 0, 1);
	private CVector[] bound =
	{
			new CVector(), new CVector()
	};
	private double[] position =
	{
			0, 0, 0
	};
	private double[] orientation =
	{
			0, 1, 0, 0
	};
	private String name = "Entry";

	protected void writeProperties(VrmlStream out)
	{
		out.writeSF(properties[0]);
		out.writeSF(position);
		out.writeSF(properties[1], false, false);
		out.writeSF(orientation);

		out.writeSF(properties[2]);
		out.writeSF(name, true);
	}

	public void writeTo(VrmlStream out)
	{
		out.writeSF(__header);
		writeProperties(out);
		out.writeSF(__end_header);
	}

	public Vrml_Viewpoint(long ctxt, String name, int ids[])
	{
		Vrml_elem.ctxt = ctxt;
		this.name = name;
		bCAD.getObjectBound(Vrml_elem.ctxt, ids, bound[0].vect, bound[1].vect);
		// centred in x and y, set back beyond the upper z bound
		position[0] = bound[0].vect[0] + (bound[1].vect[0] - bound[0].vect[0]) / 2;
		position[1] = bound[0].vect[1] + (bound[1].vect[1] - bound[0].vect[1]) / 2;
		position[2] = bound[1].vect[2] + (bound[1].vect[2] - bound[0].vect[2]) / 2;
		initProperties();
	}

	protected void initProperties()
	{
		properties = new String[3];
		properties[0] = "\nposition ";
		properties[1] = "\norientation ";
		properties[2] = "\ndescription ";
	}
}
