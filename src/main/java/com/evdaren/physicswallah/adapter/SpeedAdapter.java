/*
 * Lists playback-speed labels, each with a radio button, and tracks the current speed as a float.
 * Binding checks the row whose fixed position matches the current speed and reports that position
 * through speedSelectedPosition. Tapping a row or its radio button maps the position back to a
 * speed in applySpeed and reports it through onSpeedClick. The labels and the position-to-speed
 * table are separate, so the speeds list must hold six labels in the order 0.5, 1.0, 1.25, 1.5,
 * 1.75, 2.0 for text and values to agree.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ViewInflater;

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.SpeedVH> {

    public SpeedClickListener listener;
    public ArrayList<String> speeds;
    /**
     * Current speed. Its string form picks the checked row during binding, and applySpeed
     * overwrites it on each tap.
     */
    public float speed;

    public SpeedAdapter(ArrayList<String> speeds, float speed, SpeedClickListener listener) {
        this.speeds = speeds;
        this.speed = speed;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SpeedVH holder, final int position) {

        holder.speedTv.setText(speeds.get(position));
        // The float is matched by its string form: 1.25f prints as "1.25", so only row 2 is
        // checked and position 2 is reported. A value outside the table, such as 0.75f, unchecks
        // every row and reports nothing.
        switch (String.valueOf(speed)) {
            case "2.0":
                holder.radioButton.setChecked(position == 5);
                // This callback runs for every row that is bound, not only the checked one, and
                // passes the same position each time.
                listener.speedSelectedPosition(5);
                break;
            case "1.5":
                holder.radioButton.setChecked(position == 3);
                listener.speedSelectedPosition(3);
                break;
            case "1.75":
                holder.radioButton.setChecked(position == 4);
                listener.speedSelectedPosition(4);
                break;
            case "1.25":
                holder.radioButton.setChecked(position == 2);
                listener.speedSelectedPosition(2);
                break;
            case "1.0":
                holder.radioButton.setChecked(position == 1);
                listener.speedSelectedPosition(1);
                break;
            case "0.5":
                holder.radioButton.setChecked(position == 0);
                listener.speedSelectedPosition(0);
                break;
            default:
                holder.radioButton.setChecked(false);
                break;
        }

        // The whole row and the radio button both call applySpeed with the position captured at
        // bind time.
        holder.speedLayout.setOnClickListener(row -> applySpeed(position));

        holder.radioButton.setOnClickListener(row -> applySpeed(position));
    }

    @NonNull
    @Override
    public SpeedVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_speed, parent, false);
        return new SpeedVH(view);
    }

    // Maps a list position to its playback speed; unknown positions give 0
    public final void applySpeed(int pos) {
        switch (pos) {
            case 0:
                speed = 0.5f;
                break;
            case 1:
                speed = 1.0f;
                break;
            case 2:
                speed = 1.25f;
                break;
            case 3:
                speed = 1.5f;
                break;
            case 4:
                speed = 1.75f;
                break;
            case 5:
                speed = 2.0f;
                break;
            default:
                speed = 0.0f;
                break;
        }
        // The tapped row is rebound so that its radio button is redrawn against the new speed.
        notifyItemChanged(pos);
        // The listener gets both values, so position 3 arrives together with 1.5f.
        listener.onSpeedClick(pos, speed);
    }

    /**
     * Implemented by the host: onSpeedClick handles taps, and speedSelectedPosition receives the
     * row checked during binding.
     */
    public interface SpeedClickListener {
        void onSpeedClick(int pos, float speed);

        void speedSelectedPosition(int position);
    }

    public static class SpeedVH extends RecyclerView.ViewHolder {
        public TextView speedTv;
        public RadioButton radioButton;
        public RelativeLayout speedLayout;

        public SpeedVH(@NonNull View itemView) {
            super(itemView);

            speedTv = itemView.findViewById(R.id.speed);
            radioButton = itemView.findViewById(R.id.speed_radioBtn);
            speedLayout = itemView.findViewById(R.id.speed_layout);
        }
    }
}
