/*
 * Shows a per-question result summary from a List of QuestionResult, one
 * element_qbank_summary_ques_wise row each. Each row has a 1-based number coloured by outcome, the
 * score and the time spent. The list is read directly on every count and bind, so changes to it
 * appear only after the caller notifies the adapter. Every row but the last shows a separator.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.QuestionResult;
import com.evdaren.physicswallah.R;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.TextColorUtils;
import unnamed.ViewInflater;

public class QbankQuesWiseAdapter extends RecyclerView.Adapter<QbankQuesWiseAdapter.QuesWiseVH> {

    public Activity activity;
    public List<QuestionResult> results;

    public QbankQuesWiseAdapter(Activity activity, List<QuestionResult> results) {
        this.activity = activity;
        // The caller's list object is kept as-is and serves as the adapter's data.
        this.results = results;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuesWiseVH holder, int position) {
        QuestionResult quesWise = results.get(position);

        // Only the last row hides its separator. The else resets it because this holder may have
        // been the last row earlier.
        if (position == results.size() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }

        if (quesWise != null) {
            // Pads numbers below 10 with a leading zero: position 0 shows "01", position 8 shows
            // "09", position 9 shows "10".
            if (position < 9) {
                holder.positionView.setText("0" + String.valueOf(position + 1));
            } else {
                holder.positionView.setText(String.valueOf(position + 1));
            }

            // getStatus must be non-null. "WRONG" prefixes the score with "-", "CORRECT" shows it
            // plain, and any other status shows it plain with the number in grey. Only the
            // number's colour changes, not the score's.
            if (quesWise.getStatus().equals("WRONG")) {
                holder.scoreView.setText("-" + String.valueOf(quesWise.getScore()));

                TextColorUtils.setTextColorRes(activity, R.color.wrong_answer_color, holder.positionView);
            } else if (quesWise.getStatus().equals("CORRECT")) {
                holder.scoreView.setText(String.valueOf(quesWise.getScore()));

                TextColorUtils.setTextColorRes(activity, R.color.correct_answer_color, holder.positionView);
            } else {
                holder.scoreView.setText(String.valueOf(quesWise.getScore()));

                TextColorUtils.setTextColorRes(activity, R.color.textGray, holder.positionView);
            }

            Long timer = quesWise.getTimeTaken();

            // Comparing with 0 unboxes the Long, so getTimeTaken must not return null.
            if (timer == 0) {
                holder.timeView.setText("00 : 00 :00");
            } else {
                // time taken is in milliseconds, shown as hh : mm : ss
                int seconds = (int) (timer / 1000) % 60 ;
                // Worked example: 3,725,000 ms gives 3725 s, so seconds 5, minutes 62 % 60 = 2 and
                // hours 1, shown as "01 : 02 : 05". Hours wrap at 24, so 25 hours shows as 01.
                int minutes = (int) ((timer / (1000*60)) % 60);
                int hours   = (int) ((timer / (1000*60*60)) % 24);
                holder.timeView.setText(new DecimalFormat("00").format(hours) + " : " + new DecimalFormat("00").format(minutes) + " : "+ new DecimalFormat("00").format(seconds));
            }
        }
    }

    @NonNull
    @Override
    public QuesWiseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.element_qbank_summary_ques_wise, parent, false);
        return new QuesWiseVH(v);
    }

    public static class QuesWiseVH extends RecyclerView.ViewHolder {
        public TextView positionView;
        public TextView scoreView;
        public TextView timeView;
        public ImageView separator;

        public QuesWiseVH(@NonNull View v) {
            super(v);
            positionView = v.findViewById(R.id.position_tv);
            scoreView = v.findViewById(R.id.score_tv);
            timeView = v.findViewById(R.id.time_tv);
            separator = v.findViewById(R.id.view);
        }
    }
}
