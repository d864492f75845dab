/**
 * Abstract base of the VRML writers, whose subclasses implement writeTo, writeProperties and
 * initProperties. ctxt is static and shared by all. setEnv stores the environment and copies its
 * context.
 */
abstract class Vrml_elem
{
	public static long ctxt = -1;
	protected int bcId = -1;
	protected static ImportEnvironment __ie = null;
	protected String properties[] = null;

	protected abstract void writeProperties(VrmlStream out);

	public abstract void writeTo(VrmlStream out);

	public Vrml_elem()
	{
	}

	public Vrml_elem(int id)
	{
		bcId = id;
	}

	protected abstract void initProperties();

	public final static void setEnv(ImportEnvironment ie)
	{
		__ie = ie;
		ctxt = ImportEnvironment.ctxt;
	}
}
