/*
 * A list row whose icon and title react to how close the row is to the centre of a
 * WearableListView. The a method brings the row back to full size and opacity, and b shrinks the
 * icon to 75% and dims the title to half opacity. Each change can run as a 150 ms animator set or
 * be applied at once. Both sets act on the same properties, so each path cancels the other set
 * before it starts.
 */
package com.er.mo.apps.mypasswords;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WearListItem extends LinearLayout implements WearableListView.OnCenterProximityListener {
    private CircledImageView icon;
    private TextView title;

    private ObjectAnimator iconScaleXShrink, iconScaleYShrink, iconScaleXRestore, iconScaleYRestore;
    private ObjectAnimator titleAlphaDim, titleAlphaRestore;
    private AnimatorSet shrinkSet, restoreSet;
    public WearListItem(Context context) {
        this(context, null);
    }

    public WearListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        icon = (CircledImageView) findViewById(R.id.wear_list_activity_item_image);
        title = (TextView) findViewById(R.id.wear_list_activity_item_title);

        iconScaleXShrink = ObjectAnimator.ofFloat(icon, "scaleX", 1f, 0.75f);
        iconScaleYShrink = ObjectAnimator.ofFloat(icon, "scaleY", 1f, 0.75f);
        titleAlphaDim = ObjectAnimator.ofFloat(title, "alpha", 1f, 0.5f);
        shrinkSet = new AnimatorSet().setDuration(150);
        shrinkSet.playTogether(iconScaleXShrink, iconScaleYShrink, titleAlphaDim);

        iconScaleXRestore = ObjectAnimator.ofFloat(icon, "scaleX", 0.75f, 1f);
        iconScaleYRestore = ObjectAnimator.ofFloat(icon, "scaleY", 0.75f, 1f);
        titleAlphaRestore = ObjectAnimator.ofFloat(title, "alpha", 0.5f, 1f);
        restoreSet = new AnimatorSet().setDuration(150);
        restoreSet.playTogether(iconScaleXRestore, iconScaleYRestore, titleAlphaRestore);
    }

    @Override
    public void a(boolean animate) {
        if (animate) {
            shrinkSet.cancel();

            // Skipping a set that is already running stops repeated calls from restarting it. The
            // start values are read from the views, so reversing a half-done shrink at scale 0.9
            // restores from 0.9 to 1 instead of jumping back to 0.75 first.
            if (!restoreSet.isRunning()) {
                iconScaleXRestore.setFloatValues(icon.getScaleX(), 1f);
                iconScaleYRestore.setFloatValues(icon.getScaleY(), 1f);
                titleAlphaRestore.setFloatValues(title.getAlpha(), 1f);
                restoreSet.start();
            }
        } else {
            // Without animation, the running set is stopped before the end values are written, so
            // it cannot overwrite them afterwards.
            restoreSet.cancel();

            icon.setScaleX(1f);
            icon.setScaleY(1f);
            title.setAlpha(1f);
        }
    }

    @Override
    public void b(boolean animate) {
        if (animate) {
            restoreSet.cancel();

            // This is the reverse of the case above: a restore cut off at alpha 0.8 dims from 0.8
            // to 0.5.
            if (!shrinkSet.isRunning()) {
                iconScaleXShrink.setFloatValues(icon.getScaleX(), 0.75f);
                iconScaleYShrink.setFloatValues(icon.getScaleY(), 0.75f);
                titleAlphaDim.setFloatValues(title.getAlpha(), 0.5f);
                shrinkSet.start();
            }
        } else {
            shrinkSet.cancel();

            icon.setScaleX(0.75f);
            icon.setScaleY(0.75f);
            title.setAlpha(0.5f);
        }
    }
}
