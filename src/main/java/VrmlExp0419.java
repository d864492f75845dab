/**
 * Registers a second set of captions, written as Unicode escapes, under the same string ids as the
 * other caption table, so either set can answer the dialog's lookups.
 */
public class VrmlExp0419  implements VrmlExpMessages
{

	static public void init (StringTable stringTable)
	{
		stringTable.putString(ids_cap_export , "\u042d\u043a\u0441\u043f\u043e\u0440\u0442");
		stringTable.putString(ids_cap_selectAll , "\u0412\u0441\u0435");
		stringTable.putString(ids_cap_selectVisible , "\u0412\u0438\u0434\u0438\u043c\u044b\u0435");
		stringTable.putString(ids_cap_selectSelected , "\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0435");
		stringTable.putString(ids_cap_creaseAngle , "\u0423\u0433\u043e\u043b \u0441\u0433\u043b\u0430\u0436\u0438\u0432\u0430\u043d\u0438\u044f");
		// Same numeric keys 3 and 4 that the dialog reads for its OK and Cancel buttons, which
		// have no named constant.
		stringTable.putString(3, "\u041e\u041a"); //OK caption
	    stringTable.putString(4, "\u041e\u0442\u043c\u0435\u043d\u0430"); //Cancel caption
		stringTable.putString(ids_mes_wait , "\u041f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 ... ");
		stringTable.putString(ids_cap_dights , "\u0417\u043d\u0430\u043a\u043e\u0432 \u043f\u043e\u0441\u043b\u0435 \u0437\u0430\u043f\u044f\u0442\u043e\u0439");
		
}//static public void init

}//public class VrmlExp0419
