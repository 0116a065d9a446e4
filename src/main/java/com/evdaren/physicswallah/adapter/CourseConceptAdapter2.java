/*
 * Shows course notes from a list given at construction and keeps each row's download icon and
 * click flags in line with the note's file. For each note with a file, binding derives a folder
 * and file name from the note's actions and file key. It then reads the download status by file id
 * and sets the icon and flags. It also calls pdfDownloadListener to add or remove its listeners,
 * then attaches click listeners. openPDF records completion through ExtrasViewModel and starts
 * PDFActivity.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.FileId;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.ClickHandler;
import unnamed.DispatchClickListener;
import unnamed.DownloadActionListener;
import unnamed.DownloadClickListener;
import unnamed.FileNameEncoder;
import unnamed.ViewInflater;

public class CourseConceptAdapter2 extends RecyclerView.Adapter<CourseConceptAdapter2.CourseNoteViewHolder2> {

    public FragmentActivity activity;
    public PDFDownloadListener pdfDownloadListener;
    /**
     * The adapter holds the caller's list itself, so additions or removals made by the caller
     * reach the rows only after the matching RecyclerView notify call.
     */
    public ArrayList<CourseContentData> contents;
    /**
     * These ids are used only by openPDF to mark content complete.
     */
    public String courseId, subjectId, topicId;

    public CourseConceptAdapter2(ArrayList<CourseContentData> contents, FragmentActivity activity, String courseId,
                                 String subjectId, String topicId,
                                 NetworkManager networkManager, PDFDownloadListener pdfDownloadListener) {

        this.activity = activity;
        this.courseId = courseId;
        this.contents = contents;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.pdfDownloadListener = pdfDownloadListener;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor needs a non-null list.
        return contents.size();
    }

    /**
     * The view model comes from the activity's store and is shared across that activity. The
     * completion call runs before the viewer starts, and contentId is not put into the intent.
     */
    public void openPDF(String pdfName, String dirPath, String pdfId, String pdfUrl, String pdfAction,
                        String pdfTitle, String contentId) {

        ExtrasViewModel extrasViewModel = new ViewModelProvider(activity).get(ExtrasViewModel.class);
        extrasViewModel.complete(courseId, subjectId, topicId, contentId);

        Intent intent = new Intent(activity, PDFActivity.class);
        intent.putExtra("pdfName", pdfName);
        intent.putExtra("dirPath", dirPath);
        intent.putExtra("pdfId", pdfId);
        intent.putExtra("pdfUrl", pdfUrl);
        intent.putExtra("pdfAction", pdfAction);
        intent.putExtra("pdfTitle", pdfTitle);
        activity.startActivity(intent);

    }

    @Override
    public void onBindViewHolder(@NonNull CourseNoteViewHolder2 holder, int position) {
        CourseContentData contentData = contents.get(position);

        // The first content entry must exist or get(0) throws; its file id may be null, which ends
        // binding early below.
        FileId fileId = contentData.getContent().get(0).getFileId();

        holder.titleTv.setText(contentData.getTitle());
        // Numbering starts at one with two digits: position 0 shows 01 and position 9 shows 10.
        holder.positionTv.setText(String.format(Locale.getDefault(),"%02d", position+1));

        // Resets backgrounds that a recycled row may still carry.
        holder.titleTv.setBackgroundResource(0);
        holder.positionTv.setBackgroundResource(0);

        if (contentData.isPurchased()) {
            holder.lockIv.setVisibility(View.GONE);
            holder.downloadIv.setVisibility(View.VISIBLE);
        } else {
            holder.lockIv.setVisibility(View.VISIBLE);
            holder.downloadIv.setVisibility(View.GONE);
        }

        // With no file, both listeners are built from the adapter alone and no status or path is
        // worked out.
        if (fileId == null) {
            holder.downloadIv.setOnClickListener(new DispatchClickListener(this));

            holder.layoutCv.setOnClickListener(new ClickHandler(this));

            return;
        }

        // Printable notes are stored externally under their title, the rest internally under an encoded name
        String pdfName, dirPath, pdfPath, pdfId, pdfUrl, pdfAction, pdfTitle;
        pdfAction = "OPEN";
        // Notes whose actions include Print, or that have no actions, go to external storage named
        // by title plus key and open with PRINT. All others go to internal storage under the
        // FileNameEncoder form of the key and open with OPEN.
        if (contentData.getActions().contains("Print") || contentData.getActions().size() == 0) {
            pdfAction = "PRINT";
            dirPath = FileUtil.getExternalStorageFile(activity);
            pdfName = fileNameInside(dirPath, contentData.getTitle()+fileId.getKey());
            pdfPath = FileUtil.getExternalStorageFile(activity)+"/"+pdfName;
        } else {
            dirPath = FileUtil.getInternalStorageFile(activity);
            // The encoded name still passes through fileNameInside, so it cannot resolve outside
            // the internal folder.
            pdfName = fileNameInside(dirPath, FileNameEncoder.encode(fileId.getKey(), -5, 0));
            pdfPath = FileUtil.getInternalStorageFile(activity)+"/"+pdfName;
        }

        pdfTitle = contentData.getTitle();
        pdfId = fileId.get_id();
        // The URL is the base URL directly followed by the key, with no separator added.
        pdfUrl = fileId.getBaseUrl()+fileId.getKey();

        File filePdf = new File(pdfPath);
        // The status is keyed by file id, so any two notes sharing a file id show the same
        // download state.
        FileDownloadStatus fileDownloadStatus = FileDownloadManager.getInstance(activity).getDownloadStatus(pdfId);

        // Every case passes request code 116. DOWNLOADING and PAUSE request ADD_LISTENERS, while
        // DOWNLOADED and FAILED request REMOVE_LISTENERS.
        if (fileDownloadStatus != null) {
            switch (fileDownloadStatus.getStatus()) {
                case DOWNLOADED:
                    contentData.setLayoutClickable(true);

                    // A recorded download counts as done only if the file is still on disk;
                    // otherwise the download icon returns and can be clicked again.
                    if (filePdf.exists()) {
                        holder.downloadIv.setImageResource(R.drawable.tick_orange);
                        contentData.setDownClickable(false);
                    } else {
                        holder.downloadIv.setImageResource(R.drawable.download_orange);
                        contentData.setDownClickable(true);
                    }
                    pdfDownloadListener.onPDFDownloading(pdfUrl, dirPath, pdfName, pdfId, 116, "REMOVE_LISTENERS");
                    break;
                case DOWNLOADING:
                    contentData.setLayoutClickable(false);

                    AnimatedVectorDrawableCompat animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(activity, R.drawable.downloading_orange);
                    // Restarting on each end makes the icon animate in a loop; during this state
                    // both the row and the icon are marked not clickable.
                    animatedVectorDrawableCompat.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                        public void onAnimationEnd(Drawable drawable) {
                            animatedVectorDrawableCompat.start();
                        }
                    });
                    holder.downloadIv.setImageDrawable(animatedVectorDrawableCompat);
                    animatedVectorDrawableCompat.start();
                    contentData.setDownClickable(false);

                    pdfDownloadListener.onPDFDownloading(pdfUrl, dirPath,pdfName, pdfId, 116, "ADD_LISTENERS");
                    break;
                // PAUSE leaves the row and icon clickable and shows the play icon.
                case PAUSE:
                    contentData.setLayoutClickable(true);
                    holder.downloadIv.setImageResource(R.drawable.play_orange);
                    contentData.setDownClickable(true);
                    pdfDownloadListener.onPDFDownloading(pdfUrl, dirPath,pdfName, pdfId,116, "ADD_LISTENERS");
                    break;
                case FAILED:
                    contentData.setLayoutClickable(true);
                    holder.downloadIv.setImageResource(R.drawable.download_orange);
                    contentData.setDownClickable(true);
                    pdfDownloadListener.onPDFDownloading(pdfUrl, dirPath, pdfName, pdfId, 116, "REMOVE_LISTENERS");
                    break;
            }
        } else {
            contentData.setLayoutClickable(true);

            if (filePdf.exists()) {
                holder.downloadIv.setImageResource(R.drawable.tick_orange);
                contentData.setDownClickable(false);
            } else {
                holder.downloadIv.setImageResource(R.drawable.download_orange);
                contentData.setDownClickable(true);
            }
        }

        // Each listener gets the item, holder, status (possibly null) and every resolved value, so
        // clicks act on this bind's data.
        holder.downloadIv.setOnClickListener(new DownloadClickListener(this, contentData, holder, fileDownloadStatus, pdfUrl, dirPath, pdfName, pdfId, pdfAction, pdfTitle));

        holder.layoutCv.setOnClickListener(new DownloadActionListener(this, contentData, fileDownloadStatus, holder, pdfUrl, dirPath, pdfName, pdfId, filePdf, pdfAction, pdfTitle));
    }

    /**
     * Keeps the name only if its canonical path lies strictly inside the canonical dirPath.
     * Otherwise, or on an IOException, it replaces / and \ with _ and prefixes a bare . or .. with
     * _. For example, "../a" becomes ".._a", while "sub/a" is kept.
     */
    private static String fileNameInside(String dirPath, String name) {
        try {
            File base = new File(dirPath).getCanonicalFile();
            if (new File(base, name).getCanonicalPath().startsWith(base.getPath() + File.separator)) {
                return name;
            }
        } catch (IOException ignored) {
        }
        String flat = name.replace('/', '_').replace('\\', '_');
        return flat.equals(".") || flat.equals("..") ? "_" + flat : flat;
    }

    @NonNull
    @Override
    public CourseNoteViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent,R.layout.element_course_notes,parent,false);
        return new CourseNoteViewHolder2(view);
    }

    public static class CourseNoteViewHolder2  extends RecyclerView.ViewHolder {

        public TextView titleTv, positionTv;
        public CardView layoutCv;
        public ImageView downloadIv, lockIv;

        public CourseNoteViewHolder2(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.title);
            positionTv = itemView.findViewById(R.id.position);
            layoutCv = itemView.findViewById(R.id.layout_cv);
            downloadIv = itemView.findViewById(R.id.download_iv);
            lockIv = itemView.findViewById(R.id.lock_iv);
        }
    }

    /**
     * Receives, during binding, the file's URL, folder, name, id, request code and an
     * ADD_LISTENERS or REMOVE_LISTENERS action.
     */
    public interface PDFDownloadListener {
        void onPDFDownloading(String pdfUrl, String pdfDirPath, String contentName, String pdfId, int requestCode, String action);
    }
}
