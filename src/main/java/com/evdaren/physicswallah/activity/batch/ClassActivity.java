/*
 * Shows one class topic as three tabs (videos, notes and quiz), each swapping a content fragment
 * into a single container, and handles the outcome of a payment. onCreate restores the batch,
 * subject and topic from JSON strings kept by the login manager, binds views, then opens the tab
 * given by the "ClassPosition" extra. Every tab change re-serializes the three objects to JSON and
 * hands them to the new fragment. The payment callbacks use the order id stored by setOrderId for
 * logging and, on failure, for cancelling.
 */
package com.evdaren.physicswallah.activity.batch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.fragments.batches.ExercisesFragment;
import com.evdaren.physicswallah.fragments.batches.NotesFragment;
import com.evdaren.physicswallah.fragments.batches.VideosFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

public class ClassActivity extends BaseActivity implements PaymentResultListener, PayTmPaymentListener {

    /**
     * Tab opened when the launching intent carries no "ClassPosition" extra, which is the videos
     * tab.
     */
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.class_topic_tv)
    public TextView classTopicTv;
    @BindView(R.id.videos_cv)
    public CardView videosCv;
    @BindView(R.id.notes_cv)
    public CardView notesCv;
    @BindView(R.id.quiz_cv)
    public CardView quizCv;
    @BindView(R.id.videos_tv)
    public TextView videosTv;
    @BindView(R.id.notes_tv)
    public TextView notesTv;
    @BindView(R.id.quiz_tv)
    public TextView quizTv;
    @BindView(R.id.videos_iv)
    public ImageView videosIv;
    @BindView(R.id.notes_iv)
    public ImageView notesIv;
    @BindView(R.id.quiz_iv)
    public ImageView quizIv;

    /**
     * Each of these three stays null when the matching stored string is empty.
     */
    public BatchTopicsData batchTopics;
    public BatchData batchData;
    public Subject subject;
    public FragmentManager fragmentManager;

    public int classPosition = DEFAULT_POSITION;
    public BatchViewModel batchViewModel;
    public String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);

        // Warms up Razorpay checkout resources ahead of any payment.
        Checkout.preload(getApplicationContext());

        if (!TextUtils.isEmpty(networkManager.getLoginManager().getBatchData())) {
            batchData = new Gson().fromJson(networkManager.getLoginManager().getBatchData(), BatchData.class);
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getSubjectData())) {
            subject = new Gson().fromJson(networkManager.getLoginManager().getSubjectData(), Subject.class);
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getTopicData())) {
            batchTopics = new Gson().fromJson(networkManager.getLoginManager().getTopicData(), BatchTopicsData.class);
        }
        classPosition = getIntent().getIntExtra("ClassPosition", DEFAULT_POSITION);

        batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);

        // Must come after setContentView, which supplies the views, and before the first use of
        // any bound field below.
        ButterKnife.bind(this);


        fragmentManager = getSupportFragmentManager();

        classTopicTv.setText(batchTopics.getName());


        // An extra outside 0 to 2 leaves all three tabs inactive and the container empty.
        selectTab(classPosition);

        videosCv.setOnClickListener(v -> selectTab(0));
        notesCv.setOnClickListener(v -> selectTab(1));
        quizCv.setOnClickListener(v -> selectTab(2));

    }

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        finish();
    }

    // Tab positions: 0 = videos, 1 = notes, 2 = quiz
    public final void selectTab(int tabPosition) {

        // Every tab is first reset to its inactive colour and icon so only the chosen one ends up
        // highlighted; for example, going from quiz (2) to notes (1) greys quiz here and then
        // colours notes below.
        videosTv.setTextColor(getResources().getColor(R.color.tab_inactive));
        notesTv.setTextColor(getResources().getColor(R.color.tab_inactive));
        quizTv.setTextColor(getResources().getColor(R.color.tab_inactive));
        videosIv.setImageResource(R.drawable.qbank_inactive);
        notesIv.setImageResource(R.drawable.tab_order_inactive);
        quizIv.setImageResource(R.drawable.quiz_inactive);

        switch (tabPosition) {
            case 1:
                notesTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                notesIv.setImageResource(R.drawable.tab_active_2);
                // A new fragment is built on each selection, even when that tab is already
                // showing, and it takes the place of the current one.
                addFragment(NotesFragment.newInstance(new Gson().toJson(batchData),
                        new Gson().toJson(subject), new Gson().toJson(batchTopics)));
                break;
            case 0:
                videosTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                videosIv.setImageResource(R.drawable.qbank_active);
                addFragment(VideosFragment.newInstance(new Gson().toJson(batchData),
                        new Gson().toJson(subject), new Gson().toJson(batchTopics)));
                break;
            case 2:
                quizTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                quizIv.setImageResource(R.drawable.quiz_active);
                addFragment(ExercisesFragment.newInstance(new Gson().toJson(batchData),
                        new Gson().toJson(subject), new Gson().toJson(batchTopics)));
                break;

        }
    }

    public final void addFragment(Fragment fragment) {
        // replace keeps at most one fragment in class_container, and commitAllowingStateLoss lets
        // a tab switch made after the state is saved go through instead of throwing, at the cost
        // of that change not being kept in the saved state.
        fragmentManager.beginTransaction()
                .replace(R.id.class_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onPaymentSuccess(String s) {
        eventLogger.paymentSuccessAnyBatch(batchData, orderId);
        hideProgress();
        Toast.makeText(this, R.string.payment_success, Toast.LENGTH_SHORT).show();
        Intent openMainIntent = new Intent(this, MainActivity.class);
        openMainIntent.putExtra("AppStartingModule", "BATCH");
        startActivity(openMainIntent);
        finish();
    }

    @Override
    public void onPaymentError(int i, String s) {
        eventLogger.paymentFailedBatch(batchData, orderId);
        hideProgress();
        Toast.makeText(this, R.string.payment_unsuccessful, Toast.LENGTH_SHORT).show();
        // Only an order recorded through setOrderId is cancelled; without one the failure is just
        // logged and shown.
        if (orderId != null) {
            batchViewModel.cancelOrder(orderId);
        }
    }

    /**
     * Stores the order id that both payment callbacks read.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
