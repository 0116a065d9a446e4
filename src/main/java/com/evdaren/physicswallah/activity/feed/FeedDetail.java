/*
 * Screen showing one feed item in full. It reads the item id and type from the launching intent
 * and places a FragmentFeedDetail built from them into the container; the header text is left to
 * callers of setType.
 */
package com.evdaren.physicswallah.activity.feed;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;

import unnamed.AccuracyClickListener;

public class FeedDetail extends BaseActivity {
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;

    @BindView(R.id.type_tv)
    public TextView typeTv;

    public FragmentManager fragmentManager;
    public static final int DEFAULT_VALUE = 0;

    public void addFragment(Fragment fragment) {
        fragmentManager.beginTransaction().replace(R.id.feed_chat_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_detail);
        ButterKnife.bind(this);

        String newsId = getIntent().getStringExtra("newsId");
        String type = getIntent().getStringExtra("type");

        // Assigned before addFragment, which uses it.
        fragmentManager = getSupportFragmentManager();
        addFragment(FragmentFeedDetail.newInstance(newsId, type));
        backBtn.setOnClickListener(new AccuracyClickListener(this));
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Sets the header label; the views must already be bound in onCreate, since typeTv is null
     * before that.
     */
    public void setType(String type) {
        typeTv.setText(type);
    }

    
}
