/*
 * Lists one subject's bookmarked questions and lets the user open or unbookmark them. The subject
 * string comes from the host BookmarksSubjectActivity. It selects both the stored chapter filters,
 * whose selected ids are gathered here, and the bookmark request made through the activity-scoped
 * ExtrasViewModel. The switch's starting state sets the mode, which a question click forwards with
 * the question as JSON to BookmarksQuestionMode. A bookmark click asks for confirmation, and only
 * the Yes button receives the unbookmark payload.
 */
package com.evdaren.physicswallah.fragments.extras;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.evdaren.network.models.ChapterFilterModel;
import com.evdaren.network.models.UnBookmarkQuestionPayload;
import com.evdaren.network.response.QuestionBookmarkData;
import com.evdaren.network.response.QuestionId;
import com.evdaren.network.response.SubjectId;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.extras.BookmarksQuestionMode;
import com.evdaren.physicswallah.activity.extras.BookmarksSubjectActivity;
import com.evdaren.physicswallah.adapter.BookmarkQuestionAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.DialogClickListener;
import unnamed.NoOpDialogListener;
import unnamed.UiResultObserver;

public class BookmarkQuestionsFragment extends BaseFragment implements BookmarkQuestionAdapter.QuestionClickListener, BookmarkQuestionAdapter.BookmarkClickListener {
    public static final int defaultTab = 0;
    /**
     * Read from the host activity in onCreateView. It is the key for both the filter lookup and
     * the bookmark request.
     */
    public String subjectData;
    public FragmentActivity hostActivity;
    /**
     * Holds either Constants.REVIEW_MODE or Constants.QA_MODE and is sent to BookmarksQuestionMode
     * on each question click.
     */
    public String mode;
    /**
     * Filled from the stored filters in their list order, keeping only the entries whose filter is
     * selected.
     */
    public List<String> selectedChapterIds = new ArrayList<>();
    public List<QuestionBookmarkData> bookmarkedQuestions = new ArrayList<>();
    public ExtrasViewModel viewModel;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.questions_rcv)
    public RecyclerView questionsRcv;
    @BindView(R.id.switch_view)
    public SwitchMaterial switchMaterial;
    @BindView(R.id.mode_tv)
    public TextView modeTv;
    @BindView(R.id.top_rl)
    public RelativeLayout topRl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmarks_question, container, false);
        ButterKnife.bind(this, view);
        // requireActivity throws IllegalStateException if the fragment is not attached. The next
        // line's cast throws if the host is any other activity.
        hostActivity = requireActivity();
        subjectData = ((BookmarksSubjectActivity) hostActivity).getData();
        // The mode label and the mode field are set together here, from the switch's starting
        // state: checked means review mode, unchecked means Q&A mode.
        if (switchMaterial.isChecked()) {
            modeTv.setText(Constants.REVIEW_MODE);
            mode = Constants.REVIEW_MODE;
        } else {
            modeTv.setText(Constants.QA_MODE);
            mode = Constants.QA_MODE;
        }

        switchMaterial.setOnClickListener(new ActivityClickListener(this));
        // The loop needs getFilterData to return a non-null list for this subject. An empty list
        // leaves no chapters selected.
        List<ChapterFilterModel> chapterFilterModels = networkManager.getLoginManager().getFilterData(subjectData);

        for (int i = 0; i < chapterFilterModels.size(); i++) {
            ChapterFilterModel chapterFilterModel = chapterFilterModels.get(i);
            if (chapterFilterModel.isFilterSelected()) {
                selectedChapterIds.add(chapterFilterModel.getChapterId());
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because the ViewModelProvider is scoped to the host activity, this ExtrasViewModel is
        // the same instance the bookmarked-videos fragment gets in that activity.
        viewModel = new ViewModelProvider(hostActivity).get(ExtrasViewModel.class);
        // The progress bar appears before the request starts.
        showProgressBar("Loading Bookmarked Questions");
        // Observed with the view lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        viewModel.getQuestionBookmarks(subjectData, "NOT_REFRESH").observe(getViewLifecycleOwner(), new UiResultObserver(this));
    }

    @Override
    public void onQuestionClicked(QuestionId questionId) {
        Intent intent = new Intent(hostActivity, BookmarksQuestionMode.class);
        intent.putExtra(Constants.BOOKMARKS_MODE, mode);
        // The question is sent as Gson JSON under the key "data", so the receiving activity has to
        // parse that same shape.
        intent.putExtra("data", new Gson().toJson(questionId));
        hostActivity.startActivity(intent);
    }

    @Override
    public void onBookmarkClicked(String id, SubjectId subjectId, String questionId) {

        // The payload is built before the dialog opens. Only the Yes listener gets it, while No
        // uses a shared listener that receives no payload.
        UnBookmarkQuestionPayload unBookmarkQuestionPayload = new UnBookmarkQuestionPayload(id, subjectId, questionId);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("Do you want to Remove this Bookmark");
        //set positive button
        alertDialog.setPositiveButton("Yes", new DialogClickListener(this, unBookmarkQuestionPayload));
        //set negative button
        alertDialog.setNegativeButton("No", NoOpDialogListener.INSTANCE);
        alertDialog.create().show();
    }

    /**
     * Takes no arguments, because the fragment reads everything it needs from its host activity
     * once created.
     */
    public static BookmarkQuestionsFragment newInstance() {
        return new BookmarkQuestionsFragment();
    }
}
