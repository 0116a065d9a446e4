/*
 * Binds a list of class schedule entries to rows that show the start time, duration, topic, first
 * tag and an attachment link. The constructor copies the caller's list into the adapter's own
 * ArrayList, so later changes to the caller's list do not appear here. Clicks on the attachment
 * area and the start button go to separate listener objects, which receive this adapter and the
 * bound entry. The activity, payment listener, batch, subject and network manager are kept as
 * public fields on the adapter.
 */
package com.evdaren.physicswallah.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.Schedules;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener2;
import unnamed.ItemClickListener;
import unnamed.ViewInflater;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ClassesVH> {

    public FragmentActivity activity;
    public PayTmPaymentListener paymentListener;
    public List<Schedules> classList = new ArrayList<>();
    public BatchData batch;
    public Subject subject;
    public NetworkManager networkManager;

    public ClassAdapter(FragmentActivity activity, PayTmPaymentListener paymentListener, List<Schedules> classes, BatchData batch, Subject subject, NetworkManager networkManager) {
        this.activity = activity;
        this.paymentListener = paymentListener;
        // The list is cleared and then refilled, so the adapter owns a separate copy of the given
        // schedules.
        classList.clear();
        classList.addAll(classes);
        this.batch = batch;
        this.subject = subject;
        this.networkManager = networkManager;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ClassesVH holder, int position) {
        final Schedules aClass = classList.get(position);

        // Time and duration are both formatted by DateTimeConvert. The duration is computed from
        // the entry's start and end times.
        holder.timingTv.setText(DateTimeConvert.getTime(aClass.getStartTime()));

        holder.durationTv.setText(DateTimeConvert.getDuration(aClass.getStartTime(), aClass.getEndTime()));

        final String topic;
        if (!TextUtils.isEmpty(aClass.getTopic())) {
            topic = aClass.getTopic();
        } else {
            // A null or empty topic falls back to "Class". The same value is passed to the
            // start-button listener, so that listener never gets an empty topic.
            topic = "Class";
        }

        holder.topicTv.setText(topic);

        // getTags must not be null here. An empty tag list sets a blank sub-topic, which clears
        // text a recycled row may still show from an earlier entry.
        if (!aClass.getTags().isEmpty()) {
            holder.subTopicTv.setText(aClass.getTags().get(0));
        } else {
            holder.subTopicTv.setText("");
        }

        // The attachment link is shown when either the exercise list or the homework list has at
        // least one entry. Null and empty lists are treated alike. The explicit GONE resets
        // visibility on recycled rows.
        if (aClass.getExerciseIds() != null && !aClass.getExerciseIds().isEmpty()) {
            holder.attachmentLayout.setVisibility(View.VISIBLE);
        } else if (aClass.getHomeworkIds() != null && !aClass.getHomeworkIds().isEmpty()) {
            holder.attachmentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.attachmentLayout.setVisibility(View.GONE);
        }

        // The click listener is attached even when the layout is hidden, so it only takes effect
        // once the layout is visible.
        holder.attachmentLayout.setOnClickListener(new ActionClickListener2(this, aClass));

        // The listener receives the position from bind time along with the resolved topic and the
        // entry.
        holder.startClassButton.setOnClickListener(new ItemClickListener(this, aClass, topic, position));
    }

    @NonNull
    @Override
    public ClassesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_classes, parent, false);
        return new ClassesVH(view);
    }

    /**
     * Holds the row's views so that each bind can skip the findViewById lookups.
     */
    public static class ClassesVH extends RecyclerView.ViewHolder {

        public TextView timingTv, durationTv, topicTv, subTopicTv;
        public MaterialButton startClassButton;
        public LinearLayout attachmentLayout;

        public ClassesVH(@NonNull View parent) {
            super(parent);
            timingTv = parent.findViewById(R.id.class_timing_tv);
            durationTv = parent.findViewById(R.id.class_duration_tv);
            topicTv = parent.findViewById(R.id.class_topic_tv);
            subTopicTv = parent.findViewById(R.id.class_sub_topic_tv);
            RecyclerView exercise = parent.findViewById(R.id.exercise_contents_rv);
            RecyclerView notes = parent.findViewById(R.id.homework_contents_rv);
            startClassButton = parent.findViewById(R.id.start_class_btn);
            attachmentLayout = parent.findViewById(R.id.view_attachment_ll);
        }
    }
}
