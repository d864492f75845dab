/**
 * Named string ids for the exporter's captions and wait message, shared by both caption tables and
 * the dialog.
 */
public interface VrmlExpMessages  extends BAMessages
{
	public static final int
	    ids_cap_selectAll				= 8,
	    ids_cap_selectVisible			= 9,
	    ids_cap_selectSelected			= 10,
	    ids_cap_creaseAngle				= 11,
	    ids_cap_export				= 12,
	    ids_mes_wait				= 13,
	    ids_cap_dights				= 14;
}
