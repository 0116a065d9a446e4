/*
 * Builds a vertical list of bookmark subjects with its adapter, then asks ExtrasViewModel for the
 * subject list. The view model gets this activity, the same list and the same adapter. The
 * returned data is observed with ScreenObserver for the activity's lifetime. The adapter is
 * attached before that call, so the list already has it when the view model receives both.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.BookmarksSubjectAdapter;
import com.evdaren.physicswallah.databinding.ActivityBookmarksBinding;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import unnamed.ScreenObserver;

/**
 * Bookmarks: the subjects that hold bookmarked questions or videos. A subject opens its bookmarks
 * (BookmarksSubjectAdapter).
 */
public class BookmarksActivity extends BaseActivity {

    public ActivityBookmarksBinding binding;
    public BookmarksSubjectAdapter subjectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookmarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtnIv.setOnClickListener(v -> onBackPressed());

        subjectAdapter = new BookmarksSubjectAdapter(this, networkManager);
        binding.bookmarkSubjectsRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarkSubjectsRcv.setAdapter(subjectAdapter);
        // ViewModelProvider scopes the view model to this activity, so it is the same instance
        // across configuration changes.
        ExtrasViewModel extrasViewModel = new ViewModelProvider(this).get(ExtrasViewModel.class);
        extrasViewModel.getBookmarkSubjectList(this, binding.bookmarkSubjectsRcv, subjectAdapter).observe(this, new ScreenObserver(this));
    }
}
