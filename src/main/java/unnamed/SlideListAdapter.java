/*
 * A SlidesAdapter subclass that supplies the click action through its handleClick override.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evdaren.network.response.SlidesData;
import com.evdaren.physicswallah.adapter.SlidesAdapter;
import com.evdaren.physicswallah.player.actions.LectureDoubtActivity;
import com.evdaren.physicswallah.player.actions.PostDoubtActivity;

import java.util.ArrayList;

/**
 * The lecture's slides in LectureDoubtActivity: tapping a slide with no doubt asked yet opens
 * PostDoubtActivity for it.
 */
public class SlideListAdapter extends SlidesAdapter {
    public final LectureDoubtActivity activity;

    public SlideListAdapter(LectureDoubtActivity lectureDoubtActivity, ArrayList<SlidesData> arrayList, Context context) {
        super(arrayList, context);
        activity = lectureDoubtActivity;
    }

    @Override
    public void handleClick(SlidesData slidesData) {
        // Only the exact status "Active" opens the doubt screen, and getStatus must be non-null.
        // Any other status shows the toast and stops.
        if (!slidesData.getStatus().equals("Active")) {
            Toast.makeText(activity, "You have already asked your doubt on this slide", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, PostDoubtActivity.class);
        // The batch credential and the slide are passed as Gson JSON strings, not as parcelables.
        intent.putExtra("batchCredential", new Gson().toJson(activity.batchCredential));
        intent.putExtra("slidesData", new Gson().toJson(slidesData));
        // roomId is passed on from the activity unchanged.
        intent.putExtra("roomId", activity.roomId);
        activity.startActivity(intent);
    }
}
