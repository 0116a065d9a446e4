/*
 * One listener class serves two views of a quality row. kind records which view it was attached
 * to.
 */
package unnamed;

import android.view.View;

import com.evdaren.physicswallah.adapter.ExoQualityAdapter;
import com.evdaren.player.utils.ExoQualityModel;

/**
 * Row (kind 0) and radio button (kind 1) of an ExoQualityAdapter row: both report the bound
 * quality and position to the adapter's listener.
 */
public final class QualityClickListener3 implements View.OnClickListener {
    /**
     * 0 for the row and 1 for the radio button. Both share one body, and any other value does
     * nothing on click.
     */
    public final int kind;
    public final ExoQualityAdapter adapter;
    public final ExoQualityModel quality;
    public final int position;

    public QualityClickListener3(ExoQualityAdapter adapter, ExoQualityModel quality, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.quality = quality;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                // The listener receives the quality and position captured at bind time. Nothing is
                // read back from the clicked view.
                adapter.qualityClickListener.onQualityClicked(quality, position);
                return;
        }
    }
}
