/*
 * Hosts the app's main screen: a drawer, a toolbar and a bottom navigation bar tied to a
 * NavController that switches between the home, test, batches, feeds, books and offers
 * destinations. onCreate binds the views, sets Remote Config defaults and starts a fetch, reads
 * the last known location when permission is held, registers the FCM token, and wires the drawer
 * rows and the in-app update check. It then picks a destination from the launch intent's extras
 * and handles any push payload. Push intents that arrive later go through the same
 * handlePushIntent path via onNewIntent. onPostResume refreshes the drawer header, and onResume
 * together with the update button drives the Play flexible update flow.
 */
package com.evdaren.physicswallah.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.gun0912.tedpermission.PermissionListener;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.extras.EBookActivity;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionClickListener;
import unnamed.DispatchClickListener;
import unnamed.ClickHandler;
import unnamed.AccuracyClickListener;
import unnamed.NotificationCountObserver;
import unnamed.UiResultObserver;
import unnamed.SwitchObserver;
import unnamed.ObserverDispatcher;
import unnamed.InstallStateListener;
import unnamed.SwitchClickListener;
import unnamed.RemoteConfigListener;
import unnamed.BackClickListener;
import unnamed.ClickDispatcher;
import unnamed.LocationPinResolver;
import unnamed.ViewClickListener;
import unnamed.MultiListener;
import unnamed.ViewClickHandler;
import unnamed.FcmTokenRegistrar;
import unnamed.ActivityClickListener;
import unnamed.ViewClickListener2;
import unnamed.BookmarkClickListener;

/**
 * Although the NavigationView listener is implemented, onNavigationItemSelected only returns true;
 * drawer rows are handled by their own click listeners set in onCreate.
 */
