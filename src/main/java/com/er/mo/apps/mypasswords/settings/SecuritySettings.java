/*
 * Shows the security settings fragment in the activity's content area, registering the activity
 * with the base class before super.onCreate.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import common.BaseActivity;

import fragments.SecuritySettingsFragment;

public class SecuritySettings extends BaseActivity 
{
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        registerActivity(SecuritySettings.class);

        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
            .n(android.R.id.content, new SecuritySettingsFragment())
            .g();
    }
}
