/*
 * Sets up an UpdateHelper and a result launcher when the screen is created. On each resume it asks
 * the update service for update info and hands success and failure back to the helper on the main
 * thread. If the process has no App instance, it relaunches the app's launch activity and
 * finishes.
 */
package com.er.mo.apps.mypasswords;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.ActivityCallback;
import unnamed.Checks;
import unnamed.ExecutorHolder;
import unnamed.LazyValue;
import unnamed.ScanPad;
import unnamed.ScanPolicy;
import unnamed.Scheduler;
import unnamed.ServiceConnector;
import unnamed.TaskCompletionHelper;
import unnamed.TaskResults;
import unnamed.UpdateBase;
import unnamed.UpdateException;
import unnamed.UpdateExecutor;
import unnamed.UpdateHelper;
import unnamed.UpdateListener;
import unnamed.UpdateLogger;
import unnamed.UpdateManager;
import unnamed.UpdateRequest;
import unnamed.UpdateService;
import unnamed.TaskState;

public final class LoginActivityComposable extends UpdateBase {
	public static final int DEFAULT = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the tag is in place while the base class runs.
		screenTag = LoginActivityComposable.class.getName();
		super.onCreate(savedInstanceState);
		// Without the App instance, start the app's launch activity again and finish this one.
		if (App.instance == null) {
			Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			// getLaunchIntentForPackage can return null; in that case the screen only finishes.
			if (mainIntent != null) mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			if (mainIntent != null) startActivity(mainIntent);
			finish();
			// Returning here keeps updateHelper null; the isFinishing check in onResume skips the
			// code that needs it.
			return;
		}
		UpdateHelper helper = new UpdateHelper(this, new ActivityCallback(this, (byte) 14));
		updateHelper = helper;
		ScanPolicy contract = new ScanPolicy((byte) 4);
		// The launcher is stored on the helper so the helper can start the update flow later.
		helper.updateLauncher = registerForResult(new UpdateListener(helper), contract);
		setUp(true);
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (!isFinishing()) {
			refresh();
			UpdateHelper helper = updateHelper;
			if (helper == null) {
				// Reached only when the screen is not finishing and onCreate never assigned the
				// helper.
				Checks.throwUninitialized("appUpdate");
				throw null;
			}
			// Request the update info unless one of the helper's flags is set.
			if (!helper.checking && !helper.updating && !helper.finished) {
				UpdateManager manager = (UpdateManager) ((LazyValue) helper.managerLazy).getValue();
				UpdateService service = manager.service;
				String packageName = manager.context.getPackageName();
				UpdateLogger logger = UpdateService.logger;
				ServiceConnector connector = service.connector;
				TaskState task;
				// Without a service connector no request is sent; the task fails with
				// UpdateException(-9), and the error is logged only when the PlayCore tag allows
				// level 6, Log.ERROR.
				if (connector == null) {
					Object[] args = {-9};
					if (Log.isLoggable("PlayCore", 6)) {
						Log.e("PlayCore", UpdateLogger.format(logger.tag, "onError(%d)", args));
					}
					task = TaskResults.failed(new UpdateException(-9));
				} else {
					// The request is posted to the connector's handler, and the completion
					// helper's task is returned right away.
					logger.info("requestUpdateInfo(%s)", packageName);
					TaskCompletionHelper completion = new TaskCompletionHelper();
					UpdateRequest request = new UpdateRequest(service, completion, packageName, completion);
					UpdateRequest wrapped = new UpdateRequest(connector, completion, completion, request);
					connector.getHandler().post(wrapped);
					task = completion.source;
				}
				// Listeners are attached in both branches, so a failed task still reaches the
				// helper through UpdateListener.
				ScanPad handler = new ScanPad(helper, (byte) 13);
				Scheduler listener = new Scheduler(handler, (byte) 8);
				UpdateExecutor executor = ExecutorHolder.mainThread;
				// Both listeners run on the main-thread executor.
				task.addSuccessListener(executor, listener);
				task.addFailureListener(executor, new UpdateListener(helper));
			}
		}
	}

	public UpdateHelper updateHelper;
}
