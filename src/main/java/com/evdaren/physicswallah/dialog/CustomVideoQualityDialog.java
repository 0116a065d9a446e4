/*
 * Lets the user choose a video quality from a list of AdaptiveVideoStream objects. The streams,
 * the initial choice and the result listener come only through the constructor and are not saved
 * as arguments. A re-created instance therefore has null streams and closes itself in
 * onCreateView. VideoQualityAdapter reports taps through onVideoQualityClicked, which updates
 * selectedStream and redraws the list. OK passes selectedStream to the QualityClickListener, and
 * Cancel closes without calling it.
 */
package com.evdaren.physicswallah.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.VideoQualityAdapter;
import com.evdaren.physicswallah.listener.QualityClickListener;
import com.evdaren.physicswallah.listener.QualityClickListener2;

import java.util.ArrayList;

public class CustomVideoQualityDialog extends DialogFragment implements QualityClickListener2 {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.cancel_tv)
    public TextView cancelBtn;
    @BindView(R.id.ok_tv)
    public TextView okBtn;
    @BindView(R.id.quality_rcv)
    public RecyclerView qualityRcv;
    public VideoQualityAdapter qualityAdapter;
    public ArrayList<AdaptiveVideoStream> streams;
    public QualityClickListener qualityClickListener;
    /**
     * The stream marked as current when the dialog opens.
     */
    public AdaptiveVideoStream initialStream;
    /**
     * Starts as initialStream in onViewCreated and changes on each tap.
     */
    public AdaptiveVideoStream selectedStream;

    /**
     * The parameter isSelected is the listener that receives the final choice when OK is tapped.
     */
    public CustomVideoQualityDialog(ArrayList<AdaptiveVideoStream> videoStreams, QualityClickListener isSelected, AdaptiveVideoStream initialStream) {
        this.streams = videoStreams;
        this.qualityClickListener = isSelected;
        this.initialStream = initialStream;
    }

    public CustomVideoQualityDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The system re-creates this dialog without its data after a rotation or a process
        // restore, so it closes instead of showing empty.
        if (streams == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Inflated without attaching, because the DialogFragment places the view into its dialog
        // itself.
        View mView = inflater.inflate(R.layout.custom_video_quality_dialog, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full-width window with height wrapping the list, set in onStart once the dialog window
        // exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pressing OK without any tap returns the stream the dialog opened with.
        selectedStream = initialStream;
        qualityRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        qualityAdapter = new VideoQualityAdapter(streams, initialStream, CustomVideoQualityDialog.this);
        qualityRcv.setAdapter(qualityAdapter);
        qualityAdapter.notifyDataSetChanged();

        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });

        okBtn.setOnClickListener(v -> {
            // Calls the listener before dismissing, with the latest tapped stream or the initial
            // one.
            qualityClickListener.onVideoQualityClicked(selectedStream);
            dismiss();
        });

    }

    @Override
    public void onVideoQualityClicked(AdaptiveVideoStream stream, int visibility) {
        selectedStream = stream;
        // A new adapter is built with the tapped stream as its current choice, instead of updating
        // the existing one, so every row redraws.
        qualityAdapter = new VideoQualityAdapter(streams, stream, CustomVideoQualityDialog.this);
        qualityRcv.setAdapter(qualityAdapter);
        qualityAdapter.notifyDataSetChanged();
    }
}
