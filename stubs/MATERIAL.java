/**
 * Stand-in for the host's material record of an object, with the fields the plug-in reads.
 */
public class MATERIAL
{
	public double Ephon, Kphon, r, g, b, Krefr, autosm;

	public MATERIAL(double Ephon, double Kphon, double r, double g, double b, double Krefr, double autosm)
	{
		this.Ephon = Ephon;
		this.Kphon = Kphon;
		this.r = r;
		this.g = g;
		this.b = b;
		this.Krefr = Krefr;
		this.autosm = autosm;
	}

	public static MATERIAL attach(long ctxt, int id)
	{
		return OBJECT.attach(ctxt, id).material;
	}
}
