/**
 * Maps a palette index from 0 to 255 to RGB fractions in 0..1, building the 256-entry table on
 * first use.
 */
public class Vrml_Color {
	private static boolean colorInit = false;
	private static cTable[] colors = new cTable[256];
	
	public static void getColor(int colorN, double[] rgb) {
		initColorTable();
		
		// Indices outside 0..255 throw ArrayIndexOutOfBoundsException; e.g. index 15 gives 1.0,
		// 1.0, 1.0.
		rgb[0] = colors[colorN].r/255.;
		rgb[1] = colors[colorN].g/255.;
		rgb[2] = colors[colorN].b/255.;
	}

private static void initColorTable() {
	if (colorInit)
		return;
	else
		colorInit = true;
	
	colors[0] = new cTable(0, 0, 0);    //black
	colors[1] = new cTable(192, 0, 0);  //red
	colors[2] = new cTable(255, 255, 0);//yellow
	colors[3] = new cTable(0, 192, 0);  //green
	colors[4] = new cTable(0, 192, 192);//cyan
	colors[5] = new cTable(0, 128, 192);//blue
	colors[6] = new cTable(192, 0, 192);
	colors[7] = new cTable(198, 198, 198);//light gray
	colors[8] = new cTable(128, 128, 128); //dk gray
	colors[9] = new cTable(255, 192, 0);// orange
	colors[10] = new cTable(192, 128, 0);//dk orange
	colors[11] = new cTable(128, 128, 0);
	colors[12] = new cTable(0, 128, 128);//dclCyan
	colors[13] = new cTable(0, 0, 192);  //dclBlue
	colors[14] = new cTable(128, 0, 128);//dclMagenta
	colors[15] = new cTable(255, 255, 255);//white
	// Entries 16 to 31 are grays stepping by 16, e.g. index 31 is 240, 240, 240.
	for (int i=0; i<16;i++)
		colors[16+i] = new cTable(16*i, 16*i, 16*i);//gray
	
	// The remaining 7*4*8 = 224 entries fill 32..255 exactly. Index 32 + 32i + 8j + l gets red
	// (int)(42.5i), green (int)(36.429l) and blue 85j, so index 100 has i=2, j=0, l=4 and gives
	// 85, 145, 0.
	int k = 32;
	for (int i=0; i<7; i++)
		for (int j=0; j<4; j++)
			for (int l=0; l<8; l++)
				colors[k++] = new cTable((int)(42.5*i), (int)(36.429*l), 85*j);//other colors
}//private static void initColorTable()

}//public class Vrml_Color
