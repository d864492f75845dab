/**
 * Holds the exporter's settings and chosen object ids as static fields, which the entry point
 * fills and the model writer reads.
 */
public class ImportEnvironment {
	public static int[] objects = null;
	public static long ctxt = -1L; 
	/**
	 * генеральная точность разбиения
	 */
	public static double doublePrecision = 10; 
	/**
	 * разбиение по углу сгибов
	 */
	public static double mesh_creaseAngle = 1.5; 
	/**
	 * рисовать лицевые и  обратные стороны фигур
	 */
	public static boolean mesh_solid = false; 
}
