package ti.ga;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the Google Analytics module; analytics services are not rebuilt. Its start hook only logs that it ran.
 */
public class TigaModule
{
	private static final String TAG = "TigaModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.i(TAG, "onAppCreate: " + app.getClass().getName());
	}
}
