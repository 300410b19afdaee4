/*
 * Change-password screen that can put a fingerprint check in front of its work. onCreate sets the
 * Compose content and passes whether the stored keyboard type equals 1. onResume starts
 * authentication when the fingerprint preference is on and no success has been recorded yet.
 * onAuthenticated records that success and launches a read job in the view model's scope.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.ActivitySetup;
import unnamed.BaseActivity;
import unnamed.AuthListener;
import unnamed.ChangePasswordContent;
import unnamed.ChangePasswordViewModel;
import unnamed.ChangePasswordViewModelProducer;
import unnamed.EventUploader;
import unnamed.ComposeContent;
import unnamed.CoroutineLauncher;
import unnamed.ItemSource;
import unnamed.ReadJob;
import unnamed.Reflection;
import unnamed.ScopeProvider2;
import unnamed.ViewModelFactory;

public final class ChangePasswordActivityComposable extends BaseActivity implements AuthListener {
    /**
     * Holds the ChangePasswordViewModel, built on first getValue from the three producers given
     * here.
     */
    public final ViewModelFactory viewModelLazy = new ViewModelFactory(Reflection.kotlinClass(ChangePasswordViewModel.class), new ChangePasswordViewModelProducer(this, (byte) 1), new ChangePasswordViewModelProducer(this, (byte) 0), new ChangePasswordViewModelProducer(this, (byte) 2));
    public boolean authenticated;

    public final ChangePasswordViewModel getViewModel() {
        return (ChangePasswordViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onAuthenticated() {
        this.authenticated = true;
        ChangePasswordViewModel viewModel = getViewModel();
        CoroutineLauncher.launch(ScopeProvider2.scopeOf(viewModel), null, null, new ReadJob(viewModel, null, (byte) 12), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySetup.prepare(this);
        ComposeContent.set(this, new ItemSource(1215902737, true, new ChangePasswordContent(this, preferences().prefs.getInt("keyboard_type3", 0) == 1, (byte) 0)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returns without prompting once authenticated, so coming back to the activity after a
        // successful check does not ask again, and also when the fingerprint setting is off.
        if (this.authenticated || !preferences().prefs.getBoolean("security_fingerprint", false)) {
            return;
        }
        EventUploader componentHelper = new EventUploader(this, this);
        if (componentHelper.canAuthenticate()) {
            componentHelper.startAuthentication();
        }
    }
}
