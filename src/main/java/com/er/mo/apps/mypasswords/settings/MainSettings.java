/*
 * Shows the main settings fragment in the activity's content area, registering the activity with
 * the base class before super.onCreate.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import common.BaseActivity;

import fragments.MainSettingsFragment;

public class MainSettings extends BaseActivity 
{
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        registerActivity(MainSettings.class);

        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
            .n(android.R.id.content, new MainSettingsFragment())
            .g();
    }
}
