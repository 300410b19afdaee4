/*
 * Hosts the Wear OS settings fragment and manages its password switch. Turning the switch on does
 * not change it directly: it opens WearOSPassword and vetoes the change. When that screen returns,
 * the enabled flag is stored and the switch is set from the result. Turning it off is accepted at
 * once and sends a change notification.
 */
package com.er.mo.apps.mypasswords.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import common.BaseActivity;

import com.er.mo.apps.mypasswords.UiHelper;

import data.SettingsStore;

import fragments.WearOSSettingsFragment;

public class WearOSSettings extends BaseActivity implements Preference.OnPreferenceChangeListener
{
    private static final String FRAGMENT_TAG = WearOSSettingsFragment.class.getName();


    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) 
    {
        // Returning false from this listener keeps the preference's old value. Changes to any
        // other key are rejected the same way.
        if ("wear_os_password_enabled".equals(preference.getKey())) {
            if (((boolean)newValue) == true) {
                // The switch is updated once the password activity returns
                startActivityForResult(new Intent(this, WearOSPassword.class), 2008);
                return false;
            } else {
                // Turning the switch off needs no password screen, and returning true lets the
                // switch take the new value.
                UiHelper.notifyChange(this, "com.er.mo.apps.mypasswords.EXTRA_REFUQUJBUVVVBEQVR");
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2008:
                // The flag is enabled only when WearOSPassword finished with RESULT_OK. A back
                // press or any other result stores it as disabled.
                setWearOsEnabled(resultCode == RESULT_OK);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        registerActivity(WearOSSettings.class);

        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
            .o(android.R.id.content, new WearOSSettingsFragment(), FRAGMENT_TAG)
            .g();
    }

    /**
     * Writes the flag to SettingsStore and mirrors it on the fragment found by FRAGMENT_TAG, which
     * must be the tag used in onCreate. If the fragment is not found, only the stored flag
     * changes.
     */
    private void setWearOsEnabled(boolean enabled)
    {
        SettingsStore store = new SettingsStore(this);
        store.setWearPasswordEnabled(enabled);

        WearOSSettingsFragment fragment = (WearOSSettingsFragment)getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setPasswordEnabled(enabled);
        }
    }
}
