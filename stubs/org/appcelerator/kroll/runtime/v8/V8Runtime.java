package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

/**
 * Stand-in for the framework's V8 runtime: it logs each external module bootstrap it is given.
 */
public class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		Log.i(TAG, "addExternalModule: " + libName + " " + moduleClass.getName());
	}
}
