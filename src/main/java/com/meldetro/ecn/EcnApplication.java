/*
 * Starts the app's Titanium runtime. onCreate builds the app info and creates a V8 runtime. It
 * then registers six external module bootstrap classes by reflection and starts the runtime.
 * Finally it publishes metadata for each module and calls a static onAppCreate hook on four of
 * them. Classes are looked up by string name, so a missing module shows up only at launch, where
 * the failure is logged and rethrown as a RuntimeException that aborts startup.
 */
package com.meldetro.ecn;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class EcnApplication extends TiApplication
{
	private static final String TAG = "EcnApplication";

	/**
	 * Runs once per process start; the first exception that escapes stops every later step.
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();

		// The inherited appInfo field is filled before postAppInfo is called; swapping the two
		// calls would run postAppInfo before this class sets the field.
		appInfo = new EcnAppInfo(this);
		postAppInfo();

		// Installed before the runtime is created and initialised, so it is already in place when
		// KrollRuntime.init runs.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		Class external_module;
		Throwable e_inner;

		// Class.forName throws the checked ClassNotFoundException when the class is absent, and
		// onCreate cannot throw checked exceptions. The catch therefore wraps anything that is not
		// a RuntimeException: a ClassNotFoundException becomes
		// RuntimeException(ClassNotFoundException), while an IllegalArgumentException is rethrown
		// unchanged.
		try {
			external_module = Class.forName("ti.admob.AdmobBootstrap");
			runtime.addExternalModule("ti.admob", external_module);
		} catch(Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.admob.AdmobBootstrap");
			e_inner = e;
			if (!(e instanceof RuntimeException)) {
				e_inner = new RuntimeException(e);
			}
			throw (RuntimeException)e_inner;
		}

		// Same pattern for each remaining module; the name given to addExternalModule is always
		// the bootstrap class's package.
		try {
			external_module = Class.forName("ti.playservices.PlayServicesBootstrap");
			runtime.addExternalModule("ti.playservices", external_module);
		} catch(Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			e_inner = e;
			if (!(e instanceof RuntimeException)) {
				e_inner = new RuntimeException(e);
			}
			throw (RuntimeException)e_inner;
		}

		try {
			external_module = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			runtime.addExternalModule("com.williamrijksen.onesignal", external_module);
		} catch(Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			e_inner = e;
			if (!(e instanceof RuntimeException)) {
				e_inner = new RuntimeException(e);
			}
			throw (RuntimeException)e_inner;
		}

		try {
			external_module = Class.forName("nc.popup.NcPopupBootstrap");
			runtime.addExternalModule("nc.popup", external_module);
		} catch(Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "nc.popup.NcPopupBootstrap");
			e_inner = e;
			if (!(e instanceof RuntimeException)) {
				e_inner = new RuntimeException(e);
			}
			throw (RuntimeException)e_inner;
		}

		try {
			external_module = Class.forName("ti.ga.TigaBootstrap");
			runtime.addExternalModule("ti.ga", external_module);
		} catch(Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "ti.ga.TigaBootstrap");
			e_inner = e;
			if (!(e instanceof RuntimeException)) {
				e_inner = new RuntimeException(e);
			}
			throw (RuntimeException)e_inner;
		}

		try {
			external_module = Class.forName("av.imageview.ImageviewAndroidBootstrap");
			runtime.addExternalModule("av.imageview", external_module);
		} catch(Throwable e) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			e_inner = e;
			if (!(e instanceof RuntimeException)) {
				e_inner = new RuntimeException(e);
			}
			throw (RuntimeException)e_inner;
		}

		// Called only after all six addExternalModule calls succeed, so the runtime is started
		// with every module registered.
		KrollRuntime.init(this, runtime);

		// Completes the inherited startup; the metadata and onAppCreate hooks below run only after
		// it returns.
		postOnCreate();
		
		// admob and playservices get only metadata; unlike the four modules below, no onAppCreate
		// hook is invoked for them.
		KrollModule.addCustomModuleInfo(
			new KrollModuleInfo("admob",
					"ti.admob", 
					"0d005e93-9980-4739-9e41-fd1129c8ff32", 
					"4.4.0",
					"Titanium Admob module for Android", 
					"Alex Example", 
					"Apache License, Version 2.0", 
					"Copyright (c) 2011 by Studio Classics, 2017-present by Axway Appcelerator")

		);

		KrollModule.addCustomModuleInfo(
			new KrollModuleInfo("playservices",
					"ti.playservices", 
					"32184149-411f-436b-92a8-c6ddb98a5fb6", 
					"11.0.40",
					"Titanium Google Play Services module.", 
					"", 
					"Apache Public License v2", 
					"Copyright (c) 2017 by Axway Appcelerator")

		);

		// onAppCreate is fetched with getMethod as a public method taking a TiApplication and
		// invoked with a null target, which requires it to be static. A missing class or method
		// throws here and aborts startup.
		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule")
				.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e;
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			// invoke wraps whatever the hook throws in an InvocationTargetException. Unwrapping it
			// means an IllegalStateException raised inside onAppCreate is rethrown as itself.
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}

			// Other causes, such as NoSuchMethodException or a checked exception from the hook,
			// are wrapped so onCreate can throw them.
			if (!(cause instanceof RuntimeException)) {
				cause = new RuntimeException(cause);
			}
			throw (RuntimeException)cause;
		}

		// Each module's metadata is added only after its hook returns, so a failing hook leaves
		// that module and all later ones unregistered.
		KrollModule.addCustomModuleInfo(
			new KrollModuleInfo("com.williamrijksen.onesignal",
					"com.williamrijksen.onesignal", 
					"67065763-fd5e-4069-a877-6c7fd328f877", 
					"2.1.1",
					"com.williamrijksen.onesignal", 
					"Chris Sample", 
					"Specify your license", 
					"Copyright (c) 2018 by Chris Sample")

		);

		try {
			Class.forName("nc.popup.NcPopupModule")
				.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e;
			Log.e(TAG, "Error invoking: " + "nc.popup.NcPopupModule" + "." + "onAppCreate" + "()");
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}

			if (!(cause instanceof RuntimeException)) {
				cause = new RuntimeException(cause);
			}
			throw (RuntimeException)cause;
		}

		KrollModule.addCustomModuleInfo(
			new KrollModuleInfo("nc_popup",
					"nc.popup", 
					"cabc314a-0f20-4850-85e2-534a25b969f5", 
					"4.0",
					"Android PopupMenu", 
					"popupdev01", 
					"Apache License 2.0", 
					"Copyright (c) 2017 by popupdev.example")

		);

		try {
			Class.forName("ti.ga.TigaModule")
				.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e;
			Log.e(TAG, "Error invoking: " + "ti.ga.TigaModule" + "." + "onAppCreate" + "()");
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}

			if (!(cause instanceof RuntimeException)) {
				cause = new RuntimeException(cause);
			}
			throw (RuntimeException)cause;
		}

		KrollModule.addCustomModuleInfo(
			new KrollModuleInfo("tiga",
					"ti.ga", 
					"e0babc76-21f5-4fbf-8581-ae0b00235068", 
					"4.0.1",
					"tiga", 
					"Your Name", 
					"Specify your license", 
					"Copyright (c) 2016 by Your Company")

		);

		try {
			Class.forName("av.imageview.ImageViewModule")
				.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e;
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}

			if (!(cause instanceof RuntimeException)) {
				cause = new RuntimeException(cause);
			}
			throw (RuntimeException)cause;
		}

		KrollModule.addCustomModuleInfo(
			new KrollModuleInfo("av.imageview",
					"av.imageview", 
					"ec658f35-69c8-45fa-8f7c-6354b4f761b4", 
					"3.2.0",
					"av.imageview", 
					"Jordan Doe", 
					"MIT", 
					"Copyright (c) 2016 by Jordan Doe")

		);
	}

	/**
	 * Overridden with an empty body, so calls made with the root activity have no effect here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
