/*
 * Topic adapter subclass that, when a topic is picked, stores it and its title on
 * VideoSolutionActivity, shows the title and hides the topic list.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.adapter.QRTopicAdapter;

public class TopicClickListener extends QRTopicAdapter {
    public final VideoSolutionActivity activity;
    public TopicClickListener(VideoSolutionActivity activity, String typeId) {
        super(typeId);
        this.activity = activity;
    }

    @Override
    public void onTopicClicked(CourseContentData data) {
        activity.courseContent = data;
        activity.selectedTopicName = data.getTitle();
        // Reads the title through courseContent, which was just assigned, so it equals
        // data.getTitle().
        activity.topicNameTv.setText(activity.courseContent.getTitle());
        activity.topicsRcv.setVisibility(View.GONE);
    }
}
