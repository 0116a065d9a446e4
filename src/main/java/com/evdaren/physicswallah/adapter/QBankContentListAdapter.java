/*
 * Shows one QBank chapter's question sets as paged rows in BatchExerciseAdapter's
 * ExerciseViewHolder: a lock for an unpurchased set and an arrow for a purchased one. The
 * constructor stores the host under several field names. It also stores the NetworkManager and the
 * subject, chapter and QBank identifiers, which the click listener and observers can read through
 * the adapter. Each card's click listener receives this adapter and the set. The host activity
 * must be a BaseActivity and supply the DownloadListener.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.QBankContentData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;

import java.util.List;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Paged list of the question sets of one QBank chapter. A purchased set opens (or resumes, or shows
 * the result of) its questions; a locked one goes to the host's purchaseItem.
 */
public class QBankContentListAdapter extends PagedListAdapter<QBankContentData, BatchExerciseAdapter.ExerciseViewHolder> {

    /**
     * The host screen. The observers and listeners that serve this adapter read it under these
     * names: as activity and context, as baseActivity and progressHandler (progress), and as
     * purchaseListener and imageDb (its DownloadListener).
     */
    public FragmentActivity activity, context;
    public BaseActivity baseActivity, progressHandler;
    public DownloadListener purchaseListener, imageDb;
    public NetworkManager networkManager;
    public String subjectId, chapterId, chapterName, qBankName;
    public Intent intent;

    public QBankContentListAdapter(FragmentActivity activity, NetworkManager networkManager, DownloadListener downloadListener,
                                   String subjectId, String chapterId, String chapterName, String qBankName) {
        super(diffCallback);
        this.activity = this.context = activity;
        // The cast makes construction fail with a ClassCastException unless the activity is a
        // BaseActivity.
        this.baseActivity = this.progressHandler = (BaseActivity) activity;
        this.purchaseListener = this.imageDb = downloadListener;
        this.networkManager = networkManager;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.qBankName = qBankName;
    }

    /**
     * Static and shared by all instances: the same _id means the same set, and
     * QBankContentData.equals decides whether its row is rebound.
     */
    public static DiffUtil.ItemCallback<QBankContentData> diffCallback = new DiffUtil.ItemCallback<QBankContentData>() {
        @Override
        public boolean areItemsTheSame(@NonNull QBankContentData oldItem, @NonNull QBankContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull QBankContentData oldItem, @NonNull QBankContentData newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public BatchExerciseAdapter.ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BatchExerciseAdapter.ExerciseViewHolder(ViewInflater.inflate(parent, R.layout.element_notes_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BatchExerciseAdapter.ExerciseViewHolder holder, int position) {
        // There is no null check, so every bound position must hold a loaded set.
        QBankContentData content = getItem(position);
        holder.titleView.setText(content.getTitle());
        holder.iconView.setImageResource(R.drawable.quiz_active);
        holder.downloadView.setVisibility(View.GONE);
        // Lock and arrow follow the same flag, so exactly one of them shows: a purchased set shows
        // the arrow and a locked one shows the lock.
        holder.lockView.setVisibility(content.isPurchased() ? View.GONE : View.VISIBLE);
        holder.arrowView.setVisibility(content.isPurchased() ? View.VISIBLE : View.GONE);
        holder.layoutCard.setOnClickListener(new ActionClickListener2(this, content));
    }

    /**
     * Implemented by the host: buying a locked set, and saving a started set's question images
     * (parallel lists of URLs and file names) under the exercise's folder.
     */
    public interface DownloadListener {
        void purchaseItem(QBankContentData qBankContentData);

        void saveImages(List<String> questionImages, List<String> filePaths, String dirName);
    }
}
