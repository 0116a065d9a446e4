/*
 * Shows a paged list of batch topic content items as note cards, each with a title, a lock or
 * download icon and click handlers. For each item, onBindViewHolder checks that the first homework
 * entry has a complete first attachment (key, id and base URL); if any piece is missing, it falls
 * back to setClickListeners with generic listeners. Otherwise it works out a file name, a
 * directory and an action (PRINT in external storage or OPEN in internal storage). It then reads
 * the download state from the shared FileDownloadManager, picks the download icon and the item's
 * clickable flags, and tells the PDFDownloadListener to add or remove its listeners. Download
 * progress is drawn by animated drawables kept per adapter position in downloadAnimations, and
 * openPDF records a tracking event before launching PDFActivity.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ConnectErrorRunnable;
import unnamed.FileNameHelper;
import unnamed.NotesCardClickListener;
import unnamed.NotesClickListener;
import unnamed.NotesDownloadClickListener;
import unnamed.ViewInflater;

public class BatchNotesAdapter extends PagedListAdapter<BatchTopicContentData, BatchNotesAdapter.NotesVH> {
    public FragmentActivity activity;
    public BatchData batch;
    public BatchTopicsData batchTopics;
    public String batchId;
    /**
     * Read from the batch once in the constructor; together with each item's free flag it decides
     * whether the lock icon or the download controls are shown.
     */
    public Boolean purchased;
    /**
     * Batch total fee, or 0 when the batch carries no fee object.
     */
    public float fee = 0;
    public PayTmPaymentListener paymentListener;
    public String topic;
    public ExtrasViewModel extrasViewModel;

    /**
     * Batch-level values (purchase flag, id, fee) are read once here, so later changes to the
     * batch object do not reach later bindings. The ExtrasViewModel comes from a ViewModelProvider
     * scoped to the activity, so adapters built with the same activity share one instance.
     */
    public BatchNotesAdapter(FragmentActivity activity
            , PayTmPaymentListener paymentListener
            , BatchData batch
            , BatchTopicsData batchTopics
            , String topic
            , NetworkManager networkManager
            , PDFDownloadListener downloadListener) {
        super(diffCallback);
        this.activity = activity;
        this.paymentListener = paymentListener;
        this.batch = batch;
        this.batchTopics = batchTopics;
        purchased = batch.isPurchased();
        batchId = batch.get_id();
        fee = batch.getFee() != null ? batch.getFee().getTotal() : 0;
        this.topic = topic;
        // Must exist before the first bind, because a DOWNLOADING or DOWNLOADED status calls
        // startDownloadAnimation or stopDownloadAnimation, which read this map.
        downloadAnimations = new HashMap<>();
        this.downloadListener = downloadListener;
        extrasViewModel = new ViewModelProvider(activity).get(ExtrasViewModel.class);
    }

    @NonNull
    @Override
    public NotesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_notes_new, parent, false);
        return new NotesVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotesVH holder, int position) {
        BatchTopicContentData notes = getItem(position);

        // Holders are recycled, so the icon and the title background are reset on every bind
        // rather than only when the holder is created.
        holder.icon.setImageResource(R.drawable.tab_active_2);
        if (notes.getHomeworkIds() != null && notes.getHomeworkIds().size() != 0) {
            holder.title.setText(notes.getHomeworkIds().get(0).getTopic());
        }
        holder.title.setBackgroundResource(0);

        // Only the first homework entry and its first attachment are checked. A null or empty
        // homework list, a null or empty attachment list, or an empty key, id or base URL on that
        // attachment all lead to the generic listeners, and no download state is shown.
        if (notes.getHomeworkIds() == null) {
            setClickListeners(holder, notes);
        } else if (notes.getHomeworkIds().size() == 0) {
            setClickListeners(holder, notes);
        } else if (notes.getHomeworkIds().get(0).getAttachmentIds() == null) {
            setClickListeners(holder, notes);
        } else if (notes.getHomeworkIds().get(0).getAttachmentIds().size() == 0) {
            setClickListeners(holder, notes);
        } else if (TextUtils.isEmpty(notes.getHomeworkIds().get(0).getAttachmentIds().get(0).getKey())) {
            setClickListeners(holder, notes);
        } else if (TextUtils.isEmpty(notes.getHomeworkIds().get(0).getAttachmentIds().get(0).get_id())) {
            setClickListeners(holder, notes);
        } else if (TextUtils.isEmpty(notes.getHomeworkIds().get(0).getAttachmentIds().get(0).getBaseUrl())) {
            setClickListeners(holder, notes);
        } else {

            String dirPath;
            String filePath;
            String fileName;
            // The attachment id is the key under which FileDownloadManager tracks this file's
            // download status.
            String fileId = notes.getHomeworkIds().get(0).getAttachmentIds().get(0).get_id();
            // The URL is the base URL followed directly by the key, e.g. base "files/" and key
            // "ch1.pdf" give "files/ch1.pdf".
            String fileUrl = notes.getHomeworkIds().get(0).getAttachmentIds().get(0).getBaseUrl()
                    + notes.getHomeworkIds().get(0).getAttachmentIds().get(0).getKey();

            String fileAction;
            List<String> actions = notes.getHomeworkIds().get(0).getActions();
            // A null action list, an empty list, or one containing "Print" all give PRINT: the
            // file name is the topic followed directly by the key with no separator (topic "Waves"
            // and key "w.pdf" give "Wavesw.pdf"), stored under external storage.
            if (actions == null) {
                fileName = notes.getHomeworkIds().get(0).getTopic() + notes.getHomeworkIds().get(0).getAttachmentIds().get(0).getKey();
                dirPath = FileUtil.getExternalStorageFile(activity);
                filePath = FileUtil.getExternalStorageFile(activity) + "/" + fileName;
                fileAction = "PRINT";
            } else if (actions.contains("Print") || actions.size() == 0) {
                fileName = notes.getHomeworkIds().get(0).getTopic() + notes.getHomeworkIds().get(0).getAttachmentIds().get(0).getKey();
                dirPath = FileUtil.getExternalStorageFile(activity);
                filePath = FileUtil.getExternalStorageFile(activity) + "/" + fileName;
                fileAction = "PRINT";
            } else {
                // Any other action list gives OPEN: the name is the key alone, and the file lives
                // in internal storage.
                fileName = notes.getHomeworkIds().get(0).getAttachmentIds().get(0).getKey();
                // Keys longer than four characters that end in ".pdf" are passed to
                // FileNameHelper.trimEnd with a count of 4, the length of that extension; a key of
                // exactly ".pdf" is left as it is.
                if (fileName.length() > 4 && fileName.endsWith(".pdf"))
                    fileName = FileNameHelper.trimEnd(fileName, 4, 0);
                dirPath = FileUtil.getInternalStorageFile(activity);
                filePath = FileUtil.getInternalStorageFile(activity) + "/" + fileName;
                fileAction = "OPEN";
            }


            // This local topic hides the adapter's topic field; it is the homework topic that goes
            // to the click listeners.
            String topic = notes.getHomeworkIds().get(0).getTopic();
            Log.d("fileAction", fileUrl);
            // Whether this path exists decides, below, if a finished or untracked download still
            // counts as present on disk.
            File file = new File(filePath);

            // Locked unless the batch is purchased or the item is free; locked items also hide
            // endIconLayout and the download icon.
            if (!(purchased || notes.isFree())) {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.endIconLayout.setVisibility(View.GONE);
                holder.downloadIcon.setVisibility(View.GONE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
                holder.endIconLayout.setVisibility(View.VISIBLE);
                holder.downloadIcon.setVisibility(View.VISIBLE);
            }

            FileDownloadManager downloadManager = FileDownloadManager.getInstance(activity);
            // Null means the manager holds no record for this id; the else branch then relies only
            // on the file's presence.
            FileDownloadStatus downloadStatus = downloadManager.getDownloadStatus(fileId);
            if (downloadStatus != null) {
                switch (downloadStatus.getStatus()) {
                    // A finished download whose file has since been removed goes back to the plain
                    // download icon and becomes downloadable again.
                    case DOWNLOADED:
                        stopDownloadAnimation(position);
                        notes.setLayoutClickable(true);
                        if (file.exists()) {
                            holder.downloadIcon.setImageResource(R.drawable.ic_check_pink);
                            notes.setDownClickable(false);
                        } else {
                            holder.downloadIcon.setImageResource(R.drawable.download_new);
                            notes.setDownClickable(true);
                        }
                        downloadListener.onPDFDownloading(fileUrl, dirPath, fileName, fileId, 116, "REMOVE_LISTENERS");
                        break;
                    // A fresh animated drawable is created for this position and started, and the
                    // whole card is made unclickable while the download runs; listeners are added
                    // so progress keeps reaching the listener.
                    case DOWNLOADING:
                        notes.setLayoutClickable(false);
                        startDownloadAnimation(position);
                        if (downloadAnimations.get(position) != null) {
                            holder.downloadIcon.setImageDrawable(downloadAnimations.get(position));
                            downloadAnimations.get(position).start();
                        }
                        notes.setDownClickable(false);

                        downloadListener.onPDFDownloading(fileUrl, dirPath, fileName, fileId, 116, "ADD_LISTENERS");
                        break;
                    // A paused download shows the same check icon as a finished one but stays
                    // downloadable, and its listeners remain attached.
                    case PAUSE:
                        notes.setLayoutClickable(true);
                        holder.downloadIcon.setImageResource(R.drawable.ic_check_pink);
                        notes.setDownClickable(true);
                        downloadListener.onPDFDownloading(fileUrl, dirPath, fileName, fileId, 116, "ADD_LISTENERS");
                        break;
                    case FAILED:
                        stopDownloadAnimation(position);
                        notes.setLayoutClickable(true);
                        holder.downloadIcon.setImageResource(R.drawable.download_new);
                        notes.setDownClickable(true);
                        downloadListener.onPDFDownloading(fileUrl, dirPath, fileName, fileId, 116, "REMOVE_LISTENERS");
                        break;
                }
            } else {
                // With no tracked status, the card is always clickable and only the file's
                // existence chooses between the check icon and the download icon.
                notes.setLayoutClickable(true);
                if (file.exists()) {
                    stopDownloadAnimation(position);
                    holder.downloadIcon.setImageResource(R.drawable.ic_check_pink);
                    notes.setDownClickable(false);
                } else {
                    holder.downloadIcon.setImageResource(R.drawable.download_new);
                    notes.setDownClickable(true);
                }
            }

            // Both listeners receive the status read at bind time, so they see a new status only
            // after the item is bound again.
            holder.downloadIcon.setOnClickListener(new NotesDownloadClickListener(this, notes, position, holder, downloadStatus,
                    fileUrl, dirPath, fileName, fileId, fileAction, topic));

            holder.card.setOnClickListener(new NotesCardClickListener(this, notes, downloadStatus, position, holder,
                    fileUrl, dirPath, fileName, fileId, file, fileAction, topic));

        }
    }

    /**
     * Applies the same lock rule as the full bind but leaves endIconLayout untouched, so it keeps
     * whatever visibility a previous binding of this holder set. The two listeners differ only in
     * their third argument: 0 for the download icon, 1 for the card.
     */
    public final void setClickListeners(@NonNull NotesVH holder, BatchTopicContentData notes) {
        if (!(purchased || notes.isFree())) {
            holder.lockIcon.setVisibility(View.VISIBLE);
            holder.downloadIcon.setVisibility(View.GONE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
            holder.downloadIcon.setVisibility(View.VISIBLE);
        }

        holder.downloadIcon.setOnClickListener(new NotesClickListener(this, notes, 0));
        holder.card.setOnClickListener(new NotesClickListener(this, notes, 1));
    }

    /**
     * Both checks compare only get_id, so an item keeps its identity and is treated as unchanged
     * whenever its id matches, whatever its other fields; the SuppressLint silences the lint
     * warning about this equality check.
     */
    public static DiffUtil.ItemCallback<BatchTopicContentData> diffCallback = new DiffUtil.ItemCallback<BatchTopicContentData>() {
        @Override
        public boolean areItemsTheSame(@NonNull BatchTopicContentData oldItem, @NonNull BatchTopicContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull BatchTopicContentData oldItem, @NonNull BatchTopicContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    /**
     * Keyed by adapter position, not by item id; each startDownloadAnimation replaces the entry,
     * and stopDownloadAnimation stops an entry but leaves it in the map.
     */
    public HashMap<Integer, AnimatedVectorDrawableCompat> downloadAnimations;
    /**
     * Holds only the callback made by the latest startDownloadAnimation call, and that is the one
     * stopDownloadAnimation unregisters.
     */
    public Animatable2Compat.AnimationCallback animationCallback;

    /**
     * Builds a new drawable for the position and registers a callback that restarts it on every
     * end, so it loops until stopped; it does not start the drawable itself, which
     * onBindViewHolder does after setting it on the icon.
     */
    public final void startDownloadAnimation(int position) {
        AnimatedVectorDrawableCompat animatedVectorDrawableCompat = AnimatedVectorDrawableCompat
                .create(activity, R.drawable.downloading_red);
        downloadAnimations.put(position, animatedVectorDrawableCompat);
        final int pos = position;
        animationCallback = new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                if (null != downloadAnimations.get(pos)) {
                    downloadAnimations.get(pos).start();
                }
            }
        };
        // AnimatedVectorDrawableCompat.create can return null if the resource cannot be loaded, in
        // which case no callback is registered.
        if (null != downloadAnimations.get(position)) {
            downloadAnimations.get(position).registerAnimationCallback(animationCallback);
        }
    }

    /**
     * Does nothing when no drawable is stored for the position or no callback has been created
     * yet.
     */
    public final void stopDownloadAnimation(int position) {
        if (null != downloadAnimations.get(position) && null != animationCallback) {
            downloadAnimations.get(position).stop();
            downloadAnimations.get(position).unregisterAnimationCallback(animationCallback);
        }
    }

    /**
     * Stops the row's animation, sends a tracking event with four custom fields (batch name,
     * homework topic, batch topic name and "n/a"), posts a ConnectErrorRunnable to run 3000 ms
     * later on the current thread's looper, then starts PDFActivity.
     */
    public void openPDF(String fileUrl, String dirPath, String fileName, String fileId, String fileAction, String topic, int position) {
        stopDownloadAnimation(position);
        String batchName = batch.getName();
        String batchTopic = batchTopics.getName();
        ArrayList<Field> fields = new ArrayList<>();
        fields.add(new Field(null, "mx_Custom_1", batchName));
        fields.add(new Field(null, "mx_Custom_2", topic));
        fields.add(new Field(null, "mx_Custom_3", batchTopic));
        fields.add(new Field(null, "mx_Custom_4", "n/a"));
        extrasViewModel.trackLead(125, fields);

        new Handler().postDelayed(new ConnectErrorRunnable(this),
                3000);
        Intent intent = new Intent(activity, PDFActivity.class);
        // The extra keys do not match the values by name: "pdfName" holds the URL, "pdfId" the
        // file name and "pdfUrl" the attachment id, so PDFActivity must read them with this same
        // mapping.
        intent.putExtra("pdfName", fileUrl);
        intent.putExtra("dirPath", dirPath);
        intent.putExtra("pdfId", fileName);
        intent.putExtra("pdfUrl", fileId);
        intent.putExtra("pdfAction", fileAction);
        intent.putExtra("pdfTitle", topic);
        activity.startActivity(intent);
    }

    /**
     * Calls in this adapter pass the URL, directory, file name and attachment id in that order,
     * together with the action "ADD_LISTENERS" or "REMOVE_LISTENERS" depending on the download
     * status.
     */
    public interface PDFDownloadListener {
        void onPDFDownloading(String pdfName, String dirPath, String pdfId, String pdfUrl, int extrasAction, String action);
    }

    public PDFDownloadListener downloadListener;

    /**
     * Looks up the row's views once per holder so that binds only update them.
     */
    public static class NotesVH extends RecyclerView.ViewHolder {
        public TextView title;
        public CardView card;
        public ImageView lockIcon;
        public ImageView icon;
        public ImageView downloadIcon;
        public RelativeLayout endIconLayout;

        public NotesVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_tv);
            TextView numOfPagesTV = itemView.findViewById(R.id.pages_tv);
            card = itemView.findViewById(R.id.layout_cv);
            lockIcon = itemView.findViewById(R.id.lock_iv);
            icon = itemView.findViewById(R.id.icon_iv);
            downloadIcon = itemView.findViewById(R.id.download_iv);
            endIconLayout = itemView.findViewById(R.id.end_icon_rl);
        }
    }
}
