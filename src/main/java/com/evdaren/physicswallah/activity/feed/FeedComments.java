/*
 * Screen for the comment thread of one feed item. It reads the item id and type from the launching
 * intent, labels the header from the type and places a FeedChatFragment built from both into the
 * chat container.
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
import com.evdaren.physicswallah.fragments.feeds.FeedChatFragment;

import java.util.Locale;

import unnamed.ActivityClickListener;

public class FeedComments extends BaseActivity {
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;

    @BindView(R.id.type_tv)
    public TextView typeTv;

    public FragmentManager fragmentManager;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Replaces whatever the container holds; commitAllowingStateLoss lets the commit go through
     * even after state is saved, though it may then be lost on restore.
     */
    public void addFragment(Fragment fragment) {
        fragmentManager.beginTransaction().replace(R.id.feed_chat_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_comments);
        ButterKnife.bind(this);

        String newsId = getIntent().getStringExtra("newsId");
        String type = getIntent().getStringExtra("type");

        // Must be assigned before addFragment runs at the end of onCreate, because addFragment
        // dereferences it.
        fragmentManager = getSupportFragmentManager();
        backBtn.setOnClickListener(new ActivityClickListener(this));

        // A missing type leaves the header as the layout set it. Any casing of feeds, such as
        // Feeds, is shown as BLOG; other types are upper-cased, so doubt becomes DOUBT.
        if (type != null) {
            if (type.toLowerCase().equals("feeds")) {
                typeTv.setText("blog".toUpperCase());
            } else {
                typeTv.setText(type.toUpperCase(Locale.getDefault()));
            }
        }

        addFragment(FeedChatFragment.newInstance(newsId, type));
    }
}
