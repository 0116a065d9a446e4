/*
 * Base class for the app's fragments. In onCreate it fills its four public manager fields from the
 * application's Dagger component and caches the host activity, so subclasses can use
 * networkManager, playerManager, sharedPrefsManager, eventLogger and activity from onCreate
 * onward. It also owns one lazily created ProgressDialog that showProgressBar and hideProgress
 * share, so each fragment reuses the same dialog across calls and shows at most one at a time.
 */
package com.evdaren.physicswallah.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.analytics.EventLogger;
import com.evdaren.physicswallah.managers.SharedPrefsManager;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.player.manager.PlayerManager;

import java.util.Objects;

import javax.inject.Inject;

public class BaseFragment extends Fragment {

    public ProgressDialog progressDialog;
    public FragmentActivity activity;
    @Inject
    public NetworkManager networkManager;
    @Inject
    public PlayerManager playerManager;
    @Inject
    public SharedPrefsManager sharedPrefsManager;
    @Inject
    public EventLogger eventLogger;

    /**
     * Cancels only a dialog that exists and is showing, so calling this before any showProgressBar
     * call, or twice, does nothing.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so a subclass that calls super.onCreate first
        // can use the injected fields in the rest of its own onCreate.
        MyApplication.getDaggerComponent().inject(this);
        // requireActivity throws when the fragment is not attached. onCreate runs only after
        // attachment, so the field is set for all later callbacks.
        activity = requireActivity();
    }

    /**
     * The dialog is built with the cached activity, so this needs onCreate to have run. It shows
     * nothing while the dialog is already showing or the activity is finishing.
     */
    public void showProgressBar(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
        }
        if (!progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.setTitle(null);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            if (message == null) {
                // The custom layout is set after show. AlertDialog, which ProgressDialog extends,
                // installs its own content when it is first shown, and that would replace a layout
                // set earlier.
                Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_bar_layout);
            } else {
                // An empty message takes the same transparent custom-layout path as null; any
                // other text uses the standard dialog with that message.
                if (message.isEmpty()) {
                    Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.progress_bar_layout);
                } else {
                    progressDialog.setMessage(message);
                    progressDialog.show();
                }
            }
        }
    }
}
