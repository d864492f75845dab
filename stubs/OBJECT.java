/**
 * Stand-in for the host's object record: an object of the drawing that bCAD read, with its type,
 * flags, vertices, triangles, material and (for a group) member ids.
 */
import java.util.ArrayList;

public class OBJECT
{
	public int id, type;
	public boolean visible, selected, member;
	public ArrayList<double[]> vertices = new ArrayList<>();
	public ArrayList<int[]> faces = new ArrayList<>();
	public ArrayList<Integer> members = new ArrayList<>();
	public MATERIAL material = new MATERIAL(0, 0, 0.8, 0.8, 0.8, 0, 0.5); //plain default material

	public OBJECT(int id, int type)
	{
		this.id = id;
		this.type = type;
	}

	public static OBJECT attach(long ctxt, int id)
	{
		return bCAD.getObject(ctxt, id);
	}
}
