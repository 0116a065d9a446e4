/*
 * Shows leaderboard entries in list order, one element_qbank_leader_board row each, with rank,
 * full name and score; a null list shows nothing.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.LeaderBoardData;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

/**
 * The leaderboard of a QBank set in the order given (best first): rank, name and score.
 */
public class QBankLeaderBoardAdapter extends RecyclerView.Adapter<QBankLeaderBoardAdapter.LeaderVH> {

    public Activity activity;
    public List<LeaderBoardData> entries;

    public QBankLeaderBoardAdapter(Activity activity, List<LeaderBoardData> entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries == null ? 0 : entries.size();
    }

    @NonNull
    @Override
    public LeaderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeaderVH(ViewInflater.inflate(parent, R.layout.element_qbank_leader_board, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderVH holder, int position) {
        LeaderBoardData entry = entries.get(position);
        // The rank comes from the position, not from the entry, so the list must already be
        // sorted: the third entry always shows rank 3, and tied scores still get different ranks.
        holder.rankTv.setText(String.valueOf(position + 1));
        holder.nameTv.setText(entry.getFirstName() + " " + entry.getLastName());
        // The score is shown as the user's score over the total, for example 42/50.
        holder.scoreTv.setText(entry.getUserScore() + "/" + entry.getTotalScore());
    }

    public static class LeaderVH extends RecyclerView.ViewHolder {
        public TextView rankTv, nameTv, scoreTv;

        public LeaderVH(@NonNull View itemView) {
            super(itemView);
            rankTv = itemView.findViewById(R.id.rank_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            scoreTv = itemView.findViewById(R.id.score_tv);
        }
    }
}
