/*
 * Paging factory for the bookmark subjects. It keeps the activity, list and adapter it was built
 * with and passes them unchanged to every data source it makes.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.activity.datasource.BookmarkSubjectDataSource;
import com.evdaren.physicswallah.adapter.BookmarksSubjectAdapter;

/**
 * Builds a new BookmarkSubjectDataSource on every create(), so an invalidated list reloads
 * from the first page.
 */
public class BookmarkSubjectDataFactory extends DataSource.Factory<Integer, SubjectListData> {

    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public BookmarksSubjectAdapter adapter;

    public BookmarkSubjectDataFactory(FragmentActivity activity, RecyclerView recyclerView, BookmarksSubjectAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public DataSource<Integer, SubjectListData> create() {
        // A paging DataSource cannot be made valid again once invalidated, so each call needs a
        // new object.
        return new BookmarkSubjectDataSource(activity, recyclerView, adapter);
    }
}
