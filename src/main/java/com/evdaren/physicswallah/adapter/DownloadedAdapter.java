/*
 * Lists downloaded and in-progress videos with a preview, a title and download progress. A running
 * or paused download shows a progress bar until progress reaches 100, then an extracting panel.
 * Each bind of such a row also registers fileDownloadListener with FileDownloadManager for that
 * file. Callers drive updates by position through setProgress, updateList, addItem and removeItem,
 * which edit the shared downloads list in place. Taps go to a ClickListener built with the
 * adapter, the download and its position.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ClickListener;
import unnamed.ViewInflater;

public class DownloadedAdapter extends RecyclerView.Adapter<DownloadedAdapter.DownloadVH> {

    /**
     * The caller's list itself, not a copy. The positions given to the update methods index into
     * it.
     */
    public ArrayList<DownloadModel> downloads;
    public Context context;
    public OfflineVideoListener offlineVideoListener;
    public FileDownloadUpdatesListener fileDownloadListener;

    public DownloadedAdapter(ArrayList<DownloadModel> downloads, Context context, OfflineVideoListener offlineVideoListener, FileDownloadUpdatesListener fileDownloadListener) {
        this.downloads = downloads;
        this.context = context;
        this.offlineVideoListener = offlineVideoListener;
        this.fileDownloadListener = fileDownloadListener;
    }

    @NonNull
    @Override
    public DownloadVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_offline_video, parent, false);
        return new DownloadVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadVH holder, int position) {
        DownloadModel download = downloads.get(position);

        holder.titleTv.setText(downloads.get(position).getPlayerModel().getVideoName());

        // For a running or paused download, any progress other than 100 shows the bar (40 fills it
        // to 40), while 100 hides the bar and shows the extracting panel. Every other state hides
        // both.
        if (download.getStatus().equals(FileDownloadManager.DownloadState.RUNNING)
                | download.getStatus().equals(FileDownloadManager.DownloadState.PAUSED)) {

            if (download.getProgress() != 100) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.extractingLayout.setVisibility(View.GONE);
                holder.progressBar.setProgress(download.getProgress());
            } else {
                holder.progressBar.setVisibility(View.GONE);
                holder.extractingLayout.setVisibility(View.VISIBLE);
            }

        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.extractingLayout.setVisibility(View.GONE);
        }

        if (download.getPlayerModel().getVideoImageUrl() != null) {
            Glide.with(context).load(download.getPlayerModel().getVideoImageUrl()).into(holder.previewImage);
        }

        // Registration repeats on every bind of a running or paused row, so it happens again
        // whenever the row is notified or scrolls back into view.
        if (download.getStatus().equals(FileDownloadManager.DownloadState.RUNNING)
                | download.getStatus().equals(FileDownloadManager.DownloadState.PAUSED)) {
            FileDownloadManager.getInstance(context).addListeners(download.getFileId(), fileDownloadListener);
        }

        holder.layout.setOnClickListener(new ClickListener(this, download, position));
    }


    /**
     * Changes only the stored state and skips positions past the end. It sends no notification, so
     * the row shows the new state only at its next bind.
     */
    public void updateList(int position, FileDownloadManager.DownloadState state) {
        if (position < downloads.size()) {
            downloads.get(position).setStatus(state);
        }
    }


    /**
     * Any exception, such as one from an out-of-range position, is swallowed. The list and the
     * view are then left unchanged.
     */
    public void removeItem(int position) {
        try {
            downloads.remove(position);
            notifyItemRemoved(position);

        } catch (Exception ignored) {
        }
    }

    /**
     * Inserts at the top, so the position of every existing item grows by one. Positions stored
     * elsewhere, such as in click handlers already bound, then point one row too high.
     */
    public void addItem(DownloadModel download) {
        downloads.add(0, download);
        notifyItemInserted(0);
    }

    /**
     * There is no bounds check: a position outside the list throws IndexOutOfBoundsException. The
     * notify makes the row rebind, which chooses bar or extracting panel from the new value.
     */
    public void setProgress(int progress, int position) {
        DownloadModel download = downloads.get(position);
        download.setProgress(progress);
        downloads.set(position, download);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }


    public static class DownloadVH extends RecyclerView.ViewHolder {

        public ImageView previewImage;
        public TextView titleTv;
        public ProgressBar progressBar;
        public RelativeLayout layout;
        public LinearLayout extractingLayout;

        public DownloadVH(@NonNull View itemView) {
            super(itemView);
            previewImage = itemView.findViewById(R.id.image_preview_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
            progressBar = itemView.findViewById(R.id.progressBar);
            layout = itemView.findViewById(R.id.layout_rl);
            extractingLayout = itemView.findViewById(R.id.extracting_ll);
        }
    }

    public interface OfflineVideoListener {

        void showBottomSheet(DownloadModel download, int position);
    }
}
