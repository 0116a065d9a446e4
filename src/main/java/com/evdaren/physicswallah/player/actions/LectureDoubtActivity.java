/*
 * Lists the user's doubts for a lecture and can also load the lecture's slides into a second list.
 * onCreate parses the batch credential and room id from the intent and hides the ask-doubt button.
 * It then shows a skeleton over the doubt list and requests the user's doubts for the room and
 * schedule. loadSlides requests the slides for the batch, subject and schedule ids. Both requests
 * feed a DoubtSlideObserver built with this activity, the skeleton in use and an integer that
 * selects the response path.
 */
package com.evdaren.physicswallah.player.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.SlidesData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.DoubtListingAdapter;
import com.evdaren.physicswallah.adapter.SlidesAdapter;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.ArrayList;

import unnamed.ClickDispatcher;
import unnamed.DoubtSlideObserver;
import unnamed.ViewClickListener;

public class LectureDoubtActivity extends BaseActivity {
  public static final int DEFAULT_STATE = 0;

  @BindView(R.id.doubt_rcv)
  public RecyclerView doubtRcv;

  @BindView(R.id.my_doubt_layout_rl)
  public RelativeLayout myDoubtLayoutRl;

  @BindView(R.id.slide_layout_ll)
  public LinearLayout slideLayoutRl;

  @BindView(R.id.slide_rcv)
  public RecyclerView slideRcv;

  @BindView(R.id.ask_doubt_btn)
  public MaterialButton askDoubtBtn;

  @BindView(R.id.back_btn_iv)
  public ImageView backBtn;

  @BindView(R.id.heading_tv)
  public TextView headingTv;

  @BindView(R.id.no_data_tv)
  public TextView noDataTv;

  public DoubtListingAdapter doubtListingAdapter;
  public SlidesAdapter slidesAdapter;
  public String roomId;
  public BatchCredential batchCredential;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_lecture_doubt);
    ButterKnife.bind(this);
    batchCredential = new Gson().fromJson(getIntent().getStringExtra("batchCredential"),
            BatchCredential.class);
    roomId = getIntent().getStringExtra("roomId");
    doubtRcv.setLayoutManager(new LinearLayoutManager(this));
    slideRcv.setLayoutManager(new LinearLayoutManager(this));
    // Starts from an empty list with an empty handleClick override, so tapping a slide on this
    // screen does nothing.
    slidesAdapter = new SlidesAdapter(new ArrayList<>(), this) {

      @Override
      public void handleClick(SlidesData slidesData) {
      }
    };
    slideRcv.setAdapter(slidesAdapter);
    // The ask-doubt button starts hidden, though it still gets a click listener below.
    askDoubtBtn.setVisibility(View.GONE);
    // The doubt skeleton passes a trailing 4 along with the doubt row layout; the slides skeleton
    // in loadSlides uses the three-argument form instead.
    SkeletonView skeletonView = new SkeletonView(doubtRcv, doubtListingAdapter, R.layout.element_doubt, 4);
    skeletonView.show();
    // 0 selects the handler for the user's doubts
    networkManager.getLectureDoubtCallManager()
            .getMyDoubts(roomId, batchCredential.getScheduleId())
            .observe(this, new DoubtSlideObserver(this, skeletonView, 0));

    askDoubtBtn.setOnClickListener(new ClickDispatcher(this));
    backBtn.setOnClickListener(new ViewClickListener(this));
  }

  /**
   * Requires onCreate to have run, since it uses the credential, slideRcv and slidesAdapter set
   * there; its skeleton draws the doubt row layout over the slide list.
   */
  public final void loadSlides() {
    SkeletonView skeletonView = new SkeletonView(slideRcv, slidesAdapter, R.layout.element_doubt);
    skeletonView.show();
    // 1 selects the handler for the slides
    networkManager.getLectureDoubtCallManager()
            .getSlides(batchCredential.getBatchId(), batchCredential.getBatchSubjectId(),
                    batchCredential.getScheduleId())
            .observe(this, new DoubtSlideObserver(this, skeletonView, 1));
  }

}
