/*
 * Loads referral info behind a skeleton placeholder. Its buttons copy the refer code, share a
 * referral link, open the wallet, open the terms screen, or pick contacts once permissions are
 * granted. Refer info and two FAQ sets are requested from OfferViewModel with empty last-hit
 * values, and each reply goes to its own observer bound to this activity. The terms icon is hidden
 * in onCreate, and a tap on it reads faqList.
 */
package com.evdaren.physicswallah.activity.extras.refernearn;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.evdaren.network.response.FAQData;
import com.evdaren.network.response.ReferData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseObserver6;
import unnamed.ResponseObserver9;
import unnamed.ResponseObserver;
import unnamed.ScreenObserver;
import unnamed.WhatsappShareObserver;

public class ReferEarnActivity extends BaseActivity {
    @BindView(R.id.refer_iv)
    public ImageView referIv;
    @BindView(R.id.you_get_tv)
    public TextView youGetTv;
    @BindView(R.id.wallet_points_tv)
    public TextView walletPointsTv;
    @BindView(R.id.invite_code_tv)
    public TextView inviteCodeTv;
    @BindView(R.id.faq_rv)
    public RecyclerView faqRcv;
    @BindView(R.id.main_nsv)
    public NestedScrollView mainNsv;
    @BindView(R.id.tnc_iv)
    public ImageView tncIv;
    @BindView(R.id.earned_pts_tv)
    public TextView earnedPointsTv;
    @BindView(R.id.images_rcv)
    public RecyclerView imagesRcv;
    public OfferViewModel offerViewModel;

    public static final int DEFAULT_POSITION = 0;
    /**
     * Reused across taps and cleared at the start of each tnc call, so titles never pile up.
     */
    public ArrayList<String> tncTitles = new ArrayList<>();
    /**
     * Sent as the "referMessage" extra when the contact list is opened.
     */
    public String referMessage = "";
    public ReferData referData;
    /**
     * Set in onCreate; permissionListener builds its intent from this field, so it must be set
     * before a grant arrives.
     */
    public Context context;
    public List<FAQData> secondFaqList, faqList;
    public CacheModal cacheModal = null;

    @OnClick(R.id.back_btn_iv)
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Copies each FAQ title, in order, into tncTitles and opens the terms screen with them, so
     * three FAQs give a three-title list. With faqList null or empty it returns without opening
     * anything.
     */
    @OnClick(R.id.tnc_iv)
    public void tnc(View view) {
        tncTitles.clear();
        if (faqList == null || faqList.size() == 0)
            return;
        else {
            for (int i = 0; i < faqList.size(); i++)
                tncTitles.add(faqList.get(i).getTitle());
        }
        Intent intent = new Intent(this, ReferTnCActivity.class);
        intent.putStringArrayListExtra("ReferTnC", tncTitles);
        startActivity(intent);
    }

    @OnClick(R.id.copy_tv)
    public void copyReferCode(View view) {
        // The user's mobile number is what gets copied as the refer code.
        AppUtils.copyToClipBoard(networkManager.getLoginManager().getMobile(), this);
    }
    public SkeletonScreen skeletonScreen;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_n_earn);
        ButterKnife.bind(this);

        context = this;

        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);

        // Hidden from the start, so the terms icon shows no tap target until something makes it
        // visible.
        tncIv.setVisibility(View.GONE);

        skeletonScreen = Skeleton.bind(mainNsv)
                .load(R.layout.refer_earn_loader)
                .show();

        cacheModal = null;

        // An empty last-hit value is passed because this screen keeps no cache entry;
        // ScreenObserver receives the reply.
        offerViewModel.getReferInfo("").observe(this, new ScreenObserver(this));
    }

    /**
     * Same request shape as loadTncFaqs; only the first id and the observer differ, and the reply
     * goes to ResponseObserver.
     */
    public final void loadReferFaqs() {
        cacheModal = null;
        offerViewModel.getFAQs("611ce0fd6f2636001196494e",
                "5e7e5f07d2cda4fae105ec23",
                "").observe(this, new ResponseObserver(this));
    }

    /**
     * Fetches the second FAQ set with an empty last-hit value; ResponseObserver9 receives it.
     */
    public final void loadTncFaqs() {
        cacheModal = null;
        offerViewModel.getFAQs("611ce1218828b700180843b2",
                "5e7e5f07d2cda4fae105ec23",
                "").observe(this, new ResponseObserver9(this));
    }

    @OnClick(R.id.wallet_rl)
    public void openWallet() {
        Intent intent = new Intent(this, WalletActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.more_ll)
    public void shareViaMoreOption(View view) {
        // Each tap requests a new short link built from "referral" and the mobile number;
        // ResponseObserver6 receives the result.
        AppUtils.makeShortDynamicLink("referral", networkManager.getLoginManager().getMobile())
                .observe(this, new ResponseObserver6(this));
    }

    @OnClick(R.id.whatsapp_cv)
    public void shareViaWhatsapp(View view) {
        // Same link request as shareViaMoreOption, but the result goes to WhatsappShareObserver.
        AppUtils.makeShortDynamicLink("referral", networkManager.getLoginManager().getMobile())
                .observe(this, new WhatsappShareObserver(this));
    }

    @OnClick(R.id.view_contacts_tv)
    public void openContactsList(View view) {
        // All three permissions are requested together. onPermissionGranted runs only if every one
        // is granted; otherwise the denied message is shown.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission, you cannot use this service\n Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .check();
    }

    /**
     * Created with the activity, before onCreate runs, so it reads context and referMessage when
     * the callback fires, not when it is created.
     */
    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            Intent contactListIntent = new Intent(context, ReferContactList.class);
            contactListIntent.putExtra("referMessage", referMessage);
            startActivity(contactListIntent);
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {

        }
    };
}
