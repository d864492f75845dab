/*
 * Text writer for VRML output over a RandomAccessFile. The writeSF overloads write single values
 * as given. The writeMF overloads wrap a list in brackets and write each element in cycled mode,
 * which adds a line break after every stringMaxElems elements. Doubles pass through getStr using
 * the static dPrec scale, and every write goes through writeStr, which drops exceptions.
 */
import java.io.File;
import java.io.RandomAccessFile;

public class VrmlStream  {
	//переменные для вывода вещественных чисел
	public static double dPrec = 100.; //default precision

	private String outFname;
	private RandomAccessFile file;
	private boolean opened = false;
	public int stringMaxElems = 10; //количество элементов на строке
	private int curElemPos= 0; //тек позиция
	
	public void writeSF(String str) 
	{
		writeStr(str, false);
	}
	
	/**
	 * cycled applies to both quotes and the text, so a quoted string counts as three elements
	 * toward the line break.
	 */
	public void writeSF(String str, boolean withBrackets, boolean cycled) {
		if (withBrackets) writeStr("\"", cycled);
		writeStr(str, cycled);
		if (withBrackets) writeStr("\"", cycled);
	}

	public void writeSF(String str, boolean withBrackets) {
		if (withBrackets) writeStr("\"", false);
		writeStr(str, false);
		if (withBrackets) writeStr("\"", false);
	}

	public void writeSF(int value) {
		writeStr(String.valueOf(value), false);
	}

	public void writeSF(double value) {
		writeStr(getStr(value), false);
	}

	public void writeSF(String[] values) {
		for (int i = 0; i < values.length; ++i)
			writeStr(values[i], false);
	}

	public void writeMF(String[] values) {
		writeStr("\n[\n", false);
		for (int i = 0; i < values.length; ++i)
			writeStr(values[i], true);
		writeStr("\n]\n", false);
	}
	
	public void writeMF(double[] values) {
		String[] strMF = new String[values.length];
		for (int i = 0; i < strMF.length; i++)
			strMF[i] = getStr(values[i])+" ";
		writeMF(strMF);
	}
	public void writeMF(int[] values) {
		String[] strMF = new String[values.length];
		for (int i = 0; i < strMF.length; i++)
			strMF[i] = String.valueOf(values[i])+" ";
		writeMF(strMF);
	}

 	public void writeSF(boolean value) {
		if (value)
			writeSF(" TRUE ");
		else
			writeSF(" FALSE ");

		return;
 	}
	/**
	 * Unlike writeMF, these numbers are written without brackets and do not count toward line
	 * breaks.
	 */
	public void writeSF(double[] values) {
		String[] strSF = new String[values.length];
		for (int i = 0; i < strSF.length; i++)
			strSF[i] = getStr(values[i])+" ";
		writeSF(strSF);
	} 
 	
 	/**
 	 * Unlike the other writeSF overloads, each boolean counts toward the cycled line break.
 	 */
 	public void writeSF(boolean[] values) {
 		for (int i = 0; i < values.length; i++)
			if (values[i])
				writeStr(" TRUE ", true);
			else
				writeStr(" FALSE ", true);
 	}

	//==========
	public VrmlStream() {
		super();
	}
	
	public VrmlStream(String fName) {
		super();
		this.outFname = fName;

		OpenFile();
	}

	public VrmlStream(boolean askName) {
		super();

		// If the dialog is cancelled, no file is opened and isReady stays false.
		if (askName) {
			String[] name = new String[]{""};
			if (OpenVrmlFileDialog.askName(name)) {
				this.outFname = name[0];
				OpenFile();
			}
		}
	}

	private void OpenFile() {
		try {
			
			File checkFile = new File(outFname);
			// Mode rw does not truncate, so a non-empty old file is deleted first to keep its
			// leftover bytes out of shorter output; a missing file has length 0 and is simply
			// created.
			if (checkFile.length() != 0)
				checkFile.delete();
			
			file = new RandomAccessFile(outFname, "rw");
			opened = true;
		} catch (Exception e) {
			// Any failure leaves the stream not ready, so writeVrml writes nothing.
			opened = false;
		}
	}

	public void close() {
		try {
			file.close();
			opened = false;
		} catch (Exception e) {
		}
	}
	
	public boolean isReady () {return opened;}

	//==========
	
	private void writeStr(String str, boolean cycled)
	{
		try { 
			// writeBytes keeps only the low eight bits of each char.
			file.writeBytes(str);

			if (!cycled) return;
			// curElemPos is shared by all cycled writes on this stream and is not reset by
			// writeMF. With 10 per line, after 7 cycled writes a new list breaks after its 3rd
			// element.
			if (++curElemPos != stringMaxElems) return;
			
			//line is full: break it and restart the element count
			file.writeBytes("\n");
			curElemPos = 0;
		}
		catch(Exception e) {
			return;
		}
	}

	private String getStr (double val)
	{
		// Truncates toward zero rather than rounding: with dPrec 100, 1.239 becomes 123 and then
		// 1.23, and -1.239 becomes -1.23.
		double scaled = (int)(val*dPrec);
		return String.valueOf(scaled / dPrec);
	}

}
