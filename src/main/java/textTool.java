/**
 * Each makeString overload turns a double, int or short array into text. It appends String.valueOf
 * of every element plus one space, so {1, 2} gives "1 2 " and an empty array gives "".
 */
public class textTool
{
	public static String makeString(double[] v)
	{
		StringBuffer sb = new StringBuffer();
		for (int ii = 0 ; ii < v.length ; ii++)
		{
			sb.append(String.valueOf(v[ii]) + " ");
		}
		return sb.toString();
	}

	public static String makeString(int[] v)
	{
		StringBuffer sb = new StringBuffer();
		for (int ii = 0 ; ii < v.length ; ii++)
		{
			sb.append(String.valueOf(v[ii]) + " ");
		}
		return sb.toString();
	}

	public static String makeString(short[] v)
	{
		StringBuffer sb = new StringBuffer();
		for (int ii = 0 ; ii < v.length ; ii++)
		{
			sb.append(String.valueOf(v[ii]) + " ");
		}
		return sb.toString();
	}
}
