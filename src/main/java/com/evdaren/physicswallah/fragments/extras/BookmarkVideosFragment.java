/*
 * Lists one subject's bookmarked videos, plays one on click, and unbookmarks after a confirmation
 * dialog. Like the questions screen, it reads the subject from BookmarksSubjectActivity and loads
 * through the activity-scoped ExtrasViewModel, showing progress first. Playback goes through
 * MyPlayer with a VideosFeatures that reports position 0 and no batch or course credentials.
 */
package com.evdaren.physicswallah.fragments.extras;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.network.models.UnBookmarkVideoPayload;
import com.evdaren.network.response.SubjectId;
import com.evdaren.network.response.VideoBookmarkData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.extras.BookmarksSubjectActivity;
import com.evdaren.physicswallah.adapter.BookmarkVideoAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.VideosFeatures;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import unnamed.DialogClickListener;
import unnamed.DismissDialogListener;
import unnamed.TypedObserver;

public class BookmarkVideosFragment extends BaseFragment implements BookmarkVideoAdapter.VideoClickListener, BookmarkVideoAdapter.BookmarkClickListener {
    public static final int defaultTab = 0;
    /**
     * Taken from the host activity and used as the key for the bookmark request.
     */
    public String subjectData;
    public FragmentActivity hostActivity;
    public BookmarkVideoAdapter adapter;
    public ExtrasViewModel viewModel;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.videos_rcv)
    public RecyclerView videosRcv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmarks_videos, container, false);
        ButterKnife.bind(this, view);
        // requireActivity throws if the fragment is detached. The cast on the next line throws
        // unless the host is a BookmarksSubjectActivity.
        hostActivity = requireActivity();
        subjectData = ((BookmarksSubjectActivity) hostActivity).getData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to hostActivity shares this ExtrasViewModel with the bookmarked-questions
        // fragment in the same activity.
        viewModel = new ViewModelProvider(hostActivity).get(ExtrasViewModel.class);
        showProgressBar("Loading Bookmarked Videos");
        // Progress is shown before the request starts. The observer is owned by this view, not
        // by the activity.
        viewModel.getVideoBookmarks(subjectData, "NOT_REFRESH").observe(getViewLifecycleOwner(), new TypedObserver(this));

    }

    @Override
    public void onVideoClicked(VideoBookmarkData data) {
        // The anonymous VideosFeatures gives MyPlayer position 0 and null for both the batch and
        // course credentials. A bookmarked video therefore plays with no batch or course tied to
        // it.
        MyPlayer.playVideo(hostActivity, data, new VideosFeatures() {
            @Override
            public int getAdapterPosition() {
                return 0;
            }

            @Nullable
            @Override
            public BatchCredential getBatchCredential() {
                return null;
            }

            @Nullable
            @Override
            public CourseCredential getCourseCredential() {
                return null;
            }
        });

    }

    @Override
    public void onBookmarkClicked(String id, SubjectId subjectId) {
        // The payload holds the bookmark id and subject. It is built before the dialog opens, and
        // only the Yes listener receives it.
        UnBookmarkVideoPayload unBookmarkVideoPayload = new UnBookmarkVideoPayload(id, subjectId);
        // The host activity is the dialog context, so the builder does not depend on getContext
        // returning non-null.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(hostActivity);
        alertDialog.setTitle("Do you want to Remove this Bookmark");
        //set positive button
        alertDialog.setPositiveButton("Yes", new DialogClickListener(this, unBookmarkVideoPayload));
        //set negative button
        alertDialog.setNegativeButton("No", DismissDialogListener.INSTANCE);
        alertDialog.create().show();
    }

    /**
     * Takes no arguments, because the subject is read from the host activity in onCreateView.
     */
    public static BookmarkVideosFragment newInstance() {
        return new BookmarkVideosFragment();
    }
}
