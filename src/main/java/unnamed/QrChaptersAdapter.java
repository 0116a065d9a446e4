/*
 * Supplies the subject-click action for the subject list on the video-solution screen. It writes
 * the chosen subject straight into the activity's public fields and views.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.adapter.QRSubjectAdapter;

import xyz.evdaren.physicswala.R;

/**
 * VideoSolutionActivity's subject list: picking a subject makes it the current one, clears the
 * chapter and topic choices and loads that subject's chapters.
 */
public class QrChaptersAdapter extends QRSubjectAdapter {
    public final VideoSolutionActivity activity;

    public QrChaptersAdapter(VideoSolutionActivity activity, String subjectId) {
        super(subjectId);
        this.activity = activity;
    }

    @Override
    public void onSubjectClicked(SubjectListData data) {
        // The subject id and name are set before loadChapters is called at the end.
        activity.subjectId = data.get_id();
        activity.subjectName = data.getName();
        activity.subjectNameTv.setText(data.getName());
        // The subject list collapses once a subject is chosen.
        activity.subjectsRcv.setVisibility(View.GONE);
        // The chapter and topic labels go back to their prompts, because any earlier chapter or
        // topic belonged to the old subject.
        activity.chapterNameTv.setText("Select Chapter");
        activity.topicNameTv.setText("Select Topic");
        // The arrow is reset to the grey drop-down icon to match the collapsed list.
        activity.arrow1.setImageResource(R.drawable.ic_arrow_drop_down_grey);
        activity.loadChapters();
    }
}
