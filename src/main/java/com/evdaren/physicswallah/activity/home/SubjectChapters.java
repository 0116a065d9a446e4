/*
 * Screen listing the chapters of one subject. onCreate reads the subject id, the subject name and
 * a JSON-encoded image from the launching intent, shows the name and logo, and records the name in
 * a shared static. Each onStart then asks for storage read and write permissions. Only after they
 * are granted does the list get its layout manager, a SubjectChapterAdapter and a chapter list
 * from CourseViewModel, which is observed for this activity's lifecycle. Refusal opens
 * MainActivity instead.
 */
package com.evdaren.physicswallah.activity.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.evdaren.network.response.Image;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.adapter.SubjectChapterAdapter;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;

import java.util.List;

import unnamed.ActionClickListener;
import unnamed.SwitchObserver;
import unnamed.JsonUtils;

public class SubjectChapters extends BaseActivity {

    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;

    @BindView(R.id.chapters_rcv)
    public RecyclerView chaptersRcv;

    @BindView(R.id.logo_iv)
    public ImageView logo;

    @BindView(R.id.subject_name_tv)
    public TextView subjectNameTV;

    public SubjectChapterAdapter chapterAdapter;

    public String subjectId;
    public String subjectName;
    public static final int DEFAULT_VALUE = 0;

    public CourseViewModel courseViewModel;
    public Image image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_chapters);
        ButterKnife.bind(this);

        subjectId = getIntent().getStringExtra("subjectId");

        String imageJson = getIntent().getStringExtra("imageData");
        // The image extra arrives as JSON text; a null result makes onCreate skip the logo load
        // below.
        image = JsonUtils.fromJson(imageJson, Image.class);

        subjectName = getIntent().getStringExtra("subjectName");

        if (image != null) {
            // The URL is the base URL and the key joined with no separator, so any slash between
            // them must already be part of one of the two values.
            Glide.with(getApplicationContext()).load(image.getBaseUrl() + image.getKey()).into(logo);
        }

        // Held in a static field, so the name outlives this screen until the next subject opened
        // overwrites it.
        Constants.COURSE_SUBJECT_NAME = subjectName;
        subjectNameTV.setText(subjectName);

        // Scoped to this activity, so the same CourseViewModel comes back after a configuration
        // change.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        backBtn.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start. Returning to the screen therefore repeats the check and, once
        // permission is granted, the list setup in the listener.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission, you cannot use this service\n Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();
    }

    /**
     * Created with the activity object, so it exists before onStart hands it to TedPermission.
     */
    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            // user granted permission
            chaptersRcv.setLayoutManager(new LinearLayoutManager(SubjectChapters.this));
            // networkManager is inherited from BaseActivity; the adapter also receives the subject
            // id, name and image read in onCreate.
            chapterAdapter = new SubjectChapterAdapter(SubjectChapters.this, subjectId, subjectName, image, networkManager);

            chaptersRcv.setAdapter(chapterAdapter);
            // The SkeletonView receives the list, the adapter, a topic row layout and the count 8;
            // the program id comes from the login manager.
            courseViewModel.getChaptersList(SubjectChapters.this, subjectId,
                    new SkeletonView(chaptersRcv, chapterAdapter, R.layout.element_classroom_topic, 8),
                    networkManager.getLoginManager().getProgramId()).observe(SubjectChapters.this, new SwitchObserver(SubjectChapters.this));
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Intent intent = new Intent(SubjectChapters.this, MainActivity.class);
            startActivity(intent);
        }
    };
}
