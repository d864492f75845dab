/**
 * Builds a VRML Material node from a host material record. The constructor attaches the record and
 * formats four property lines once, and writeTo writes them between the node's opening and closing
 * text.
 */
class Material {
	private final static String __header = 
	" \n"+
	"\t material Material { " +
	"\n\t";
	private final static String __end_header = "\n\t}";

	private MATERIAL bcMat = null; //связь с bCAD
	private String[] matProperties = null;

	private int mpSize = 4;


public void writeTo(VrmlStream file) {
	file.writeSF(__header);
	
	for (int i = 0; i < mpSize; ++i)
		file.writeSF(matProperties[i]); 
	
	file.writeSF(__end_header);
}

	public Material(long ctxt, int Id) {
		bcMat = MATERIAL.attach(ctxt, Id);

		initProperties();
	}
	

	private void initProperties() {
		matProperties = new String[mpSize];

		// Ephon is read as a percentage and inverted, e.g. Ephon 30 gives ambientIntensity 0.7.
		matProperties[0] = "ambientIntensity "+(100.0-bcMat.Ephon)/100.0+"\n";
		matProperties[1] = "shininess "+bcMat.Kphon+"\n";
		matProperties[2] = "diffuseColor "+bcMat.r+' '+bcMat.g+' '+bcMat.b+' '+"\n";
		matProperties[3] = "transparency  "+bcMat.Krefr+"\n";
	} 


}
