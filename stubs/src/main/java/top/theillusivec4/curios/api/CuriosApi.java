// Stand-in for the Curios API's CuriosApi.
package top.theillusivec4.curios.api;

public class CuriosApi {
	public static final String MODID = "curios";
}
