/*
 * Supplies a license entry whose text is a fixed notice pointing to the device's settings, or null
 * when Google Play services does not report SUCCESS for the context. Two overrides return that
 * same text, and the third always returns null.
 */
package com.er.mo.apps.mypasswords.license;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import de.psdev.licensesdialog.licenses.License;

public class GooglePlayServicesLicense extends License {

    private static final long serialVersionUID = 0L;

    private static String licenseText(final Context context) {
        String r = null;
        // Any status other than SUCCESS leaves r null.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            r = "The license information is displayed in Settings > Google > Open Source on any device running Google Play services.";
        }
        return r;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String e(final Context context) {
        return licenseText(context);
    }

    @Override
    public String f(final Context context) {
        return licenseText(context);
    }

}
