/*
 * The launcher waits behind the startup loader for two startup steps, in order, and then leaves
 * for the next screen. The language wait begins only after the local store has answered, and
 * openNextScreen runs after both. The ready flags passed to the callbacks are not read, so the
 * screen moves on either way.
 */
package com.beltavex;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.activity.ParentActivity;
import com.session.Session;
import com.view.DoraStartupLoaderRemote;
import com.zenmevel.user.R;
import com.zenmevel.user.databinding.ActivityLauncherBinding;
import com.zenmevel.user.databinding.LayoutSessionLoaderViewBinding;
import com.zenvitor.files.LanguageStartupCoordinator;
import com.zenvitor.files.RealmStartupCoordinator;

/**
 * The first screen: shows the startup loader while the local store and the labels get ready, then
 * opens the home screen for a stored session, else the login screen.
 */
public class LauncherActivity extends ParentActivity {

    public ActivityLauncherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        binding.appNameTxt.setText(getString(R.string.app_name));

        // The loader is attached to the binding's root, over the launcher's own layout.
        LayoutSessionLoaderViewBinding loaderBinding =
                LayoutSessionLoaderViewBinding.inflate(getLayoutInflater(), (ViewGroup) binding.getRoot(), true);
        DoraStartupLoaderRemote.bind(this, loaderBinding);

        // Nesting the waits keeps the store step before the labels step.
        RealmStartupCoordinator.awaitReady(this, realmReady ->
                LanguageStartupCoordinator.awaitReady(this, languageReady -> openNextScreen()));
    }

    private void openNextScreen() {
        // The waits can end after the screen has been closed; in that case no screen is started.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // finish takes the launcher off the back stack, so pressing back from home or login does
        // not return here.
        startActivity(new Intent(this, Session.isAvailable() ? UberXHomeActivity.class : AppLoginActivity.class));
        finish();
    }
}
