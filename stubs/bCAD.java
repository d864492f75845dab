/**
 * Stand-in for the host CAD program: not the host itself. It is the plug-in base (getVersion,
 * bcadmain) and answers the host calls the plug-in makes from a drawing read from a small text
 * file. main(drawingFile, pluginClass) does the host's part of a start: read the drawing, create
 * the plug-in by name, read its version, register its caption table and call bcadmain.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.function.Predicate;

public abstract class bCAD
{
	//the drawings read so far; a drawing's context is its index here
	private static ArrayList<LinkedHashMap<Integer, OBJECT>> drawings = new ArrayList<>();

	public abstract long getVersion();

	public abstract void bcadmain(long ctxt);

	public static void main(String[] args) throws Exception
	{
		long ctxt = readDrawing(args[0]);
		bCAD plugin = (bCAD) Class.forName(args[1]).getDeclaredConstructor().newInstance();
		System.out.println(args[1] + " version 0x" + Long.toHexString(plugin.getVersion()));
		String language = "ru".equals(Locale.getDefault().getLanguage()) ? "0419" : "0409";
		Class.forName(args[1] + language).getMethod("init", StringTable.class).invoke(null, BAMessenger.stringTable);
		plugin.bcadmain(ctxt);
	}

	/**
	 * Reads a drawing, one record a line: object ID TYPE [visible] [selected], v X Y Z, f A B C,
	 * material EPHON KPHON R G B KREFR AUTOSM, member ID ...; # starts a comment.
	 */
	private static long readDrawing(String fileName) throws Exception
	{
		LinkedHashMap<Integer, OBJECT> drawing = new LinkedHashMap<>();
		ArrayList<Integer> members = new ArrayList<>();
		OBJECT last = null;
		try (BufferedReader in = new BufferedReader(new FileReader(fileName)))
		{
			for (String line; (line = in.readLine()) != null; )
			{
				String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
				switch (w[0])
				{
				case "object":
					last = new OBJECT(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
					for (int i = 3; i < w.length; i++)
					{
						last.visible |= w[i].equals("visible");
						last.selected |= w[i].equals("selected");
					}
					drawing.put(last.id, last);
					break;
				case "v":
					last.vertices.add(numbers(w, 3));
					break;
				case "f":
					double[] f = numbers(w, 3);
					last.faces.add(new int[]{(int) f[0], (int) f[1], (int) f[2]});
					break;
				case "material":
					double[] m = numbers(w, 7);
					last.material = new MATERIAL(m[0], m[1], m[2], m[3], m[4], m[5], m[6]);
					break;
				case "member":
					for (int i = 1; i < w.length; i++)
						last.members.add(Integer.parseInt(w[i]));
					members.addAll(last.members);
					break;
				default:
					break;
				}
			}
		}
		for (Integer id : members)
			drawing.get(id).member = true;
		drawings.add(drawing);
		return drawings.size() - 1;
	}

	private static double[] numbers(String[] words, int count)
	{
		double[] values = new double[count];
		for (int i = 0; i < count; i++)
			values[i] = Double.parseDouble(words[i + 1]);
		return values;
	}

	static OBJECT getObject(long ctxt, int id)
	{
		return drawings.get((int) ctxt).get(id);
	}

	//top-level objects of the drawing that pass the test, in file order
	private static int[] topLevel(long ctxt, Predicate<OBJECT> test)
	{
		return drawings.get((int) ctxt).values().stream().filter(o -> !o.member && test.test(o)).mapToInt(o -> o.id).toArray();
	}

	public static int[] getAllObjects(long ctxt) { return topLevel(ctxt, o -> true); }

	public static int[] getVisibleObjects(long ctxt) { return topLevel(ctxt, o -> o.visible); }

	public static int[] getSelectedObjects(long ctxt) { return topLevel(ctxt, o -> o.selected); }

	public static int getObjectType(long ctxt, int id) { return getObject(ctxt, id).type; }

	public static int[] analyseGroup(long ctxt, int id)
	{
		return getObject(ctxt, id).members.stream().mapToInt(Integer::intValue).toArray();
	}

	//x, y, z of each vertex in one array
	public static double[] getVertices(long ctxt, int id)
	{
		return getObject(ctxt, id).vertices.stream().flatMapToDouble(java.util.Arrays::stream).toArray();
	}

	//three vertex numbers a triangle; the stand-in's meshes are triangles already, so the flag changes nothing
	public static int[] getFaces(long ctxt, int id, boolean flag)
	{
		return getObject(ctxt, id).faces.stream().flatMapToInt(java.util.Arrays::stream).toArray();
	}

	//the bounding box of the vertices of the objects, written into min and max
	public static void getObjectBound(long ctxt, int[] ids, double[] min, double[] max)
	{
		java.util.Arrays.fill(min, Double.MAX_VALUE);
		java.util.Arrays.fill(max, -Double.MAX_VALUE);
		for (int id : ids)
			for (double[] v : getObject(ctxt, id).vertices)
				for (int i = 0; i < 3; i++)
				{
					min[i] = Math.min(min[i], v[i]);
					max[i] = Math.max(max[i], v[i]);
				}
	}

	//the host adds the window to its message loop; the Swing dialogs run their own loop
	public static void registerRootWindow(int hWnd) {}

	public static void unregisterRootWindow(int hWnd) {}
}
