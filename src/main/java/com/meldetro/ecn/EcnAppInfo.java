/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a literal and the constructor ignores its argument, so changing the app's identity means
 * editing these constants.
 */
package com.meldetro.ecn;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class EcnAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public EcnAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	/**
	 * The id equals this app's package name, which is also the prefix of the C2D_MESSAGE
	 * permission string in Manifest.
	 */
	@Override
	public String getId() {
		return "com.meldetro.ecn";
	}

	@Override
	public String getName() {
		return "ECN";
	}

	@Override
	public String getVersion() {
		return "1.5.2";
	}

	@Override
	public String getPublisher() {
		return "SampleStudio";
	}

	@Override
	public String getUrl() {
		return "http://www.publisher.example";
	}

	@Override
	public String getCopyright() {
		return "2019 by SampleStudio";
	}

	@Override
	public String getDescription() {
		return "2019 by SampleStudio";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Returns false unconditionally, so analytics is reported as disabled.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}

	@Override
	public String getGUID() {
		return "<APP_GUID>";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
