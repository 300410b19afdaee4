/*
 * Adds no members; it is a named subclass of the barcode scanner's CaptureActivity.
 */
package com.er.mo.apps.mypasswords;

import com.journeyapps.barcodescanner.CaptureActivity;

public class PortraitCaptureActivity extends CaptureActivity {
}
