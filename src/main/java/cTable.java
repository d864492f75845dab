/**
 * Holds an RGB triple, narrowing each int argument to short.
 */
class cTable
{
	public short r, g, b;

	public cTable(int r, int g, int b)
	{
		this.r = (short) r;
		this.g = (short) g;
		this.b = (short) b;
	}
}
