/**
 * Stand-in for the host's store of control values in an ini file (key=value lines, the file named
 * as given, relative to the working directory): radio buttons keep their checked state and
 * up-downs their value. A check group gives the value of its checked radio button.
 */
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.RadioButton;
import com.ms.wfc.ui.UpDown;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class BookWorm
{
	private String iniFile;
	private LinkedHashMap<String, Control> controls = new LinkedHashMap<>();
	private HashMap<String, Integer> groupDefaults = new HashMap<>();
	private HashMap<String, LinkedHashMap<String, Integer>> groups = new HashMap<>();

	public BookWorm(String iniFile) { this.iniFile = iniFile; }

	public void addControl(Control control, String key) { controls.put(key, control); }

	public void addCheckGroup(String group, int defaultValue)
	{
		groupDefaults.put(group, defaultValue);
		groups.put(group, new LinkedHashMap<>());
	}

	public void addControlToGroup(String group, String key, int value) throws BookWormException
	{
		if (!controls.containsKey(key))
			throw new BookWormException("unknown key " + key);
		group(group).put(key, value);
	}

	public int getSelectedValue(String group) throws BookWormException
	{
		for (Map.Entry<String, Integer> e : group(group).entrySet())
			if (((RadioButton) controls.get(e.getKey())).getChecked())
				return e.getValue();
		return groupDefaults.get(group);
	}

	private LinkedHashMap<String, Integer> group(String group) throws BookWormException
	{
		if (!groups.containsKey(group))
			throw new BookWormException("unknown group " + group);
		return groups.get(group);
	}

	//puts the saved values into the registered controls; with no file yet they keep their values
	public void load()
	{
		Properties values = new Properties();
		try (FileReader in = new FileReader(iniFile))
		{
			values.load(in);
		}
		catch (FileNotFoundException e)
		{
			return;
		}
		catch (IOException e)
		{
			new BookWormException(e.getMessage()).displayError();
		}
		for (Map.Entry<String, Control> e : controls.entrySet())
		{
			String value = values.getProperty(e.getKey());
			if (value == null)
				continue;
			if (e.getValue() instanceof RadioButton)
				((RadioButton) e.getValue()).setChecked(Boolean.parseBoolean(value));
			else
				((UpDown) e.getValue()).setValue(Integer.parseInt(value));
		}
	}

	public void save()
	{
		Properties values = new Properties();
		for (Map.Entry<String, Control> e : controls.entrySet())
			values.setProperty(e.getKey(), e.getValue() instanceof RadioButton
				? String.valueOf(((RadioButton) e.getValue()).getChecked())
				: String.valueOf(((UpDown) e.getValue()).getValue()));
		try (FileWriter out = new FileWriter(iniFile))
		{
			values.store(out, null);
		}
		catch (IOException e)
		{
			new BookWormException(e.getMessage()).displayError();
		}
	}
}
