/*
 * Lists course notes from a paged source and keeps each row's download icon and click flags in
 * line with the note's file. For each note with a file, binding picks a folder and a file name
 * from the note's actions and file key. It then reads the download status by file id and sets the
 * icon and flags. It also tells pdfDownloadListener to add or remove its listeners, then attaches
 * click listeners that receive the resolved path data. openPDF records completion in an
 * activity-scoped ExtrasViewModel before opening PDFActivity.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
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
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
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
import java.util.Locale;

import unnamed.BookmarkClickListener;
import unnamed.ClickHandler2;
import unnamed.DownloadActionListener;
import unnamed.DownloadClickListener;
import unnamed.FileNameEncoder;
import unnamed.ViewInflater;

public class CourseConceptAdapter extends PagedListAdapter<CourseContentData, CourseConceptAdapter.CourseNoteViewHolder> {

    /**
     * The three ids are read only by openPDF; pdfDownloadListener is called from onBindViewHolder
     * whenever a download status exists.
     */
    public FragmentActivity activity;
    public PDFDownloadListener pdfDownloadListener;
    public String courseId, subjectId, topicId;

    public CourseConceptAdapter(FragmentActivity activity, String courseId, String subjectId, String topicId,
                                NetworkManager networkManager, PDFDownloadListener pdfDownloadListener) {
        super(diffCallback);

        this.activity = activity;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.pdfDownloadListener = pdfDownloadListener;
    }

    /**
     * Items and contents are both judged equal by get_id() alone, so a changed title or purchase
     * state under the same id does not trigger a rebind; a null id on the old item throws.
     */
    public static DiffUtil.ItemCallback<CourseContentData> diffCallback = new DiffUtil.ItemCallback<CourseContentData>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(@NonNull CourseContentData oldSong, @NonNull CourseContentData newSong) {
            return oldSong.get_id().equals(newSong.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull CourseContentData oldSong, @NonNull CourseContentData newSong) {
            return oldSong.get_id().equals(newSong.get_id());
        }
    };


    /**
     * ViewModelProvider(activity) returns one ExtrasViewModel per activity, so completion is
     * recorded in state shared across that activity before PDFActivity starts; contentId goes only
     * to the view model, and the other six values become intent extras.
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
    public void onBindViewHolder(@NonNull CourseNoteViewHolder holder, int position) {
        CourseContentData contentData = getItem(position);
        // Only the first content entry's file is used, so every item needs at least one content
        // entry or get(0) throws; a null file id takes the early return below.
        FileId fileId = contentData.getContent().get(0).getFileId();

        holder.titleTv.setText(contentData.getTitle());
        // Rows are numbered from one: position 0 shows 01 and position 11 shows 12.
        holder.positionTv.setText(String.format(Locale.getDefault(),"%02d", position+1));

        holder.titleTv.setBackgroundResource(0);
        holder.positionTv.setBackgroundResource(0);

        // Purchase state only swaps the lock and download icons; the listeners below are attached
        // either way.
        if (contentData.isPurchased()) {
            holder.lockIv.setVisibility(View.GONE);
            holder.downloadIv.setVisibility(View.VISIBLE);
        } else {
            holder.lockIv.setVisibility(View.VISIBLE);
            holder.downloadIv.setVisibility(View.GONE);
        }

        // Without a file there is no path, URL or status to resolve, so both views get listeners
        // built from the adapter alone and binding ends here.
        if (fileId == null) {
            holder.downloadIv.setOnClickListener(new BookmarkClickListener(this));

            holder.layoutCv.setOnClickListener(new ClickHandler2(this));

            return;
        }

        // Printable notes are stored externally under their title, the rest internally under an encoded name
        String pdfName, dirPath, pdfPath, pdfId, pdfUrl, pdfAction, pdfTitle;
        pdfAction = "OPEN";
        // An empty actions list counts as printable. For example, actions ["Print"] lead to
        // external storage with a name of title plus file key, while ["View"] lead to internal
        // storage with the FileNameEncoder form of the key. getActions() must not be null.
        if (contentData.getActions().contains("Print") || contentData.getActions().size() == 0) {
            pdfAction = "PRINT";
            dirPath = FileUtil.getExternalStorageFile(activity);
            pdfName = fileNameInside(dirPath, contentData.getTitle()+fileId.getKey());
            // The path joins the directory with the checked name, so the existence checks below
            // look at the same file that pdfDirPath and contentName describe to the listener.
            pdfPath = FileUtil.getExternalStorageFile(activity)+"/"+pdfName;
        } else {
            dirPath = FileUtil.getInternalStorageFile(activity);
            pdfName = fileNameInside(dirPath, FileNameEncoder.encode(fileId.getKey(), -5, 0));
            pdfPath = FileUtil.getInternalStorageFile(activity)+"/"+pdfName;
        }

        pdfTitle = contentData.getTitle();
        pdfId = fileId.get_id();
        pdfUrl = fileId.getBaseUrl()+fileId.getKey();

        File filePdf = new File(pdfPath);
        FileDownloadStatus fileDownloadStatus = FileDownloadManager.getInstance(activity).getDownloadStatus(pdfId);

        // All four cases set the row and icon flags on the item and call pdfDownloadListener with
        // request code 116; DOWNLOADING and PAUSE ask for ADD_LISTENERS, while DOWNLOADED and
        // FAILED ask for REMOVE_LISTENERS.
        if (fileDownloadStatus != null) {
            switch (fileDownloadStatus.getStatus()) {
                case DOWNLOADED:
                    contentData.setLayoutClickable(true);

                    // A finished download whose file no longer exists shows the download icon
                    // again and is marked clickable for another download.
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

                    // The end callback restarts the drawable, so the animation loops for as long
                    // as this drawable stays on the icon.
                    AnimatedVectorDrawableCompat animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(activity, R.drawable.downloading_orange);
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

        // The status passed here is null when none was recorded.
        holder.downloadIv.setOnClickListener(new DownloadClickListener(this, contentData, holder, fileDownloadStatus, pdfUrl, dirPath, pdfName, pdfId, pdfAction, pdfTitle));

        holder.layoutCv.setOnClickListener(new DownloadActionListener(this, contentData, fileDownloadStatus, holder, pdfUrl, dirPath, pdfName, pdfId, filePdf, pdfAction, pdfTitle));
    }

    /**
     * Returns the name unchanged when its canonical path lies strictly below the canonical
     * dirPath, subfolders included. Otherwise, or when canonicalising throws, it swaps both slash
     * kinds for underscores and prefixes a bare . or .. with an underscore. For example,
     * "ch1/a.pdf" is kept, "../x.pdf" becomes ".._x.pdf" and ".." becomes "_..".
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
    public CourseNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent,R.layout.element_course_notes,parent,false);
        return new CourseNoteViewHolder(view);
    }

    public static class CourseNoteViewHolder  extends RecyclerView.ViewHolder {

        public TextView titleTv, positionTv;
        public CardView layoutCv;
        public ImageView downloadIv, lockIv;

        public CourseNoteViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.title);
            positionTv = itemView.findViewById(R.id.position);
            layoutCv = itemView.findViewById(R.id.layout_cv);
            downloadIv = itemView.findViewById(R.id.download_iv);
            lockIv = itemView.findViewById(R.id.lock_iv);
        }
    }

    /**
     * Called while binding with the file's URL, folder, name, id, the request code and either
     * ADD_LISTENERS or REMOVE_LISTENERS.
     */
    public interface PDFDownloadListener {
        void onPDFDownloading(String pdfUrl, String pdfDirPath, String contentName, String pdfId, int requestCode, String action);
    }
}
