/**
 * Stand-in for the host's caption lookup: answers from the table the host registers the
 * plug-in's captions in.
 */
public class BAMessenger
{
	static final StringTable stringTable = new StringTable();

	public static String getString(int id) { return stringTable.getString(id); }
}
