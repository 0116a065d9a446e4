package com.evdaren.physicswallah.activity;

import android.os.Bundle;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.home.CourseContentFragment;

/**
 * Opened from a subject card of BookmarksSubjectAdapter: shows the content (lectures, notes,
 * exercises) of the topic named by the extras "subject_id", "chapter_id" and "topic_id".
 */
public class ChapterVideoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_video);
        if (savedInstanceState == null) {
            CourseContentFragment fragment = CourseContentFragment.newInstance(getIntent().getStringExtra("subject_id"),
                    getIntent().getStringExtra("chapter_id"), getIntent().getStringExtra("topic_id"), "", "", "");
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
        }
    }
}
