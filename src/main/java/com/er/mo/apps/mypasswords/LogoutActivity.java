package com.er.mo.apps.mypasswords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/** Ends the session, optionally opens the login screen again, and closes itself. */
public class LogoutActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window w = getWindow();
		// Set before anything is drawn, so the screen cannot be captured or shown in recents.
		w.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		// Errors are ignored so that finish() is still reached.
		try { App.instance.setSession(null); } catch (Exception ignored) {}
		// With this extra set, start the login screen in a fresh task.
		if (getIntent().getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_UVTVEFSVFBUFA", false)) {
			Intent intent = new Intent(LogoutActivity.this, LoginActivityComposable.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		}
		finish();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Finishing again on resume and pause keeps this screen from staying in the task.
		finish();
	}

	@Override
	public final void onPause() {
		super.onPause();
		finish();
	}
}
