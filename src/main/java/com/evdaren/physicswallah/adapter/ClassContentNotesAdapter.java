/*
 * Lists the PDF notes attached to one class schedule entry, tracks each note's download state, and
 * opens a note in PDFActivity. When a note's first attachment has a key, an id and a base URL,
 * binding builds a file name, a folder, a local path, a download id of schedule id plus "#" plus
 * attachment id, and a URL made of base URL plus key. It then reads that id's status from
 * FileDownloadManager to pick the icon and to set the note's clickability flags. Clicks go to
 * listener objects that receive this adapter and those values. One animated downloading icon is
 * stored on the adapter and shared by every row, and subclasses supply dismissDialog, which
 * openPDF calls first.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.HomeWorkIds;
import com.evdaren.network.response.Schedules;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.DownloadActionListener;
import unnamed.DownloadClickListener;
import unnamed.TextHelper;
import unnamed.ViewClickListener2;
import unnamed.ViewInflater;
import unnamed.ConnectedRunnable;

public abstract class ClassContentNotesAdapter extends RecyclerView.Adapter<ClassContentNotesAdapter.ClassContentNotesVH> {
   
    public FragmentActivity activity;
    public PayTmPaymentListener paymentListener;
    public List<HomeWorkIds> noteList = new ArrayList<>();
    public BatchData batch;
    /**
     * Both flags are captured at construction, so a purchase made later shows up only in a newly
     * built adapter.
     */
    public Boolean purchased, isFree;
    public String scheduleId;
    public float fee;
    public String date, batchId, topic, sourceTag;

    public PDFDownloadListener pdfDownloadListener;
    public Animatable2Compat.AnimationCallback animationCallback;
    public AnimatedVectorDrawableCompat animatedIcon;
    public ExtrasViewModel extrasViewModel;

    /**
     * getHomeworkIds must not be null. The ExtrasViewModel comes from the activity's
     * ViewModelProvider, so it is shared with anything else in the same activity that requests it.
     */
    public ClassContentNotesAdapter(FragmentActivity activity, PayTmPaymentListener paymentListener, BatchData batch, Schedules aClass, String sourceTag, PDFDownloadListener pdfDownloadListener, NetworkManager networkManager) {
        noteList.clear();
        noteList.addAll(aClass.getHomeworkIds());
        this.activity = activity;
        this.paymentListener = paymentListener;
        this.batch = batch;
        this.scheduleId = aClass.get_id();
        this.topic = aClass.getTopic();
        this.date = aClass.getDate();
        this.purchased = batch.isPurchased();
        this.isFree = aClass.isFree();
        this.batchId = batch.get_id();
        this.fee = 0;
        if (batch.getFee() != null) {
            this.fee = batch.getFee().getTotal();
        }
        this.sourceTag = sourceTag;
        this.pdfDownloadListener = pdfDownloadListener;
        extrasViewModel = new ViewModelProvider(this.activity).get(ExtrasViewModel.class);
        notifyDataSetChanged();
    }

    /**
     * Fallback binding for notes with no usable attachment. It shows the lock or the download icon
     * by the purchase and free flags, and it attaches the generic click listeners that take only
     * this adapter.
     */
    public final void bindActionButtons(@NonNull ClassContentNotesVH holder) {
        if (purchased || isFree) {
            holder.lockIv.setVisibility(View.GONE);
            holder.downloadIv.setVisibility(View.VISIBLE);
        } else {
            holder.lockIv.setVisibility(View.VISIBLE);
            holder.downloadIv.setVisibility(View.GONE);
        }

        holder.downloadIv.setOnClickListener(new ViewClickListener2(this));

        holder.layoutRoot.setOnClickListener(new ActionClickListener(this));
    }

    /**
     * Each call creates a new drawable and registers a callback that starts the drawable again
     * whenever it ends. This makes it loop until stopDownloadAnimation unregisters the callback.
     * The field keeps only the newest drawable.
     */
    public final void startDownloadAnimation() {
        animatedIcon = AnimatedVectorDrawableCompat.create(activity, R.drawable.downloading_orange);
        animationCallback = new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                animatedIcon.start();
            }
        };
        animatedIcon.registerAnimationCallback(animationCallback);
    }

    /**
     * The null check lets this run before any animation has started, as it does from the
     * DOWNLOADED, FAILED and no-status paths and from openPDF.
     */
    public final void stopDownloadAnimation() {
        if (animatedIcon != null && animationCallback != null) {
            animatedIcon.stop();
            animatedIcon.unregisterAnimationCallback(animationCallback);
        }
    }

    public abstract void dismissDialog();

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    /**
     * Order: dismiss the subclass's dialog, stop the shared animation, send a trackLead event,
     * schedule ConnectedRunnable, and only then start PDFActivity with the six values as extras.
     */
    public void openPDF(String pdfName, String dirPath, String decryptedPdfId, String decryptedPdfUrl, String decryptedPdfAction, String decryptedPdfTitle) {
        dismissDialog();
        stopDownloadAnimation();

        // A null or empty topic or date is sent as "n/a". For example, a class with no date
        // reports mx_Custom_4 = "n/a".
        String topic = !TextUtils.isEmpty(this.topic) ? this.topic : "n/a";
        String date = !TextUtils.isEmpty(this.date) ? this.date : "n/a";
        String batchName = batch.getName();

        ArrayList<Field> fields = new ArrayList<>();
        fields.add(new Field(null, "mx_Custom_1", batchName));
        fields.add(new Field(null, "mx_Custom_2", decryptedPdfTitle));
        fields.add(new Field(null, "mx_Custom_3", topic));
        fields.add(new Field(null, "mx_Custom_4", date));

        // The four fields carry, in order, the batch name, the PDF title, the topic and the date,
        // and they are sent with id 125.
        extrasViewModel.trackLead(125, fields);

        // The no-argument Handler uses the calling thread's Looper. ConnectedRunnable runs about
        // 3000 ms later, after PDFActivity has been started.
        new Handler().postDelayed(new ConnectedRunnable(this), 3000L);

        Intent pdfIntent = new Intent(activity, PDFActivity.class);
        pdfIntent.putExtra("pdfName", pdfName);
        pdfIntent.putExtra("dirPath", dirPath);
        pdfIntent.putExtra("pdfId", decryptedPdfId);
        pdfIntent.putExtra("pdfUrl", decryptedPdfUrl);
        pdfIntent.putExtra("pdfAction", decryptedPdfAction);
        pdfIntent.putExtra("pdfTitle", decryptedPdfTitle);
        activity.startActivity(pdfIntent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassContentNotesVH holder, int position) {
        final HomeWorkIds note = noteList.get(position);

        holder.descriptionTv.setText(note.getTopic());

        holder.logoIv.setImageResource(R.drawable.notes_blue);

        holder.typeTv.setText("PDF Notes");

        // Null and empty attachment lists, and a first attachment missing a key, id or base URL,
        // all fall back to bindActionButtons. Only the first attachment is ever considered.
        if (note.getAttachmentIds() == null) {
            bindActionButtons(holder);
        } else if (note.getAttachmentIds().size() == 0) {
            bindActionButtons(holder);
        } else if (!TextUtils.isEmpty(note.getAttachmentIds().get(0).getKey()) && !TextUtils.isEmpty(note.getAttachmentIds().get(0).get_id()) && !TextUtils.isEmpty(note.getAttachmentIds().get(0).getBaseUrl())){
            String name, dirPath, path, baseIntentAction;
            // Null actions, an empty list, or a list containing "Print" all choose PRINT with name
            // = topic + key in external storage. Example: topic "Optics", key "a1.pdf" and null
            // actions give "Opticsa1.pdf" in the external folder.
            if (note.getActions() == null) {
                baseIntentAction = "PRINT";
                name = note.getTopic() + note.getAttachmentIds().get(0).getKey();
                dirPath = FileUtil.getExternalStorageFile(activity);
                path = FileUtil.getExternalStorageFile(activity) + "/" + name;
            } else if (note.getActions().contains("Print") || note.getActions().size() == 0) {
                baseIntentAction = "PRINT";
                name = note.getTopic() + note.getAttachmentIds().get(0).getKey();
                dirPath = FileUtil.getExternalStorageFile(activity);
                path = FileUtil.getExternalStorageFile(activity) + "/" + name;
            } else {
                baseIntentAction = "OPEN";
                name = note.getAttachmentIds().get(0).getKey();
                // In the OPEN case, only keys longer than four characters that end in ".pdf" go
                // through TextHelper.shorten with 4 and 0. A key like "a1.doc" is kept unchanged,
                // and the file goes in internal storage.
                if (name.length() > 4) {
                    if (name.endsWith(".pdf")) {
                        name = TextHelper.shorten(name, 4, 0);
                    }
                }
                dirPath = FileUtil.getInternalStorageFile(activity);
                path = FileUtil.getInternalStorageFile(activity) + "/" + name;
            }

            String originalActionName = note.getTopic();
            // Example: schedule id "s1" and attachment id "a9" give "s1#a9". This id is the key
            // for FileDownloadManager and is passed on to the listeners.
            String id = scheduleId + "#" + note.getAttachmentIds().get(0).get_id();
            // No separator is inserted, so the base URL and key must already join correctly as
            // they are.
            String url = note.getAttachmentIds().get(0).getBaseUrl() + note.getAttachmentIds().get(0).getKey();

            // The local file is checked so that a note marked as downloaded, or one with no
            // status, can be shown as present or as downloadable again.
            File outFile = new File(path);

            // This branch toggles the cards themselves, while bindActionButtons toggles only the
            // inner icons.
            if (!purchased && !isFree) {
                holder.downloadCv.setVisibility(View.GONE);
                holder.lockCv.setVisibility(View.VISIBLE);
            } else {
                holder.downloadCv.setVisibility(View.VISIBLE);
                holder.lockCv.setVisibility(View.GONE);
            }

            FileDownloadStatus downloadStatus = FileDownloadManager.getInstance(activity).getDownloadStatus(id);

            if (downloadStatus != null) {
                // Each case sets the icon together with both clickability flags. It then tells
                // pdfDownloadListener, with flow id 116, to either keep or drop its download
                // listeners for this id.
                switch (downloadStatus.getStatus()) {
                    // If a downloaded file has since been deleted, the download icon comes back
                    // and the button can be clicked again.
                    case DOWNLOADED:
                        stopDownloadAnimation();
                        note.setLayoutClickable(true);
                        if (outFile.exists()) {
                            holder.downloadIv.setImageResource(R.drawable.tick_orange);
                            note.setDownClickable(false);
                        } else {
                            holder.downloadIv.setImageResource(R.drawable.download_orange);
                            note.setDownClickable(true);
                        }
                        pdfDownloadListener.onPDFDownloading(url, dirPath, name, id, 116, "REMOVE_LISTENERS");
                        break;

                    // While a download runs, the row is not clickable and the button shows the
                    // looping animated icon. Listeners stay attached so the row can follow
                    // progress.
                    case DOWNLOADING:
                        note.setLayoutClickable(false);
                        startDownloadAnimation();
                        holder.downloadIv.setImageDrawable(animatedIcon);
                        animatedIcon.start();
                        note.setDownClickable(false);
                        pdfDownloadListener.onPDFDownloading(url, dirPath, name, id, 116, "ADD_LISTENERS");
                        break;
                    // A paused download shows a play icon. Both row and button stay clickable, and
                    // the listeners are kept so a resume can be followed.
                    case PAUSE:
                        note.setLayoutClickable(true);
                        holder.downloadIv.setImageResource(R.drawable.play_orange);
                        note.setDownClickable(true);
                        pdfDownloadListener.onPDFDownloading(url, dirPath, name, id, 116, "ADD_LISTENERS");
                        break;
                    // A failed download stops the animation, shows the download icon for a retry,
                    // and drops the listeners.
                    case FAILED:
                        stopDownloadAnimation();
                        note.setLayoutClickable(true);
                        holder.downloadIv.setImageResource(R.drawable.download_orange);
                        note.setDownClickable(true);
                        pdfDownloadListener.onPDFDownloading(url, dirPath, name, id, 116, "REMOVE_LISTENERS");
                        break;
                }
            } else {
                // With no recorded status, the file's presence alone decides the icon. Unlike
                // DOWNLOADED, no listener call is made.
                stopDownloadAnimation();
                note.setLayoutClickable(true);
                if (outFile.exists()) {
                    holder.downloadIv.setImageResource(R.drawable.tick_orange);
                    note.setDownClickable(false);
                } else {
                    holder.downloadIv.setImageResource(R.drawable.download_orange);
                    note.setDownClickable(true);
                }
            }

            // Both listeners receive the status read at bind time, not a fresh lookup at click
            // time.
            holder.downloadCv.setOnClickListener(new DownloadClickListener(this, note, holder, downloadStatus, url, dirPath, name, id, baseIntentAction, originalActionName));

            holder.layoutRoot.setOnClickListener(new DownloadActionListener(this, note, downloadStatus, holder, url, dirPath, name, id, outFile, baseIntentAction, originalActionName));

        } else {
            bindActionButtons(holder);
        }
    }

    @NonNull
    @Override
    public ClassContentNotesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_class_content_new, parent, false);
        return new ClassContentNotesVH(view);
    }

    /**
     * In this class, action is either "ADD_LISTENERS" or "REMOVE_LISTENERS" and flowId is always
     * 116. Path is the folder and name is the file name within it.
     */
    public interface PDFDownloadListener {
        void onPDFDownloading(String url, String path, String name, String id, int flowId, String action);
    }

    public static class ClassContentNotesVH extends RecyclerView.ViewHolder {

        public TextView descriptionTv, typeTv;
        public ImageView logoIv, downloadIv, lockIv;
        public CardView downloadCv, lockCv;
        public RelativeLayout layoutRoot;

        public ClassContentNotesVH(@NonNull View parent) {
            super(parent);
            descriptionTv = parent.findViewById(R.id.description_tv);
            logoIv = parent.findViewById(R.id.logo_iv);
            downloadIv = parent.findViewById(R.id.download_iv);
            downloadCv = parent.findViewById(R.id.download_cv);
            layoutRoot = parent.findViewById(R.id.layout);
            lockCv = parent.findViewById(R.id.lock_cv);
            lockIv = parent.findViewById(R.id.lock_iv);
            typeTv = parent.findViewById(R.id.type_tv);
        }
    }
}
