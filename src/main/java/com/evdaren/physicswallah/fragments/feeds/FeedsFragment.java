/*
 * Hosts a three-button tab bar for blog, news and videos and swaps the matching child fragment
 * into feed_container. The click handlers and the first call in onViewCreated all go through
 * changeTab, which restyles the buttons first and then replaces the child fragment with a new
 * instance. onCreateView also asks MainActivity to change its toolbar and, on API 23 and up, sets
 * light status bar icons and a custom status bar color.
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;

public class FeedsFragment extends Fragment {
    @BindView(R.id.blog)
    public MaterialButton blog;
    @BindView(R.id.news)
    public MaterialButton news;
    @BindView(R.id.videos)
    public MaterialButton videos;
    public FragmentActivity activity;

    /**
     * Uses the child fragment manager, so the tab content belongs to this fragment.
     * commitAllowingStateLoss lets the replace go through even after state has been saved, and
     * such a replace can be lost if the activity is recreated.
     */
    public final void showFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.feed_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Resets all three buttons to a white stroke and gray text, then highlights only the selected
     * one. For example, selectTab 1 leaves blog and videos gray and paints news in the primary
     * color. Any value outside 0 to 2 leaves all three unhighlighted.
     */
    public final void updateTabColors(int selectTab) {
        blog.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorWhite));
        news.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorWhite));
        videos.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorWhite));
        blog.setTextColor(getResources().getColor(R.color.testGray));
        news.setTextColor(getResources().getColor(R.color.testGray));
        videos.setTextColor(getResources().getColor(R.color.testGray));
        switch (selectTab) {
            case 0:
                blog.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
                blog.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 1:
                news.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
                news.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                videos.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
                videos.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feeds, container, false);
        activity = requireActivity();
        ButterKnife.bind(this, view);
        ((MainActivity) activity).changeToolBar();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(getResources().getColor(R.color.tabsStatusBar));
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time the view is created the blog tab is selected and a new BlogsFragment is shown;
        // the tab chosen before is not restored.
        changeTab(BlogsFragment.BLOG_TAB);
    }

    @OnClick(R.id.blog)
    public void blogClick() {
        changeTab(BlogsFragment.BLOG_TAB);
    }

    @OnClick(R.id.news)
    public void newsClick() {
        changeTab(1);
    }

    @OnClick(R.id.videos)
    public void videosClick() {
        changeTab(2);
    }

    /**
     * Any index other than 0, 1 or 2 is ignored and neither colors nor content change. Each valid
     * call creates a new child fragment, even when the same tab is clicked again.
     */
    public final void changeTab(int selectedTab) {
        switch (selectedTab) {
            case BlogsFragment.BLOG_TAB:
                updateTabColors(BlogsFragment.BLOG_TAB);
                showFragment(BlogsFragment.newInstance());
                break;
            case 1:
                updateTabColors(1);
                showFragment(NewsFragment.newInstance());
                break;
            case 2:
                updateTabColors(2);
                showFragment(VideosFragment.newInstance());
                break;
        }
    }
}
