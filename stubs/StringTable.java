/**
 * Stand-in for the host's table of captions by string id.
 */
import java.util.HashMap;

public class StringTable
{
	private HashMap<Integer, String> strings = new HashMap<>();

	public void putString(int id, String text) { strings.put(id, text); }

	public String getString(int id) { return strings.get(id); }
}
