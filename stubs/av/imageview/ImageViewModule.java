package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the image view module; its native views are not rebuilt. Its start hook only logs that it ran.
 */
public class ImageViewModule
{
	private static final String TAG = "ImageViewModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.i(TAG, "onAppCreate: " + app.getClass().getName());
	}
}
