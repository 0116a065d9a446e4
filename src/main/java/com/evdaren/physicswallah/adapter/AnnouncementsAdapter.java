/*
 * Shows a paged list of announcements, each with a fixed team label, an optional image attachment,
 * optional text and a relative date. Items come from the PagedList submitted to this
 * PagedListAdapter, and diffCallback decides which rows changed between lists. The activity is
 * kept for Glide, so image loads are tied to that activity's lifecycle.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.AnnouncementData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import unnamed.ViewInflater;

public class AnnouncementsAdapter extends PagedListAdapter<AnnouncementData, AnnouncementsAdapter.AnnouncementViewHolder> {

  public Activity activity;

  public AnnouncementsAdapter(Activity activity) {
    super(diffCallback);
    this.activity = activity;
  }

  @NonNull
  @Override
  public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_announcements, parent, false);
    return new AnnouncementViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int position) {
    AnnouncementData element = getItem(position);
    // Removes the background drawables from all four views before binding, so no background set on
    // a recycled holder carries into this row.
    holder.imageView.setBackgroundResource(0);
    holder.teamView.setBackgroundResource(0);
    holder.dateView.setBackgroundResource(0);
    holder.announcementView.setBackgroundResource(0);
    holder.teamView.setText("Example Learning Team");
    // The image URL is the attachment's base URL and key joined with no separator added, so the
    // base URL must already end where the key begins.
    if (element.getAttachment() != null) {
      holder.imageView.setVisibility(View.VISIBLE);
      Glide.with(activity).load(element.getAttachment().getBaseUrl()+element.getAttachment().getKey()).into(holder.imageView);
    } else {
      holder.imageView.setVisibility(View.GONE);
    }

    // Null or empty text hides the view. Setting visibility in both branches keeps a reused holder
    // from showing the previous item's state.
    if (!TextUtils.isEmpty(element.getAnnouncement())) {
      holder.announcementView.setVisibility(View.VISIBLE);
      holder.announcementView.setText(element.getAnnouncement());
    } else {
      holder.announcementView.setVisibility(View.GONE);
    }

    // The shown text is whatever DateTimeConvert.getDurationInDays returns for the creation time
    // measured against the current date.
    holder.dateView.setText(DateTimeConvert.getDurationInDays(element.getCreatedAt(),
      DateTimeConvert.getCurrentDate()));
  }

  /**
   * Rows match by _id, and their contents also count as equal whenever _id matches. Changes to
   * other fields alone therefore do not mark a row as changed.
   */
  public static DiffUtil.ItemCallback<AnnouncementData> diffCallback =
    new DiffUtil.ItemCallback<AnnouncementData>() {

      @Override
      public boolean areItemsTheSame(@NonNull AnnouncementData oldItem,
                                     @NonNull AnnouncementData newItem) {
        return oldItem.get_id().equals(newItem.get_id());
      }

      @SuppressLint("DiffUtilEquals")
      @Override
      public boolean areContentsTheSame(@NonNull AnnouncementData oldItem,
                                        @NonNull AnnouncementData newItem) {
        return oldItem.get_id().equals(newItem.get_id());
      }
    };

  public static class AnnouncementViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView dateView;
    public TextView announcementView;
    public TextView teamView;

    public AnnouncementViewHolder(@NonNull View itemView) {
      super(itemView);

      imageView = itemView.findViewById(R.id.image_iv);
      dateView = itemView.findViewById(R.id.date_tv);
      announcementView = itemView.findViewById(R.id.announcement_tv);
      teamView = itemView.findViewById(R.id.team_tv);
    }

  }
}
