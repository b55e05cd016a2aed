package ti.modules.titanium.ui;

/**
 * Same permission string as com.meldetro.ecn.Manifest; keep both identical.
 */
public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.meldetro.ecn.permission.C2D_MESSAGE";
	}
}
