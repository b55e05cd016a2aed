/*
 * Checks EcnApplication's startup by reading back the log lines that the stub framework and module
 * classes write, which Robolectric's ShadowLog captures. Robolectric creates the application from
 * the manifest before each test, so the info log already holds one full startup. Failure tests
 * clear the log, then run onCreate on a fresh EcnApplication while a Mockito mock injects an
 * exception. Each mock is closed by try-with-resources before the log is checked.
 */
package com.meldetro.ecn;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import nc.popup.NcPopupModule;

import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's jobs as Robolectric runs them from the manifest, read back from the log.
 */
@RunWith(RobolectricTestRunner.class)
public class EcnApplicationTest
{
	/**
	 * Stubs log the application through getClass().getName(), so init and onAppCreate lines end
	 * with this name.
	 */
	private static final String APP = "com.meldetro.ecn.EcnApplication";

	/**
	 * Gathers messages of one priority from every tag, in the order they were logged.
	 */
	private static List<String> logged(int type)
	{
		return ShadowLog.getLogs().stream().filter(item -> item.type == type).map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void startPublishesInfoAddsModulesStartsRuntimeThenRunsHooksBeforeTheirInfos()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof EcnApplication);
		// The order checked is app info, asset crypt, six bootstraps, runtime init, postOnCreate,
		// then module infos. Admob and playservices have no hook. For each of the other four, its
		// onAppCreate line comes just before its info; for example, onesignal's hook follows
		// playservices' info.
		assertEquals(Arrays.asList("postAppInfo: ECN 1.5.2 com.meldetro.ecn production",
			"setAssetCrypt: com.meldetro.ecn.AssetCryptImpl",
			"addExternalModule: ti.admob ti.admob.AdmobBootstrap",
			"addExternalModule: ti.playservices ti.playservices.PlayServicesBootstrap",
			"addExternalModule: com.williamrijksen.onesignal com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap",
			"addExternalModule: nc.popup nc.popup.NcPopupBootstrap",
			"addExternalModule: ti.ga ti.ga.TigaBootstrap",
			"addExternalModule: av.imageview av.imageview.ImageviewAndroidBootstrap",
			"init: V8Runtime for " + APP,
			"postOnCreate",
			"addCustomModuleInfo: admob ti.admob 4.4.0",
			"addCustomModuleInfo: playservices ti.playservices 11.0.40",
			"onAppCreate: " + APP,
			"addCustomModuleInfo: com.williamrijksen.onesignal com.williamrijksen.onesignal 2.1.1",
			"onAppCreate: " + APP,
			"addCustomModuleInfo: nc_popup nc.popup 4.0",
			"onAppCreate: " + APP,
			"addCustomModuleInfo: tiga ti.ga 4.0.1",
			"onAppCreate: " + APP,
			"addCustomModuleInfo: av.imageview av.imageview 3.2.0"), logged(Log.INFO));
	}

	@Test
	public void launcherOpensEcnActivityWithoutModuleCheck() throws Exception
	{
		Activity activity = EcnStart.launch();
		assertTrue(activity instanceof EcnActivity);
		// setup() runs create, start and resume, so a resumed activity means the whole sequence
		// finished.
		assertTrue(activity.isResumed());
		// The stub TiRootActivity.onCreate logs a verifyCustomModules line, so its absence shows
		// that EcnActivity's creation never made that call.
		assertTrue(logged(Log.INFO).stream().noneMatch(msg -> msg.startsWith("verifyCustomModules")));
	}

	@Test
	public void pushPermissionIsDeclaredAndRequested() throws Exception
	{
		PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
			.getPackageInfo("com.meldetro.ecn", PackageManager.GET_PERMISSIONS);
		// The app's own C2D_MESSAGE permission must be the first one declared. Signature
		// protection grants it only to apps signed with the same key.
		assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].getProtection());
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
		// The Titanium UI module's constant must name the same permission string as the app's
		// Manifest.
		assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
	}

	@Test
	public void throwingHookStopsStartBeforeItsInfo()
	{
		IllegalStateException failure = new IllegalStateException("hook failed");
		try (MockedStatic<NcPopupModule> hook = mockStatic(NcPopupModule.class)) {
			hook.when(() -> NcPopupModule.onAppCreate(any())).thenThrow(failure);
			// Drops the lines from the manifest startup, so only this second run is counted.
			ShadowLog.clear();
			// onCreate lets the hook's own exception instance through without wrapping it.
			assertSame(failure, assertThrows(IllegalStateException.class, () -> new EcnApplication().onCreate()));
		}
		assertEquals(Arrays.asList("Error invoking: nc.popup.NcPopupModule.onAppCreate()"), logged(Log.ERROR));
		List<String> infos = logged(Log.INFO).stream().filter(msg -> msg.startsWith("addCustomModuleInfo")).collect(Collectors.toList());
		// Only admob, playservices and onesignal infos appear. Popup's hook throws before its info
		// is added, and nothing after it runs.
		assertEquals(3, infos.size());
		assertTrue(infos.get(2).startsWith("addCustomModuleInfo: com.williamrijksen.onesignal"));
	}

	@Test
	public void bootstrapThatCannotLoadStopsStartAsRuntimeException()
	{
		NoClassDefFoundError failure = new NoClassDefFoundError("ti/ga/TigaBootstrap");
		// Every V8Runtime built inside the block is a mock that throws only for "ti.ga". Other
		// addExternalModule calls do nothing and log nothing.
		try (MockedConstruction<V8Runtime> runtimes = mockConstruction(V8Runtime.class,
				(runtime, context) -> doThrow(failure).when(runtime).addExternalModule(eq("ti.ga"), any()))) {
			ShadowLog.clear();
			// The Error does not escape as it is: it arrives as the cause of a RuntimeException.
			assertSame(failure, assertThrows(RuntimeException.class, () -> new EcnApplication().onCreate()).getCause());
		}
		assertEquals(Arrays.asList("Failed to add external module: ti.ga.TigaBootstrap"), logged(Log.ERROR));
		// No init line means the runtime is never started once a bootstrap fails.
		assertTrue(logged(Log.INFO).stream().noneMatch(msg -> msg.startsWith("init")));
	}
}
