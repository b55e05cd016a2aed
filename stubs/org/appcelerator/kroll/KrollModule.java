package org.appcelerator.kroll;

import android.util.Log;

/**
 * Stand-in for the framework's KrollModule: it logs each module info registered with it.
 */
public class KrollModule
{
	private static final String TAG = "KrollModule";

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		Log.i(TAG, "addCustomModuleInfo: " + info.name + " " + info.id + " " + info.version);
	}
}
