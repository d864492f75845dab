/**
 * Starts the plug-in as the host does (bCAD.main with a drawing and the class VrmlExp), answers its
 * dialogs from the test thread as a user would, and reads the written .wrl file back.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Locale;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VrmlExpTest
{
	/**
	 * The accept button's caption, which the English-locale tests also look up by this exact text.
	 */
	private static final String OK = "\u041e\u041a";
	/**
	 * One visible top-level mesh of three vertices and one triangle; its first vertex has three
	 * decimals, so at two digits it shows the cut toward zero (1.239 gives 1.23, -1.239 gives
	 * -1.23, not -1.24).
	 */
	private static final String MESH = "object 7 2 visible\nv 1.239 -1.239 0.5\nv 2 0 0\nv 0 2 4\nf 0 1 2\n";
	/**
	 * The thread running bCAD.main; since bcadmain blocks while its modal dialogs are open,
	 * joining this thread is how a test waits for the dialog to close or the export to finish.
	 */
	private Thread host;
	/**
	 * Kept so tearDown can put the real console back after setUp redirects System.out into out,
	 * where the version line and progress messages are read.
	 */
	private PrintStream console = System.out;
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void setUp()
	{
		// bCAD.main picks the caption table from the default locale's language, so fixing it here
		// lets the tests match English captions; the Russian test overrides it afterwards.
		Locale.setDefault(Locale.ENGLISH);
		// Without a saved settings file each start shows the dialog's own defaults, and the tests
		// can check whether a run wrote the file.
		new File("VrmlImport.ini").delete();
		// Autoflush puts each printed line into out as soon as println returns.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void tearDown()
	{
		System.setOut(console);
	}

	//the host's start, on its own thread, with the drawing written to a file
	private void start(String drawing) throws Exception
	{
		Files.write(new File("test.drawing").toPath(), drawing.getBytes());
		// The dialogs block bcadmain, so it runs off the test thread, which meanwhile drives the
		// UI; a wrapped exception ends only this thread, and the test then fails by timing out in
		// find or on its assertions.
		host = new Thread(() -> {
			try
			{
				bCAD.main(new String[]{"test.drawing", "VrmlExp"});
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		host.start();
	}

	//a showing component of the type that passes the test, waited for
	private static <T extends Component> T find(Class<T> type, Predicate<T> test) throws Exception
	{
		// Polls 200 times at 50 ms, about 10 s, the same bound as the joins; the sleep in the
		// update part runs only after a scan finds nothing.
		for (int tries = 0; tries < 200; tries++, Thread.sleep(50))
			for (Window w : Window.getWindows())
			{
				T found = search(w, type, test);
				if (found != null)
					return found;
			}
		throw new AssertionError("not shown: " + type.getSimpleName());
	}

	private static <T extends Component> T search(Component c, Class<T> type, Predicate<T> test)
	{
		// Window.getWindows also lists windows that were disposed, so hidden components and their
		// children are skipped and a dialog from an earlier start is never matched.
		if (!c.isShowing())
			return null;
		// Depth first, so the first match in component order wins.
		if (type.isInstance(c) && test.test(type.cast(c)))
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				T found = search(child, type, test);
				if (found != null)
					return found;
			}
		return null;
	}

	private static void onEdt(Runnable r) throws Exception
	{
		// Swing components are changed on the event thread; invokeAndWait returns only after r and
		// the listeners it triggers have run there.
		SwingUtilities.invokeAndWait(r);
	}

	private static void click(String caption) throws Exception
	{
		AbstractButton b = find(AbstractButton.class, x -> caption.equals(x.getText()));
		onEdt(b::doClick);
	}

	//a key typed to the focused options dialog
	private static void key(int code) throws Exception
	{
		// Robot sends native key events to whatever window has focus, so this waits until a titled
		// dialog is focused before typing.
		find(JDialog.class, x -> x.isFocused() && !x.getTitle().isEmpty());
		Robot robot = new Robot();
		robot.keyPress(code);
		robot.keyRelease(code);
	}

	//the name given in the save dialog, or the dialog cancelled where it is null; waits for the end
	private void save(String name) throws Exception
	{
		JFileChooser chooser = find(JFileChooser.class, x -> true);
		onEdt(() -> {
			if (name == null)
				chooser.cancelSelection();
			else
			{
				// Made absolute so the result does not depend on the chooser's current directory;
				// a name without extension, as "all", comes back from the save dialog as all.wrl.
				chooser.setSelectedFile(new File(name).getAbsoluteFile());
				chooser.approveSelection();
			}
		});
		// The following read relies on the host thread having written and closed the file by now.
		host.join(10000);
	}

	private static String read(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(name).toPath()));
	}

	@Test
	public void startShowsEnglishCaptionsAndEscWritesNothing() throws Exception
	{
		start(MESH);
		JDialog dialog = find(JDialog.class, x -> "Export".equals(x.getTitle()));
		for (String caption : new String[]{"All", "Visible", "Selected", OK, "Cancel"})
			find(AbstractButton.class, x -> caption.equals(x.getText()));
		find(javax.swing.JLabel.class, x -> "Dights after dot".equals(x.getText()));
		assertTrue(out.toString().contains("VrmlExp version 0x19981119"));
		// Esc reaches the cancel button through the binding the form sets up, so no settings are
		// saved.
		key(KeyEvent.VK_ESCAPE);
		host.join(10000);
		assertFalse(host.isAlive());
		assertFalse(new File("VrmlImport.ini").exists());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void russianCaptionsWhereLanguageIsRussianAndCancelWritesNothing() throws Exception
	{
		// With the ru language bCAD.main registers the other caption table; the expected captions
		// are written as escapes.
		Locale.setDefault(new Locale("ru"));
		start(MESH);
		find(JDialog.class, x -> "\u042d\u043a\u0441\u043f\u043e\u0440\u0442".equals(x.getTitle()));
		find(AbstractButton.class, x -> "\u0412\u0438\u0434\u0438\u043c\u044b\u0435".equals(x.getText()));
		click("\u041e\u0442\u043c\u0435\u043d\u0430");
		host.join(10000);
		assertFalse(host.isAlive());
		assertFalse(new File("VrmlImport.ini").exists());
	}

	@Test
	public void exportWritesGroupMembersAndMeshesThenViewpoint() throws Exception
	{
		new File("all.wrl").delete();
		// Objects 2 and 3 are members of object 1 and so not top level; object 4 has one vertex
		// and no faces; the three Shapes expected come from 2, 3 and 5.
		start("object 1 268435456\nmember 2 3\nobject 2 2\nv 0 0 0\nv 1 0 0\nv 0 1 0\nf 0 1 2\n"
			+ "material 30 0.5 0.8 0.1 0.1 0 1.5\nobject 3 2\nv 0 0 1\nv 1 0 1\nv 1 1 1\nv 0 1 1\nf 0 1 2\nf 0 2 3\n"
			+ "object 4 7 visible\nv 9 9 9\nobject 5 2\nv 2 2 -1\nv 3 2 -1\nv 2 3 -1\nf 0 1 2\n");
		// Clicked directly, raising the up-down's value by one before Enter presses the default
		// button.
		find(BasicArrowButton.class, x -> x.getDirection() == SwingConstants.NORTH).doClick();
		key(KeyEvent.VK_ENTER);
		save("all");
		String wrl = read("all.wrl");
		assertTrue(wrl.startsWith("#VRML V2.0 utf8\n\n"));
		// The limit -1 keeps trailing empty pieces, so pieces minus one is the number of
		// occurrences.
		assertEquals(3, wrl.split("Shape \\{", -1).length - 1);
		assertFalse(wrl.contains("9.0"));
		// Newlines are dropped because the index list may be split over lines.
		assertTrue(wrl.replace("\n", "").contains("coordIndex [0 1 2 -1 0 2 3 -1 ]"));
		assertTrue(wrl.contains("ambientIntensity 0.7\nshininess 0.5\ndiffuseColor 0.8 0.1 0.1 \ntransparency  0.0\n"));
		assertTrue(wrl.contains("creaseAngle 1.5\nsolid  FALSE "));
		// Bounds of all written vertices: x and y 0..3 give centre 1.5; the expected z, 2.0, is
		// the largest z 1 plus half the z extent 2.
		assertTrue(wrl.endsWith("\nViewpoint {\n\nposition 1.5 1.5 2.0 \norientation 0.0 1.0 0.0 0.0 "
			+ "\ndescription \"Front View\"\n}" + new Vrml_NavigationInfo().backGround + new Vrml_NavigationInfo().data));
		// The progress line prints i + 1 of n, so 3 / 3 is the last of three shapes.
		assertTrue(out.toString().contains("Please wait ... 3 / 3"));
		assertTrue(new File("VrmlImport.ini").exists());
	}

	@Test
	public void settingsSavedByOkComeBackAndSaveCancelWritesNothing() throws Exception
	{
		new File("test.wrl").delete();
		start(MESH);
		// The settings are saved on OK even though the save dialog is then cancelled, and the
		// second start loads them back.
		click("Selected");
		// Before the save dialog opens, the digits box is the only text field showing.
		JTextField digits = find(JTextField.class, x -> true);
		onEdt(() -> digits.setText("1"));
		click(OK);
		save(null);
		assertFalse(new File("test.wrl").exists());
		start(MESH);
		assertTrue(find(JRadioButton.class, x -> "Selected".equals(x.getText())).isSelected());
		assertEquals("1", find(JTextField.class, x -> true).getText());
		click("Cancel");
		host.join(10000);
	}

	//the drawing exported with the options chosen in the dialog
	private String export(String drawing, String choice, String digits) throws Exception
	{
		start(drawing);
		click(choice);
		JTextField edit = find(JTextField.class, x -> true);
		onEdt(() -> edit.setText(digits));
		click(OK);
		save("test.wrl");
		return read("test.wrl");
	}

	@Test
	public void onlyTheChosenObjectSetIsWritten() throws Exception
	{
		// Object 1 is only visible, 2 only selected and 3 neither.
		String drawing = "object 1 2 visible\nv 1 1 1\nf 0 0 0\nobject 2 2 selected\nv 2 2 2\nf 0 0 0\n"
			+ "object 3 2\nv 3 3 3\nf 0 0 0\n";
		String visible = export(drawing, "Visible", "0");
		assertTrue(visible.contains("1.0 1.0 1.0") && !visible.contains("2.0 2.0 2.0") && !visible.contains("3.0 3.0"));
		String selected = export(drawing, "Selected", "0");
		assertTrue(!selected.contains("1.0 1.0 1.0") && selected.contains("2.0 2.0 2.0") && !selected.contains("3.0 3.0"));
	}

	@Test
	public void numbersAreCutTowardZeroAtTheChosenDigits() throws Exception
	{
		String wrl = export(MESH + "material 0 0 1 1 1 0 0.999\n", "All", "2");
		// Each coordinate is cut to two digits; whole numbers keep one decimal, as in 2.0.
		assertTrue(wrl.contains("point\n\n[\n1.23 -1.23 0.5 2.0 0.0 0.0 0.0 2.0 4.0 \n]\n"));
		assertTrue(wrl.contains("creaseAngle 0.99\n"));
		// x centre (0 + 2) / 2 = 1.0; y centre (-1.239 + 2) / 2 = 0.3805, cut to 0.38; z is 4 plus
		// half the extent 4, 6.0.
		assertTrue(wrl.contains("position 1.0 0.38 6.0 "));
	}

	@Test
	public void noViewpointWithoutMeshAndLongerFileReplaced() throws Exception
	{
		// 1000 zero bytes, longer than the output, so the exact match proves the old file is
		// truncated, not overwritten in place.
		Files.write(new File("test.wrl").toPath(), new byte[1000]);
		String wrl = export("object 1 7\nv 1 1 1\n", "All", "2");
		assertEquals("#VRML V2.0 utf8\n\n", wrl);
	}

	@Test
	public void helperCalls()
	{
		double[] rgb = new double[3];
		// getColor fills the array passed in, so reusing it, each check sees only the latest call.
		Vrml_Color.getColor(15, rgb);
		assertArrayEquals(new double[]{1, 1, 1}, rgb, 0);
		Vrml_Color.getColor(31, rgb);
		assertArrayEquals(new double[]{240 / 255., 240 / 255., 240 / 255.}, rgb, 0);
		Vrml_Color.getColor(100, rgb);
		assertArrayEquals(new double[]{85 / 255., 145 / 255., 0}, rgb, 0);
		// makeString writes every element followed by one space, doubles in Double.toString form
		// (-3 gives -3.0), and an empty array gives an empty string.
		assertEquals("1 2 ", textTool.makeString(new int[]{1, 2}));
		assertEquals("0.5 -3.0 ", textTool.makeString(new double[]{0.5, -3}));
		assertEquals("7 ", textTool.makeString(new short[]{7}));
		assertEquals("", textTool.makeString(new int[0]));
	}
}
