/**
 * Stand-in for the host's math helpers: degrees to radians.
 */
public class BASplineMath
{
	public static double Radians(double degrees) { return Math.toRadians(degrees); }
}
