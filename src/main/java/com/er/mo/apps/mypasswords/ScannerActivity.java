/*
 * Builds a full-screen camera preview with an overlay on top and creates a single-thread executor
 * for camera work. It starts the camera at once if CAMERA is granted, and otherwise asks for it
 * through a launcher registered with Scheduler. startCamera reuses a shared camera-provider
 * future, building its initialization chain only once, then turns it into the provider and binds
 * on the main thread. onDestroy shuts the executor down.
 */
package com.er.mo.apps.mypasswords;

import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ResultHolder;
import unnamed.FutureChain;
import unnamed.WindowSetup;
import unnamed.ScanCallback;
import unnamed.ScanHolder;
import unnamed.ScanOverlay;
import unnamed.ScanBlend;
import unnamed.ScanFuture;
import unnamed.ScanFlow;
import unnamed.ScanMode;
import unnamed.ComposeActivityBase;
import unnamed.TransformedFuture;
import unnamed.CameraBinder;
import unnamed.FunctionAdapter;
import unnamed.CompletionTask;
import unnamed.ScanState;
import unnamed.ScanSource;
import unnamed.ScanPad;
import unnamed.Checks;
import unnamed.Scheduler;
import unnamed.DeviceIds;
import unnamed.CameraDefaults;
import unnamed.ScanRecord;
import unnamed.ProviderInitializer;
import unnamed.ScanPolicy;
import unnamed.ReceiverRegistry;
import unnamed.ProviderGetter;
import unnamed.DeviceConfigs;
import unnamed.ProviderListener;

/**
 * Camera scanner screen; asks for the CAMERA permission when it is not granted yet.
 */
public final class ScannerActivity extends ComposeActivityBase {
	public static final int DEFAULT = 0;

	/**
	 * Registered in a field initializer, so the launcher exists before onCreate runs.
	 */
	public final ScanCallback permissionLauncher = registerForResult(
		new Scheduler(this, (byte) 15),
		new ScanPolicy((byte) 2)
	);

	public ScanState cameraPreview;
	public ExecutorService cameraExecutor;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Stop the process if it has no App instance.
		if (App.instance == null) {
			Log.w("ScannerActivity", "No App in this process (a backup); ending it");
			// killProcess ends this process, so the rest of onCreate never runs without an App.
			Process.killProcess(Process.myPid());
		}
		super.onCreate(savedInstanceState);
		WindowSetup.apply(this);

		FrameLayout root = new FrameLayout(this);
		// -1 is MATCH_PARENT, so the root fills the window in both dimensions.
		root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

		ScanState preview = new ScanState(this);
		preview.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		cameraPreview = preview;
		root.addView(preview);

		ScanOverlay overlay = new ScanOverlay(this);
		overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		// FrameLayout draws later children on top, so adding the overlay after the preview keeps
		// it above the camera image.
		root.addView(overlay);

		setContentView(root);

		ExecutorService ex = Executors.newSingleThreadExecutor();
		ex.getClass();
		cameraExecutor = ex;

		// A result of 0 is PERMISSION_GRANTED.
		if (ReceiverRegistry.checkPermission(this, "android.permission.CAMERA") == 0) {
			startCamera();
		} else {
			// Until the user grants the permission, the camera is not started from here.
			permissionLauncher.launch("android.permission.CAMERA", null);
		}
	}

	/**
	 * Obtains the shared camera provider, initializing it on first use, and continues on the main
	 * thread once it is ready.
	 */
	public final void startCamera() {
		ScanHolder holder = ScanRecord.shared.holder;
		ScanSource providerFuture;
		// holder.lock guards the config and future fields, so two concurrent calls cannot both
		// build the chain.
		synchronized (holder.lock) {
			Object defaults = CameraDefaults.instance;
			// The device id is used only on API 34 and above; otherwise every call uses key 0.
			int deviceId = Build.VERSION.SDK_INT >= 34 ? DeviceIds.getDeviceId(this) : 0;
			LinkedHashMap configs = DeviceConfigs.configs;
			ResultHolder config;
			// One ResultHolder is kept per device id, created on first use while holding the map's
			// own monitor.
			synchronized (configs) {
				Integer key = deviceId;
				Object existing = configs.get(key);
				if (existing == null) {
					existing = new ResultHolder();
					configs.put(key, existing);
				}
				config = (ResultHolder) existing;
			}
			// Set on every call, even when the future already exists.
			holder.config = config;
			providerFuture = (ScanFlow) holder.future;
			// Null only on the first call; later calls reuse the cached future and skip the setup
			// below.
			if (providerFuture == null) {
				ScanFuture initializer = new ScanFuture(this, null);
				ScanSource initFuture = (ScanSource) holder.initFuture;
				ScanFlow initFlow = initFuture instanceof ScanFlow ? (ScanFlow) initFuture : new ScanFlow(initFuture);
				ScanPad firstStep = new ScanPad(initializer, (byte) 22);
				// The init future is transformed in two steps: first through the ScanPad-based
				// step, then through ProviderInitializer. Each step uses a direct executor, so it
				// runs on the thread that completed the previous one.
				TransformedFuture started = FutureChain.transform(initFlow, new Scheduler(firstStep, (byte) 10), ScanBlend.direct());
				ProviderInitializer init = new ProviderInitializer(holder, initializer, this, (byte) 20);
				Scheduler secondStep = new Scheduler(init, (byte) 11);
				ScanBlend stepExecutor = ScanBlend.direct();
				ScanFlow ready = FutureChain.transform(started, new ScanMode(secondStep, (byte) 0), stepExecutor);
				// Stored before the listener is added, so calls made while initialization is still
				// running reuse this future.
				holder.future = ready;
				ProviderListener listener = new ProviderListener(holder);
				ScanBlend listenerExecutor = ScanBlend.direct();
				// ProviderListener is given the holder and runs when the chain completes.
				ready.addListener(new CompletionTask(ready, listener, (byte) 0), listenerExecutor);
				providerFuture = FutureChain.wrap(ready);
			}
		}
		ProviderGetter getter = new ProviderGetter((byte) 2);
		FunctionAdapter adapter = new FunctionAdapter(getter);
		ScanBlend executor = ScanBlend.direct();
		// Each call maps the shared future to the provider through ProviderGetter. CameraBinder
		// then runs on the main executor, because binding touches views.
		ScanFlow provider = FutureChain.transform(providerFuture, new ScanMode(adapter, (byte) 0), executor);
		provider.addListener(new CameraBinder(provider, this, (byte) 1), ReceiverRegistry.mainExecutor(this));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		ExecutorService ex = cameraExecutor;
		// Throws if onCreate never created the executor.
		if (ex == null) { Checks.throwUninitialized("cameraExecutor"); throw null; }
		// shutdown lets queued camera tasks finish but accepts no new ones.
		ex.shutdown();
	}
}
