/*
 * Hosts the main list screen. Its view model is created through a lazy factory and loaded when the
 * screen is created. Each resume updates the current day and the availability flag. It then either
 * runs a pending backup load or re-reads the sort preference and refreshes the list. The
 * time-change receiver is registered only between onStart and onStop.
 */
package com.er.mo.apps.mypasswords;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.er.mo.apps.mypasswords.storage.AutoBackupWorker;

import java.util.TimeZone;

import unnamed.AccountHelper;
import unnamed.WindowSetup;
import unnamed.BackupSettings;
import unnamed.LoadLauncher;
import unnamed.ViewModelFactory;
import unnamed.ComposeHost;
import unnamed.ZoneHelper;
import unnamed.DeferredLoad;
import unnamed.ComposeActivity;
import unnamed.ItemSource;
import unnamed.NavigationContent;
import unnamed.PasswordListViewModel;
import unnamed.ScheduleHelper;
import unnamed.BackupScheduler;
import unnamed.ReadJob;
import unnamed.ProviderSelector;
import unnamed.ScreenReceiver;
import unnamed.TimeUtils;
import unnamed.ValueState;
import unnamed.ReceiverRegistry;

/**
 * Hosts the main list screen, backed by {@link PasswordListViewModel}.
 */
public final class NavigationActivityComposable extends ComposeActivity {
	public static final int DEFAULT = 0;

	/** Lazily provides the screen's view model. */
	public final ViewModelFactory viewModel = new ViewModelFactory(
		ZoneHelper.classOf(PasswordListViewModel.class),
		new ProviderSelector(this, (byte) 1),
		new ProviderSelector(this, (byte) 0),
		new ProviderSelector(this, (byte) 2)
	);

	/**
	 * Every use of the view model goes through this cast of the factory's value.
	 */
	public final PasswordListViewModel A() {
		return (PasswordListViewModel) viewModel.getValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		screenTag = NavigationActivityComposable.class.getName();
		super.onCreate(savedInstanceState);
		WindowSetup.apply(this);
		ComposeHost.setContent(this, new ItemSource(-2021782022, true, new NavigationContent(this, (byte) 0)));
		// The second argument is true only when launchCount equals 2.
		A().load(this, launchCount == 2);
	}

	/**
	 * Updates the current day and the account flag in the view model, then either starts a pending
	 * backup load or re-reads the sort order and refreshes the list.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		PasswordListViewModel vm = A();
		TimeZone zone = TimeZone.getDefault();
		// Throws NullPointerException if the zone is null.
		zone.getClass();
		ValueState pin = vm.today;
		TimeZone defaultZone = TimeUtils.timeZone;
		// The current time cut down to the start of its day in the default zone.
		Long now = TimeUtils.startOfDay(System.currentTimeMillis(), zone);
		pin.getClass();
		pin.update(null, now);
		PasswordListViewModel vm2 = A();
		// True when AccountHelper reports the feature as not enabled.
		boolean hidden = !AccountHelper.isEnabled(this);
		ValueState hide = vm2.unavailable;
		Boolean hiddenValue = hidden;
		hide.getClass();
		hide.update(null, hiddenValue);
		// When a backup load is pending, the flag is cleared after the load starts and the method
		// returns early, so this resume skips the sort re-read and the refresh.
		if (BackupSettings.pending) {
			DeferredLoad m = A().load(this, launchCount == 2);
			BackupSettings.pending = false;
			BackupScheduler.getInstance(this);
			LoadLauncher.launch(ScheduleHelper.scopeOf(this), null, null, new ReadJob(m, this, null, (byte) 29), 3);
			return;
		}
		PasswordListViewModel vm3 = A();
		// The preference is stored as a string with a default of "0". Example: "2" becomes sort
		// order 2, while a non-numeric value makes parseInt throw NumberFormatException.
		String shardNumber = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("appearance_sorting3", "0");
		vm3.sortOrder = Integer.parseInt(shardNumber);
		vm3.refresh();
	}

	/**
	 * Receives date, time and time zone changes while the activity is started.
	 */
	public final ScreenReceiver timeReceiver = new ScreenReceiver(this, (byte) 3);

	@Override
	public final void onStart() {
		super.onStart();
		IntentFilter timeEvents = new IntentFilter();
		timeEvents.addAction(Intent.ACTION_DATE_CHANGED);
		timeEvents.addAction(Intent.ACTION_TIME_CHANGED);
		timeEvents.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		// Registered in onStart and unregistered in onStop, so date, time and zone changes arrive
		// only while the screen is started.
		ReceiverRegistry.registerReceiver(this, timeReceiver, timeEvents, null, null, 4);
	}

	@Override
	public final void onStop() {
		// Unregistered before super.onStop, mirroring the registration that follows super.onStart.
		unregisterReceiver(timeReceiver);
		super.onStop();
	}
}
