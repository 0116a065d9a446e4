/*
 * Observes a LiveData result for the lecture doubt screen, choosing its handling by responseKind:
 * 0 reads the value as a MyDoubtResponse, any other value reads it as a GetSlideResponse. Both
 * paths hide the skeleton first and show an error toast on null. A doubt list with entries fills
 * doubtRcv and shows the ask button, while a failed or empty one swaps to the slide panel and
 * calls loadSlides. A slide list with entries fills slideRcv, and an empty one shows noDataTv.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdaren.network.response.GetSlideResponse;
import com.evdaren.network.response.MyDoubtResponse;
import com.evdaren.physicswallah.adapter.DoubtListingAdapter;
import com.evdaren.physicswallah.player.actions.LectureDoubtActivity;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.ArrayList;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class DoubtSlideObserver implements Observer
{
    public DoubtSlideObserver(LectureDoubtActivity activity, SkeletonView skeleton, int responseKind) {
        this.responseKind = responseKind;
        this.activity = activity;
        this.skeleton = skeleton;
    }
    
    @Override
    public final void onChanged(Object o) {
        // Only 0 is tested, so every other responseKind value, not just 1, takes the slide branch
        // and its cast.
        switch (this.responseKind) {
            case 0: {
                // doubt list response
                final LectureDoubtActivity activity = this.activity;
                final SkeletonView skeleton = this.skeleton;
                final int defaultState = LectureDoubtActivity.DEFAULT_STATE;
                Objects.requireNonNull(activity);
                // The skeleton is hidden before the null check, so the loading placeholder goes
                // away on every outcome, including null.
                skeleton.hide();
                if (o == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A failed or empty doubt list is not shown as an error. The doubt panel is hidden
                // and slides load instead.
                if (!((MyDoubtResponse)o).getSuccess()) {
                    activity.myDoubtLayoutRl.setVisibility(View.GONE);
                    activity.slideLayoutRl.setVisibility(View.VISIBLE);
                    activity.loadSlides();
                    return;
                }
                // A successful reply with zero doubts takes the same route as a failure: panels
                // swap and slides load.
                if (((MyDoubtResponse)o).getData().size() == 0) {
                    activity.myDoubtLayoutRl.setVisibility(View.GONE);
                    activity.slideLayoutRl.setVisibility(View.VISIBLE);
                    activity.loadSlides();
                    return;
                }
                // The ask button is made visible only on this path, where at least one doubt
                // exists.
                activity.askDoubtBtn.setVisibility(View.VISIBLE);
                // The raw cast requires getData() to return an ArrayList at runtime; any other
                // List type would throw ClassCastException here.
                activity.doubtListingAdapter = new DoubtListingAdapter((ArrayList)((MyDoubtResponse)o).getData(), activity.batchCredential, activity.roomId, activity);
                activity.doubtRcv.setAdapter(activity.doubtListingAdapter);
                activity.doubtListingAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // slide list response
                final LectureDoubtActivity activity2 = this.activity;
                final SkeletonView skeleton2 = this.skeleton;
                final int defaultState2 = LectureDoubtActivity.DEFAULT_STATE;
                Objects.requireNonNull(activity2);
                skeleton2.hide();
                if (o == null) {
                    Toast.makeText(activity2, activity2.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Unlike the doubt branch, a failed slide reply keeps the panels as they are and
                // only shows the error toast.
                if (!((GetSlideResponse)o).getSuccess()) {
                    Toast.makeText(activity2, activity2.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty slide list hides the heading and list and shows noDataTv; the next
                // non-empty reply reverses all three.
                if (((GetSlideResponse)o).getData().getSlides().size() == 0) {
                    activity2.headingTv.setVisibility(View.GONE);
                    activity2.slideRcv.setVisibility(View.GONE);
                    activity2.noDataTv.setVisibility(View.VISIBLE);
                    return;
                }
                activity2.headingTv.setVisibility(View.VISIBLE);
                activity2.slideRcv.setVisibility(View.VISIBLE);
                activity2.noDataTv.setVisibility(View.GONE);
                // A new LinearLayoutManager and adapter replace the old ones on each non-empty
                // reply, so the list always shows only the latest slides.
                activity2.slideRcv.setLayoutManager(new LinearLayoutManager(activity2));
                activity2.slidesAdapter = new SlideListAdapter(activity2, (ArrayList)((GetSlideResponse)o).getData().getSlides(), activity2);
                activity2.slideRcv.setAdapter(activity2.slidesAdapter);
                activity2.slidesAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
    
    /**
     * 0 selects doubt-list handling in onChanged; any other value selects slide-list handling.
     */
    public final int responseKind;
    public final LectureDoubtActivity activity;
    public final SkeletonView skeleton;
}
