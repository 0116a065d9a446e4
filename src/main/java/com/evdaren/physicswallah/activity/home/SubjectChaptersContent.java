/*
 * Screen for one chapter's topics, driven by quiz requirements stored as JSON in the login manager
 * rather than by intent extras. onCreate takes the subject, the chapter, their names and an image
 * from that record, then shows the chapter name and logo. It sets up a horizontal topic list with
 * a skeleton placeholder and observes page 1 of the topics request. A topic click then puts an
 * exercise or content fragment into the content container.
 */
package com.evdaren.physicswallah.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdaren.network.models.QuizRequirements;
import com.evdaren.network.response.Image;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.ChapterContentAdapter2;
import com.evdaren.physicswallah.fragments.home.CourseContentFragment;
import com.evdaren.physicswallah.fragments.home.CourseExercise;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;

import java.util.ArrayList;

import unnamed.ApiResponseObserver;

public class SubjectChaptersContent extends BaseActivity implements ChapterContentAdapter2.ContentClickListener {
    
    @BindView(R.id.chapters_content_rcv)
    public RecyclerView chapterContentRcv;
    
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;
    
    public ChapterContentAdapter2 chapterAdapter;
    
    @BindView(R.id.chapter_name_tv)
    public TextView chapterNameTV;
    
    @BindView(R.id.logo_iv)
    public ImageView logo;
    
    public String chapterName;
    public String subjectName;
    public static final int DEFAULT_VALUE = 0;
    
    @Override
    public void onContentClicked(String subjectId, String chapterId, String topicId, String type, String topicName) {
        // Exercises open CourseExercise only when the adapter's selected item has zero lectures.
        // Type exercises with 0 lectures gives CourseExercise, with 3 lectures it gives
        // CourseContentFragment, and any other type always gives CourseContentFragment. type must
        // be non-null, and the adapter's selected position must index its items.
        Fragment fragment = type.equals("exercises") && chapterAdapter.items.get(chapterAdapter.selectedPosition).getTotalLectures() == 0
                ? CourseExercise.newInstance(subjectId, chapterId, topicId, subjectName, chapterName)
                : CourseContentFragment.newInstance(subjectId, chapterId, topicId, subjectName, chapterName, topicName);

        // Replaces the previous topic's fragment, so only one is shown at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_topics);
        ButterKnife.bind(this);

        QuizRequirements quizRequirements;
        // Without a stored record, blank ids and names and a null image are used, so the logo load
        // is skipped.
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getQuizRequirements())) {
            quizRequirements = new Gson().fromJson(networkManager.getLoginManager().getQuizRequirements(), QuizRequirements.class);
        } else {
            quizRequirements = new QuizRequirements("", "", "", "", null);
        }
        String subjectId = quizRequirements.getSubjectId();
        String chapterId = quizRequirements.getChapterId();
        chapterName = quizRequirements.getChapterName();
        subjectName = quizRequirements.getSubjectName();
        Image  image = quizRequirements.getImage();

        if (image != null) {
            Glide.with(getApplicationContext()).load(image.getBaseUrl() + image.getKey()).into(logo);
        }

        // Kept in a static field that stays visible beyond this screen until another chapter
        // overwrites it.
        Constants.COURSE_CHAPTER_NAME = chapterName;
        chapterNameTV.setText(chapterName);

        new ArrayList<>();

        CourseViewModel chapterViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Horizontal, so topics scroll sideways.
        chapterContentRcv.setLayoutManager(new LinearLayoutManager(SubjectChaptersContent.this, LinearLayoutManager.HORIZONTAL, false));
        SkeletonView skeletonView = new SkeletonView(chapterContentRcv, chapterAdapter, R.layout.element_chapters_content, 8);
        // Shown before the request starts so placeholders appear at once; the observer receives
        // the skeleton view along with the ids.
        skeletonView.show();


        // Requests page 1 for the logged-in program, subject and chapter, with an empty last
        // argument.
        networkManager.getCourseCallManager().getTopicsList(1, networkManager.getLoginManager().getProgramId(), subjectId, chapterId, "")
                .observe(this, new ApiResponseObserver(this, skeletonView, subjectId, chapterId));
    }

    /**
     * Bound to the back button; hands off to the inherited back handling.
     */
    @OnClick(R.id.back_btn_iv)
    public void previousActivity() {

        super.onBackPressed();
    }
}
