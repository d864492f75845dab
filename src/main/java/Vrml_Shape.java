/**
 * Builds a Shape from an object id: appearance from the id, geometry loaded through ObjectLoader
 * with the shared import context. writeTo emits the Shape opening, geometry, appearance and
 * closing brace, in that order.
 */
class Vrml_Shape extends Vrml_elem
{

	private static final String __header = "\nShape {\n";
	private static final String __end = "\n}";
	private Vrml_Appearance app = null;
	private Vrml_Geometry geo = null;

	protected void writeProperties(VrmlStream out)
	{
	}

	public void writeTo(VrmlStream out)
	{
		out.writeSF(__header);
		geo.writeTo(out);
		app.writeTo(out);
		out.writeSF(__end);
	}

	public Vrml_Shape(int id)
	{
		super(id);
		app = new Vrml_Appearance(id);
		geo = ObjectLoader.loadGeometry(ImportEnvironment.ctxt, id);
	}

	protected void initProperties()
	{
	}
}
