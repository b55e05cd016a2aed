package nc.popup;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the popup menu module; its native views are not rebuilt. Its start hook only logs that it ran.
 */
public class NcPopupModule
{
	private static final String TAG = "NcPopupModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.i(TAG, "onAppCreate: " + app.getClass().getName());
	}
}
