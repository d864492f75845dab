/**
 * Stand-in for the host's vector of three coordinates.
 */
public class CVector
{
	public double[] vect = new double[3];

	public CVector() {}

	public CVector(double x, double y, double z)
	{
		vect = new double[]{x, y, z};
	}
}
