package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the framework's KrollRuntime: no JavaScript engine runs; init logs what it starts.
 */
public abstract class KrollRuntime
{
	private static final String TAG = "KrollRuntime";

	public static void init(Context context, KrollRuntime runtime)
	{
		Log.i(TAG, "init: " + runtime.getClass().getSimpleName() + " for " + context.getClass().getName());
	}
}
