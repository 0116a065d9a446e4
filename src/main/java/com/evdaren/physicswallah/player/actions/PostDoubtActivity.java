/*
 * Lets the user post a doubt about one slide of a lecture. onCreate parses the batch credential
 * and the chosen slide from JSON intent extras, reads the room id, and sets click listeners on the
 * send and back buttons. postDoubt shows a progress bar and builds a CreateDoubtModel from the
 * slide, the doubt text, the room and the credential's ids. It then posts the model, and an
 * AddToCartObserver2 receives the response.
 */
package com.evdaren.physicswallah.player.actions;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.models.CreateDoubtModel;
import com.evdaren.network.response.SlidesData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.model.BatchCredential;

import unnamed.AddToCartObserver2;
import unnamed.ClickHandler;
import unnamed.DispatchClickListener;

public class PostDoubtActivity extends BaseActivity {
  public static final int DEFAULT_STATE = 0;

  @BindView(R.id.send_btn)
  public MaterialButton sendBtn;

  @BindView(R.id.back_btn_iv)
  public ImageView backBtn;

  @BindView(R.id.doubt_edt)
  public EditText doubtEdt;

  public BatchCredential batchCredential;
  public SlidesData slidesData;
  public String roomId;
  /**
   * postDoubt sends this value as the doubt body; nothing in this class copies doubtEdt into it,
   * so it must be set before postDoubt runs.
   */
  public String doubtText = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_post_doubt);
    ButterKnife.bind(this);

    batchCredential = new Gson().fromJson(getIntent().getStringExtra("batchCredential"),
            BatchCredential.class);
    slidesData = new Gson().fromJson(getIntent().getStringExtra("slidesData"), SlidesData.class);
    Log.e("check", "onCreate: " + slidesData);
    roomId = getIntent().getStringExtra("roomId");

    sendBtn.setOnClickListener(new DispatchClickListener(this));
    backBtn.setOnClickListener(new ClickHandler(this));

  }

  public void postDoubt() {
    // The cast selects the String overload of showProgressBar.
    showProgressBar((String) null);
    // The slide id becomes a string by concatenation, so an id of 42 is sent as "42"; "Chat" is
    // always passed as a fixed value.
    CreateDoubtModel createDoubtModel = new CreateDoubtModel(slidesData.getName(), doubtText, roomId,
            batchCredential.getScheduleId(), "Chat", batchCredential.getBatchId(),
            batchCredential.getBatchSubjectId(), "" + slidesData.getId());

    networkManager.getLectureDoubtCallManager().postDoubt(createDoubtModel)
            .observe(this, new AddToCartObserver2(this));
  }

}