@SuppressLint("All")
public class MainActivity extends BaseTestActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.toolbar)
    public Toolbar                toolbar;
    @BindView(R.id.drawer_layout)
    public DrawerLayout           drawerLayout;
    @BindView(R.id.nav_view)
    public NavigationView         navigationView;
    @BindView(R.id.container)
    public ConstraintLayout       container;
    @BindView(R.id.refer_view)
    public View                   referView;
    @BindView(R.id.bottom_nav_view)
    public BottomNavigationView   bottomNavView;
    @BindView(R.id.toolbar_text)
    public TextView               toolbarText;
    @BindView(R.id.notification_count_tv)
    public TextView               notificationCountTv;
    @BindView(R.id.hamburger_icon)
    public ImageView              hamburger_icon;
    @BindView(R.id.toolbar_image)
    public ImageView              toolbarImage;
    @BindView(R.id.notificationIcon)
    public ImageView              notificationIcon;
    @BindView(R.id.edit_profile_iv)
    public ImageView              editProfile;
    @BindView(R.id.user_image_iv)
    public ImageView              userImageIv;
    @BindView(R.id.update_rl)
    public RelativeLayout         updateRl;
    @BindView(R.id.update_text_tv)
    public TextView               updateTextTv;
    @BindView(R.id.update_btn_tv)
    public Button                 updateBtnTv;
    @BindView(R.id.nav_notification)
    public RelativeLayout         navNotify;
    @BindView(R.id.nav_offers)
    public RelativeLayout         navOffers;
    @BindView(R.id.nav_eBooks)
    public RelativeLayout         navEBooks;
    @BindView(R.id.nav_refer_app)
    public RelativeLayout         navReferApp;
    @BindView(R.id.nav_contact_us)
    public RelativeLayout         navContactUs;
    @BindView(R.id.nav_about_us)
    public RelativeLayout         navAboutUs;
    @BindView(R.id.nav_bookmarks)
    public RelativeLayout         navBookmarks;
    @BindView(R.id.nav_terms)
    public RelativeLayout         navTerms;
    @BindView(R.id.nav_wallet)
    public RelativeLayout         navWallet;
    @BindView(R.id.nav_secure_download)
    public RelativeLayout         secureDownload;
    @BindView(R.id.nav_log_out)
    public RelativeLayout         navLogOut;
    @BindView(R.id.app_version_tv)
    public TextView               appVersionTv;

    @BindView(R.id.userName_tv)
    public TextView               userName;
    @BindView(R.id.userEmail_tv)
    public TextView               userEmail;

    /**
     * Static and set only in onCreate; changeToolBar, onBackPressed and the open*Fragment methods
     * dereference it, so they can run only after the nav host has been found.
     */
    public static NavController navController;

    public boolean showQBank = false;

    /**
     * Obtained only after FirebaseApp.initializeApp in onCreate, because getInstance needs the
     * default app to exist.
     */
    public FirebaseRemoteConfig remoteConfig;

    public ExtrasViewModel        extrasViewModel;
    /**
     * Created in onCreate; onResume, onActivityResult and startFlexibleUpdate all use this one
     * instance, and onResume always runs after onCreate so it is set there.
     */
    public AppUpdateManager       appUpdateManager;

    public Activity               activity;
    /**
     * Created before the permission check so that onRequestPermissionsResult can reuse it once
     * permission for request 103 arrives.
     */
    public FusedLocationProviderClient locationClient;

    // Opens the e-book screen once the permission is granted.
    public PermissionListener ebookPermissionListener = new PermissionListener() {
        // hamburgerClicked toggles the drawer rather than only closing it, so the drawer shuts
        // here when it is open and opens when it is closed, before EBookActivity is started.
        @Override
        public void onPermissionGranted() {
            MainActivity.this.hamburgerClicked();
            MainActivity.this.startActivity(new Intent(MainActivity.this, EBookActivity.class));
        }

        // A denial leaves the user on the current screen with nothing shown.
        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
        }
    };

    /**
     * Every field is first reset to the default look (red hamburger, title text shown,
     * tabBackground2 colour, notification icon hidden, toolbar visible), and then the current
     * destination is applied. Home, test, batches and books hide the toolbar; feeds and offers set
     * the title. Any other destination keeps the defaults and whatever title was there before.
     */
    public void changeToolBar() {

        // getCurrentDestination is read without a null check, so this must run after the
        // navigation graph has a current destination.
        int           id = navController.getCurrentDestination().getId();

        Glide.with(getApplicationContext()).load(R.drawable.hamburger_red).into(hamburger_icon);
        toolbarImage.setVisibility(View.GONE);
        toolbarText.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(this.getResources().getColor(R.color.tabBackground2));
        notificationIcon.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        // Because the reset above made the toolbar visible, moving from feeds to home hides it
        // again rather than leaving the old state.
        if (id == R.id.navigation_home) {
            toolbar.setVisibility(View.GONE);

        } else if (id == R.id.navigation_test) {
            toolbar.setVisibility(View.GONE);

        } else if (id == R.id.navigation_batches) {
            toolbar.setVisibility(View.GONE);

        } else if (id == R.id.navigation_feeds) {
            toolbarText.setText(R.string.feeds);
        } else if (id == R.id.navigation_books) {
            toolbar.setVisibility(View.GONE);

        } else if (id == R.id.navigation_offers) {
            toolbarText.setText(R.string.offers);
        }
    }

    /**
     * Reads the "type" and "data" string extras. A missing type returns at once. "DOUBT_SOLUTION"
     * parses data as JSON and opens the doubt screen, "normal" does nothing, and any other type
     * goes with the raw data to DeepLinkUtil.openFirebaseRequest. Both onCreate and onNewIntent
     * call it.
     */
    public final void handlePushIntent(Intent intent) {
        if (intent.getStringExtra("type") == null) {
            return;
        }


        String type = intent.getStringExtra("type");
        String data = intent.getStringExtra("data");

        // Concatenating with "" makes an absent data extra log as the text "null" instead of
        // failing.
        Log.d("data", data + "");

        Log.d("data", "type " + type);
        // type cannot be null here because of the early return, so equals is called on it
        // directly.
        if (type.equals("DOUBT_SOLUTION")) {
            try {

                // Malformed data throws JSONException, which is caught and logged, so no screen
                // opens.
                JSONObject object = new JSONObject(data);
                Log.d("data", "object :" + object.toString());

                openDoubtSolution(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (!type.equals("normal")) {
            DeepLinkUtil.openFirebaseRequest(type, data, this, networkManager);
        }

    }

    /**
     * Copies three keys into extras; the JSON key "droomId" is stored under the extra name
     * "roomId". For example, {"scheduleId":"s1","droomId":"r1","slideId":"x1"} gives
     * scheduleId=s1, roomId=r1, slideId=x1 and isNotification=true. If any key is missing,
     * getString throws before startActivity, so the activity never starts.
     */
    public final void openDoubtSolution(JSONObject object) {

        try {

            Intent mIntent = new Intent(this, PersonalAssistantActivity.class);

            mIntent.putExtra("scheduleId", object.getString("scheduleId"));
            mIntent.putExtra("roomId", object.getString("droomId"));
            mIntent.putExtra("slideId", object.getString("slideId"));
            mIntent.putExtra("isNotification", true);
            startActivity(mIntent);
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Toggles the drawer on the START edge; the e-book permission listener also calls it.
     */
    @OnClick(R.id.hamburger_icon)
    public void hamburgerClicked() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void moveToReferNEarn() {

        Intent intent = new Intent(this, ReferEarnActivity.class);
        this.startActivity(intent);
    }


    /**
     * Code 101 is the flexible update started in startFlexibleUpdate. If it does not return
     * RESULT_OK, the install listener is unregistered and the failure is logged. Code 102 is only
     * logged, and every other code is left to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {
            if (resultCode != Activity.RESULT_OK) {
                appUpdateManager.unregisterListener(installStateListener);
                Log.d("Update flow failed!", "Result code: " + resultCode);

            }
        }
        if (requestCode == 102) {
            if (resultCode != Activity.RESULT_OK) {
                Log.d("Update flow failed!", "Result code: " + resultCode);

            }
        }


    }


    /**
     * Back closes an open drawer first. Otherwise it returns to home from any other destination,
     * and finishes only when already at home. From feeds, the first press goes to home and the
     * second closes the activity.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            if (navController.getCurrentDestination().getId() == R.id.navigation_home) {
                this.finish();
            } else {
                navController.navigate(R.id.navigation_home);
            }
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, and both before any view field is used,
     * because binding looks the views up in the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);


        FirebaseApp.initializeApp(this);


        activity = this;
        remoteConfig = FirebaseRemoteConfig.getInstance();


        // Getting these with the activity as owner puts them in its ViewModelStore, so later
        // lookups with this activity as owner return the same instances.
        BooksViewModel booksViewModel = new ViewModelProvider(this).get(BooksViewModel.class);
        BatchViewModel batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);
        OfferViewModel offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);
        FileDownloadManager.getInstance(this);


        extrasViewModel = new ViewModelProvider(this).get(ExtrasViewModel.class);
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // With fine location already granted, the last location is read now. Otherwise permission
        // is requested with code 103, and onRequestPermissionsResult repeats the read after a
        // grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    103);

        } else {
            Task<Location> task = locationClient.getLastLocation();

            // A successful getLastLocation can still deliver a null Location when the provider has
            // no cached fix.
            task.addOnSuccessListener(new LocationPinResolver(this));
        }

        LoginViewModel loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // AsyncTask.execute runs FcmTokenRegistrar on AsyncTask's serial background executor, off
        // the main thread.
        AsyncTask.execute(new FcmTokenRegistrar(this, loginViewModel));

        // The topic name is the logged-in user's mobile number, as returned by the login manager.
        TopicNotification.subscribeToTopic(networkManager.getLoginManager().getMobile());

        setSupportActionBar(toolbar);
        // Passing the toolbar lets the toggle draw its drawer indicator there; syncState matches
        // that indicator to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        navigationView.setNavigationItemSelectedListener(this);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_test,
                R.id.navigation_batches, R.id.navigation_feeds)
                .build();

        // The NavController can only be found after setContentView has inflated nav_host_fragment,
        // and it must exist before the two NavigationUI setup calls below.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Home, test, batches and feeds are the top-level ids, so they show no Up arrow; books,
        // offers and any other destination show Up in the action bar.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(bottomNavView, navController);

        // The 3600-second minimum interval is the default setting, but the fetch(0) call below
        // passes 0 for that one call, so each onCreate asks the server for fresh values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);


        // These defaults apply until fetched values are activated. The two test keys default to
        // empty strings and refer_n_earn defaults to false.
        HashMap<String, Object> param = new HashMap<>();

        param.put("video_with_quality_option", false);
        param.put("books_tab", true);

        param.put("show_qbank", false);
        param.put("paytm_payment_config", true);
        param.put("test_with_no_solution", "");
        param.put("test_registration_form", "");
        param.put("qbank_prod_id", "608045f15356210018c025ef");
        param.put("qbank_dev_id", "5eb3b1017b1fb86475ec30eb");
        param.put("refer_n_earn", false);

        remoteConfig.setDefaultsAsync(param);

        // Registering with the activity ties RemoteConfigListener to this activity's lifecycle;
        // Tasks removes activity-scoped listeners when the activity stops.
        remoteConfig.fetch(0)
                .addOnSuccessListener(this, new RemoteConfigListener(this));


        // The picture file is named from the first name. For example, "Sam" gives <internal
        // storage>/Sam_profile.png. Memory and disk caching are skipped so that a rewritten file
        // with the same name is loaded again rather than served stale.
        File temp = new File(FileUtil.getInternalStorageFile(this) + "/" + networkManager.getLoginManager().getFirstName() + "_profile.png");
        if (temp.exists()) {

            Glide.with(getApplicationContext())
                    .load(temp)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(userImageIv);

        }
        // An empty first name, or one equal to Constants.UNKNOWN, leaves the greeting as just "Hi
        // ! ".
        String firstName = "";
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getFirstName()) &&
                !networkManager.getLoginManager().getFirstName().equals(Constants.UNKNOWN)) {
            firstName = networkManager.getLoginManager().getFirstName();
        }

        userName.setText("Hi ! " + firstName);

        // getEmail is dereferenced with isEmpty here, whereas onPostResume uses TextUtils.isEmpty
        // and also sets the view back to VISIBLE when an email appears later.
        if (!networkManager.getLoginManager().getEmail().isEmpty())
            userEmail.setText(networkManager.getLoginManager().getEmail());
        else userEmail.setVisibility(View.GONE);


        // On NameNotFoundException the stack trace is logged and the version text keeps its layout
        // value.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionTv.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // A testCategoryData extra jumps to the test destination; an AppStartingModule extra
        // checked below can still navigate again afterwards.
        if (getIntent().getStringExtra("testCategoryData") != null) {
            openTestFragment();
        }

        // Handles the launch intent. Later intents sent to this running instance arrive through
        // onNewIntent.
        handlePushIntent(getIntent());
        // Each drawer row gets its own listener object holding this activity; the NavigationView
        // item callback is not used for them.
        navNotify.setOnClickListener(new DispatchClickListener(this));
        navOffers.setOnClickListener(new ViewClickListener(this));
        navEBooks.setOnClickListener(new SwitchClickListener(this));
        secureDownload.setOnClickListener(new ViewClickHandler(this));
        navReferApp.setOnClickListener(new BackClickListener(this));
        navWallet.setOnClickListener(new ActivityClickListener(this));
        navContactUs.setOnClickListener(new AccuracyClickListener(this));
        navAboutUs.setOnClickListener(new ViewClickListener2(this));
        navBookmarks.setOnClickListener(new ActionClickListener(this));
        navTerms.setOnClickListener(new BookmarkClickListener(this));
        navLogOut.setOnClickListener(new ClickHandler(this));
        editProfile.setOnClickListener(new ClickDispatcher(this));

        // Must be created before updateCheck below and before onResume, both of which use this
        // instance.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // updateCheck's result is observed for this activity's lifecycle by UiResultObserver.
        updateCheck(appUpdateManager).observe(this, new UiResultObserver(this));

        // The null check guards the switch, which would throw on a null String. The match is exact
        // and case-sensitive ("testSeries", "Home", "BATCH"), and any other value is ignored.
        if (getIntent().getStringExtra("AppStartingModule") != null) {
            switch (getIntent().getStringExtra("AppStartingModule")) {
                case "testSeries":
                    openTestFragment();
                    break;
                case "Home":
                    openHomeFragment();
                    break;
                case "BATCH":
                    openBatchFragment();
                    break;
            }
        }

        networkManager.getAppServiceCallManager().getInAppMsg().observe(this, new SwitchObserver(this));

        // The lead check runs only when no prospect id is stored. It sends the stored mobile
        // number with a fixed id and passes the result to ObserverDispatcher.
        if (TextUtils.isEmpty(networkManager.getLoginManager().getProspectId())) {
            String phNo = networkManager.getLoginManager().getMobile();
            extrasViewModel.checkLead(phNo, "5eb393ee95fab7468a79d189").observe(this, new ObserverDispatcher(this));
        }

    }

    /**
     * setIntent is not called, so getIntent() still returns the launch intent; only the push
     * payload of the new intent is handled, and the AppStartingModule routing is not repeated.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    /**
     * Runs after every resume, so the drawer header reflects a changed name, email or picture on
     * return from another screen. It uses the same file path and no-cache loading as onCreate.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        File temp = new File(FileUtil.getInternalStorageFile(this) + "/" + networkManager.getLoginManager().getFirstName() + "_profile.png");
        if (temp.exists()) {

            Glide.with(getApplicationContext())
                    .load(temp)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(userImageIv);

        }

        String firstName = "";
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getFirstName()) &&
                !networkManager.getLoginManager().getFirstName().equals(Constants.UNKNOWN)) {
            firstName = networkManager.getLoginManager().getFirstName();
        }
        userName.setText("Hi ! " + firstName);


        // TextUtils.isEmpty also treats a null email as empty. The view is set VISIBLE explicitly
        // because onCreate may have hidden it.
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getEmail())) {
            userEmail.setText(networkManager.getLoginManager().getEmail());
            userEmail.setVisibility(View.VISIBLE);
        } else userEmail.setVisibility(View.GONE);

    }

    /**
     * Only request 103 is handled, and only when the first result is granted and a fresh
     * permission check agrees. Any other code or a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Location permission request made in onCreate
        if (requestCode == 103 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationClient.getLastLocation().addOnSuccessListener(new LocationPinResolver(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observation starts in onStart, so it is subscribed each time the activity becomes
        // visible, bound to this activity as lifecycle owner.
        extrasViewModel.getNotificationCount().observe(this, new NotificationCountObserver(this, 0));
    }

    /**
     * Returning true marks the item as selected even though nothing else happens here.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return true;
    }

    /**
     * Used by the AppStartingModule routing in onCreate; the navigate calls need navController to
     * be set.
     */
    public void openHomeFragment() {

        navController.navigate(R.id.navigation_home);
    }

    public void openBatchFragment() {

        navController.navigate(R.id.navigation_batches);
    }

    /**
     * Reached from either the testCategoryData extra or the "testSeries" module value.
     */
    public void openTestFragment() {

        navController.navigate(R.id.navigation_test);
    }

    /**
     * The same instance must be passed when unregistering in onActivityResult, because the update
     * manager matches listeners by object.
     */
    public final InstallStateUpdatedListener installStateListener = new InstallStateListener(this);

    /**
     * The update info is checked again on every resume, and MultiListener receives it.
     */
    @Override
    public void onResume() {
        super.onResume();

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MultiListener(this));
    }


    /**
     * The action depends on the button's current text. "Download" starts a FLEXIBLE update with
     * request code 101, whose result comes back in onActivityResult. "Install" calls
     * completeUpdate to finish an update already downloaded. Any other text does nothing.
     */
    @OnClick(R.id.update_btn_tv)
    public void startFlexibleUpdate(View view) {
        if (updateBtnTv.getText().equals("Download")) {
            startUpdate(appUpdateManager, AppUpdateType.FLEXIBLE, 101);
        }
        if (updateBtnTv.getText().equals("Install")) appUpdateManager.completeUpdate();

    }

}
