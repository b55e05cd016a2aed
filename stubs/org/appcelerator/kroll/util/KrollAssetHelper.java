package org.appcelerator.kroll.util;

import android.util.Log;

/**
 * Stand-in for the framework's KrollAssetHelper: it logs the asset crypt hook it is given.
 */
public class KrollAssetHelper
{
	private static final String TAG = "KrollAssetHelper";

	/** The app's hook for its encrypted assets. */
	public interface AssetCrypt
	{
	}

	public static void setAssetCrypt(AssetCrypt assetCrypt)
	{
		Log.i(TAG, "setAssetCrypt: " + assetCrypt.getClass().getName());
	}
}
