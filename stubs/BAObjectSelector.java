/**
 * Stand-in for the host's list of object ids, in the order added.
 */
import java.util.ArrayList;

public class BAObjectSelector
{
	private ArrayList<Integer> ids = new ArrayList<>();

	public void addElement(int id) { ids.add(id); }

	public boolean isEmpty() { return ids.isEmpty(); }

	public int[] getElements() { return ids.stream().mapToInt(Integer::intValue).toArray(); }
}
