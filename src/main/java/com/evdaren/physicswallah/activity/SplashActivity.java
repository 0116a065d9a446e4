/*
 * Decides the first screen at launch. onStart registers for connectivity events and onStop
 * unregisters, so routing runs only while the activity is visible. Each event subscribes to the
 * "all" topic, fills uriType and uriData from a notification "data" extra or from the intent's
 * link, and then routes. routeUser sends users without a token to LoginActivity and offline users
 * with a token to MainActivity, and otherwise validates the token through LoginViewModel.
 * navigateToActivity forwards uriType and uriData as "type" and "data" extras after 1200 ms and
 * finishes the splash.
 */
package com.evdaren.physicswallah.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DynamicLinkFailureListener;
import unnamed.DynamicLinkSuccessListener;
import unnamed.ResponseObserver6;

public class SplashActivity extends BaseActivity implements ConnectivityChangeListener {

    public LoginViewModel loginViewModel;
    public static final int DEFAULT_INDEX = 0;
    /**
     * "normal" is what gets forwarded when neither a notification payload nor a link supplies
     * values.
     */
    public String uriType = "normal", uriData = "normal";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // The process exits when FileUtil.ifClonedApp is true, before onStart can register for
        // connectivity.
        if (FileUtil.ifClonedApp(this))
            System.exit(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // The subscription call repeats on every connectivity event, not just the first.
        TopicNotification.subscribeToTopic("all");

        // When offline, routing happens at once and neither the payload nor the link is parsed.
        if (!AppUtils.isConnectedToInternet(this)) {
            routeUser();
            return;
        }
        // A "data" extra holding JSON with a "type" key wins. Like a link, {"type":"x","data":"id"}
        // gives uriType "x" and uriData "id"; a payload without "data" (DOUBT_SOLUTION) gives its
        // whole JSON text. A missing "type" throws and falls through to the link.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("data")) {
            try {
                Log.e("data", "" + getIntent().getExtras().toString());
                JSONObject json = new JSONObject(getIntent().getExtras().get("data").toString());
                Log.e("data", "" + json.toString());
                uriType = json.getString("type");
                uriData = json.optString("data", json.toString());
                routeUser();
                return;
            } catch (JSONException ignored) {
                // invalid payload: continue with the link data of the intent
            }
        }
        // Without a link, routing uses the values already held, "normal" unless an earlier event
        // set them.
        if (getIntent().getData() == null) {
            routeUser();
        } else {
            if (getIntent().getData() != null) {
                uriType = AppUtils.getUriType(getIntent().getData().toString());
                uriData = AppUtils.getUriData(getIntent().getData().toString());
            }

            // When a link is present, type and data come from the raw link text first; the
            // listeners, tied to this activity's lifecycle, then handle the dynamic-link result.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new DynamicLinkSuccessListener(this))
                    .addOnFailureListener(this, new DynamicLinkFailureListener(this));
        }
    }

    public final void routeUser() {
        // TextUtils.isEmpty counts a null token as empty, so a missing token also leads to login.
        if (TextUtils.isEmpty(networkManager.getLoginManager().getToken())) {
            navigateToActivity(LoginActivity.class);
        } else {
            if (!AppUtils.isConnectedToInternet(this)) {
                navigateToActivity(MainActivity.class);
                return;
            }
            // The result is observed with this activity as lifecycle owner, so ResponseObserver6
            // receives it only while the activity is started.
            loginViewModel.validateToken().observe(this, new ResponseObserver6(this));
        }
    }

    public final void navigateToActivity(final Class<?> cls) {
        // The delay keeps the splash on screen for 1200 ms before the next activity starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, cls);
                Log.d("on_send", uriType);
                Log.d("on_send", uriData);
                intent.putExtra("type", uriType);
                intent.putExtra("data", uriData);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 1200);
    }
}
