package com.meldetro.ecn;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset encryption hook. This project ships no encrypted assets, so it holds no decoder.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
