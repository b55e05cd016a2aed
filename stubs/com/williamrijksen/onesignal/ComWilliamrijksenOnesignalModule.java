package com.williamrijksen.onesignal;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the OneSignal push module; push services are not rebuilt. Its start hook only logs that it ran.
 */
public class ComWilliamrijksenOnesignalModule
{
	private static final String TAG = "ComWilliamrijksenOnesignalModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.i(TAG, "onAppCreate: " + app.getClass().getName());
	}
}
