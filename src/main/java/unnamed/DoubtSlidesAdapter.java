/*
 * Slide list adapter for the doubt screen. A tap on a slide either opens the post-doubt screen or
 * shows a toast, depending on the slide's status. It reads the host activity's batch credential
 * and room id when building the next screen's intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evdaren.network.response.SlidesData;
import com.evdaren.physicswallah.adapter.SlidesAdapter;
import com.evdaren.physicswallah.player.actions.DoubtSlidesActivity;
import com.evdaren.physicswallah.player.actions.PostDoubtActivity;

import java.util.ArrayList;

public class DoubtSlidesAdapter extends SlidesAdapter {
    public final DoubtSlidesActivity activity;

    public DoubtSlidesAdapter(DoubtSlidesActivity doubtActivity, ArrayList<SlidesData> arrayList, Context context) {
        super(arrayList, context);
        activity = doubtActivity;
    }

    @Override
    public void handleClick(SlidesData slidesData) {
        // Only the exact, case-sensitive status "Active" continues; any other status shows the
        // toast, and a null status throws here.
        if (!slidesData.getStatus().equals("Active")) {
            Toast.makeText(activity, "You have already asked your doubt on this slide", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(activity, PostDoubtActivity.class);
        // Objects travel as Gson JSON strings, so the receiving activity must parse them back with
        // matching types.
        intent.putExtra("batchCredential", new Gson().toJson(activity.batchCredential));
        intent.putExtra("slidesData", new Gson().toJson(slidesData));
        intent.putExtra("roomId", activity.roomId);
        activity.startActivity(intent);
        // Finishing after the start removes the slide picker from the back stack.
        activity.finish();
    }
}
