/**
 * Registers plain-text captions for the exporter's dialog and wait message under their string ids.
 */
public class VrmlExp0409  implements VrmlExpMessages
{

	static public void init (StringTable stringTable)
	{
		stringTable.putString(ids_cap_export , "Export");
		stringTable.putString(ids_cap_selectAll , "All");
		stringTable.putString(ids_cap_selectVisible , "Visible");
		stringTable.putString(ids_cap_selectSelected , "Selected");
		stringTable.putString(ids_cap_creaseAngle , "Crease angle");
		// Ids 3 and 4 have no named constant but are the keys the dialog reads for its OK and
		// Cancel captions.
		stringTable.putString(3, "\u041e\u041a"); //OK caption
	    stringTable.putString(4, "Cancel"); //Cancel caption
		stringTable.putString(ids_mes_wait , "Please wait ... ");
		stringTable.putString(ids_cap_dights , "Dights after dot");
		
}//static public void init

}//public class VrmlExp0409
