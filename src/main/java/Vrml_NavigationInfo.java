/**
 * Writes a fixed Background node with grey ground and sky, then a NavigationInfo node of type ANY
 * and speed 100. It has no per-object properties.
 */
class Vrml_NavigationInfo extends Vrml_elem
{
	String data = "\nNavigationInfo { \n type \"ANY\" \n speed 100 \n\t}\n";	
	String backGround = "Background \t{"
			+ "   groundAngle  [ 0 1.57079632679489]  groundColor  [ 0.36 0.36 0.36 ]"
			+ "   skyAngle     [ 1.57079632679489 3.14159265358979]    skyColor     [ 0.36 0.36 0.36 ] "
			+ "}";

	public void writeProperties(VrmlStream out)
	{
	}

	public void writeTo(VrmlStream out)
	{
		out.writeSF(backGround);
		out.writeSF(data);
	}

	public Vrml_NavigationInfo()
	{
	}

	public void initProperties()
	{
	}

}
