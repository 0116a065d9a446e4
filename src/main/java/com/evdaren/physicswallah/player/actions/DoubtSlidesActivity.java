/*
 * Shows the slides of one scheduled lecture. onCreate reads a JSON-encoded batch credential and a
 * room id from the launching intent, puts a skeleton placeholder over the slide list, and requests
 * the slides for the credential's batch, subject and schedule ids. The response goes to a
 * ResponseObserver7 that holds this activity and the skeleton.
 */
package com.evdaren.physicswallah.player.actions;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.SlidesAdapter;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.utils.SkeletonView;

import unnamed.ClickHandler;
import unnamed.ResponseObserver7;

public class DoubtSlidesActivity extends BaseActivity {
  public static final int DEFAULT_STATE = 0;

  @BindView(R.id.slides_rcv)
  public RecyclerView slidesRcv;

  @BindView(R.id.back_btn_iv)
  public ImageView backBtn;

  @BindView(R.id.heading_tv)
  public TextView headingTv;

  @BindView(R.id.no_data_tv)
  public TextView noDataTv;

  public SlidesAdapter slidesAdapter;
  public String roomId;
  public BatchCredential batchCredential;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_doubt_slides);
    // Binding must come after setContentView, because ButterKnife looks up the annotated views in
    // the layout just set; the fields stay null until then.
    ButterKnife.bind(this);

    // The batchCredential extra must be present, since the getter calls below need a non-null
    // credential and Gson yields null for a null string.
    batchCredential = new Gson().fromJson(getIntent().getStringExtra("batchCredential"),
            BatchCredential.class);
    roomId = getIntent().getStringExtra("roomId");

    slidesRcv.setLayoutManager(new LinearLayoutManager(this));
    SkeletonView skeletonView = new SkeletonView(slidesRcv, slidesAdapter, R.layout.element_slides);
    skeletonView.show();

    // Passing the activity as the observe owner ties delivery of the slides response to this
    // screen's lifecycle.
    networkManager.getLectureDoubtCallManager()
            .getSlides(batchCredential.getBatchId(), batchCredential.getBatchSubjectId(),
                    batchCredential.getScheduleId())
            .observe(this, new ResponseObserver7(this, skeletonView));

    backBtn.setOnClickListener(new ClickHandler(this));
  }
}
