/*
 * Runs initActivity before the base onCreate, then passes a new AppearanceSettingsFragment with
 * the android.R.id.content container into a chain of calls.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import common.BaseActivity;

import fragments.AppearanceSettingsFragment;

public class AppearanceSettings extends BaseActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		initActivity(AppearanceSettings.class);
		
		super.onCreate(savedInstanceState);
		
		J0().m().n(android.R.id.content, new AppearanceSettingsFragment()).g();
	}
}
