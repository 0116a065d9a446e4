/*
 * Shows one subject's bookmarks behind two tabs, questions and videos, swapping a fresh fragment
 * into a shared container whenever a tab is picked. onCreate reads the subject id, name and
 * serialized image from the launching intent, fills the header, and opens the default tab. The
 * filter dialog gets the subject id, and onFilterApplied rebuilds the questions tab. subjectId is
 * the state shared with the dialog and with callers of getData.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdaren.network.response.Image;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.dialog.BookmarkFilterDialog;
import com.evdaren.physicswallah.fragments.extras.BookmarkQuestionsFragment;
import com.evdaren.physicswallah.fragments.extras.BookmarkVideosFragment;

public class BookmarksSubjectActivity extends BaseActivity implements BookmarkFilterDialog.FilterListener {

    @BindView(R.id.subject_name_tv) public TextView subjectNameTv;
    @BindView(R.id.subject_image_iv) public ImageView subjectImageIv;
    @BindView(R.id.filter_iv) public ImageView filterIv;
    @BindView(R.id.questions_button_ll) public LinearLayout questionsBtnLl;
    @BindView(R.id.question_iv) public ImageView questionIv;
    @BindView(R.id.question_tv) public TextView questionTv;
    @BindView(R.id.videos_btn_ll) public LinearLayout videosBtnLl;
    @BindView(R.id.videos_iv) public ImageView videosIv;
    @BindView(R.id.videos_tv) public TextView videosTv;

    /**
     * Set in onCreate from the intent extra; it stays null if the launcher did not supply it.
     */
    public String subjectId;

    /**
     * Tab opened on start: 0 is questions, 1 is videos.
     */
    public static final int defaultTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks_subject);
        ButterKnife.bind(this);

        subjectId = getIntent().getStringExtra("subjectId");
        String subjectName = getIntent().getStringExtra("subjectName");
        String imageData = getIntent().getStringExtra("imageData");
        // Gson returns null for a null JSON string, so a missing imageData extra leaves image null
        // and the load below is skipped.
        Image image = new Gson().fromJson(imageData, Image.class);

        subjectNameTv.setText(subjectName);
        if (image != null) {
            // The URL is the base and the key concatenated directly, with no separator added.
            Glide.with(getApplicationContext()).load(image.getBaseUrl() + image.getKey()).into(subjectImageIv);
        }

        selectTab(defaultTab);

        questionsBtnLl.setOnClickListener(v -> selectTab(0));

        videosBtnLl.setOnClickListener(v -> selectTab(1));
    }

    /**
     * Any position other than 0 or 1 changes nothing. Each call builds a new fragment and replaces
     * whatever the container held, so reselecting the current tab also reloads it.
     * commitAllowingStateLoss lets the swap run even after the activity's state has been saved,
     * though such a transaction is not restored later.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 0:
                questionIv.setImageResource(R.drawable.question_active);
                questionTv.setTextColor(getResources().getColor(R.color.darkViolet));
                videosIv.setImageResource(R.drawable.summary_not_selected);
                videosTv.setTextColor(getResources().getColor(R.color.darkGray));
                filterIv.setVisibility(View.VISIBLE);
                final BookmarkQuestionsFragment bookmarkQuestionsFragment = BookmarkQuestionsFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.bookmarks_container, bookmarkQuestionsFragment).commitAllowingStateLoss();
                break;
            case 1:
                questionIv.setImageResource(R.drawable.question_not_selected);
                questionTv.setTextColor(getResources().getColor(R.color.darkGray));
                videosIv.setImageResource(R.drawable.video_active);
                videosTv.setTextColor(getResources().getColor(R.color.darkViolet));
                // INVISIBLE, not GONE, keeps the filter icon's space, so the header does not shift
                // between tabs.
                filterIv.setVisibility(View.INVISIBLE);
                final BookmarkVideosFragment bookmarkVideosFragment = BookmarkVideosFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.bookmarks_container, bookmarkVideosFragment).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onFilterApplied() {
        selectTab(0);
    }

    @OnClick(R.id.filter_iv)
    public void openChapterFilterDialog(View view) {
        BookmarkFilterDialog dialog = new BookmarkFilterDialog(this, subjectId, networkManager,this);
         dialog.show(getSupportFragmentManager(), "FilterDialog");
    }

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        // Bound to the back button by the generated binding class.
        super.onBackPressed();
    }

    public String getData() {
        return subjectId;
    }
}
