/*
 * Subtitle with one event at time 0 and at most one cue. Before 0 it shows nothing and the next
 * event is index 0. From 0 onward its cue list is shown and no later event follows.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class CueSubtitle implements Subtitle {
    /**
     * Shared instance with no cues, so it shows nothing at any time.
     */
    public static final CueSubtitle EMPTY = new CueSubtitle();
    public final List<Cue> cues;

    public CueSubtitle() {
        this.cues = Collections.emptyList();
    }

    public CueSubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        // Any index other than 0 fails this check, since getEventTimeCount reports a single event.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }
}
