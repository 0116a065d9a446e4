/*
 * Shows a paged list of course content as three kinds of row: lectures, notes, and a fallback kind
 * bound as exercises. getItemViewType picks the kind from each item's type string, and
 * onBindViewHolder matches it back by holder class. Note rows work out a storage folder and file
 * name from the item's actions and file key. They then read the download status from
 * FileDownloadManager and set the icon, click flags and listener registration through
 * PDFDownloadListener. Clicks are handed to helper listener objects that receive this adapter, and
 * the public openPDF records completion and tracking before it launches the PDF screen.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.bumptech.glide.Glide;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.FileId;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ClickDispatcher;
import unnamed.ClickListener;
import unnamed.DeferredAction;
import unnamed.DownloadActionListener;
import unnamed.DownloadClickListener;
import unnamed.FileNameEncoder;
import unnamed.ViewClickListener;
import unnamed.ViewInflater;
import unnamed.ClickAction;

/**
 * Fields are public, and the helper listeners built in onBindViewHolder are given this adapter, so
 * they can read the activity, ids and listeners from it.
 */
public class CourseContentAdapter extends PagedListAdapter<CourseContentData, RecyclerView.ViewHolder> {

    /**
     * Holds the FragmentActivity argument, which is used as the Glide and file-path context and to
     * start PDFActivity; the plain Activity argument is kept only as baseActivity.
     */
    public FragmentActivity activity;
    public BaseActivity baseActivity;
    public String courseId, subjectId, teacherId, batchName, courseName, examName;
    /**
     * Row view types returned by getItemViewType; any type other than lecture or concept gets 103,
     * which onCreateViewHolder builds as an exercise row.
     */
    private static final int VIEW_TYPE_VIDEO = 101;
    private static final int VIEW_TYPE_NOTE = 102;
    public ExtrasViewModel extrasViewModel;
    public PDFDownloadListener pdfDownloadListener;
    public NetworkManager networkManager;
    public DownloadListener downloadListener;
    /**
     * Both checks compare get_id() alone, so DiffUtil treats an item with an unchanged id as
     * unchanged in content and does not rebind it.
     */
    public static DiffUtil.ItemCallback<CourseContentData> diffCallback = new DiffUtil.ItemCallback<CourseContentData>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseContentData oldItem, @NonNull CourseContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull CourseContentData oldItem, @NonNull CourseContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    public CourseContentAdapter(Activity activity, FragmentActivity fragmentActivity, String courseId, String subjectId, String teacherId, String batchName,
                                String courseName, PDFDownloadListener pdfDownloadListener, DownloadListener downloadListener, NetworkManager networkManager, String examName) {
        // Passes the id-based diffCallback to PagedListAdapter, so new paged lists are diffed by
        // content id.
        super(diffCallback);
        this.activity = fragmentActivity;
        // The Activity argument must be a BaseActivity, or this cast throws ClassCastException.
        this.baseActivity = (BaseActivity) activity;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.teacherId = teacherId;
        this.batchName = batchName;
        this.courseName = courseName;
        this.examName = examName;
        this.pdfDownloadListener = pdfDownloadListener;
        this.networkManager = networkManager;
        this.downloadListener = downloadListener;
        // The view model is scoped to the FragmentActivity, so this adapter gets the same
        // ExtrasViewModel instance as anything else in that activity that asks ViewModelProvider
        // for it.
        extrasViewModel = new ViewModelProvider(fragmentActivity).get(ExtrasViewModel.class);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is matched case-insensitively: "Lecture" or "LECTURE" gives VIEW_TYPE_VIDEO,
        // "Concept" gives VIEW_TYPE_NOTE, and any other string gives 103.
        if(getItem(position).getType().toLowerCase().equals("lecture"))
            return VIEW_TYPE_VIDEO;
        else if(getItem(position).getType().toLowerCase().equals("concept"))
            return VIEW_TYPE_NOTE;
        else
            return 103;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, which onCreateViewHolder fixed from the view type,
        // so the three branches line up with the three view types.
        final CourseContentData data = getItem(position);
        if (holder instanceof VideosVH) {
            VideosVH videoViewHolder = (VideosVH) holder;
            // Video rows read the first content entry. When video details exist, name and duration
            // are set together only if both are non-null, and the preview only if an image is
            // given.
            if(data.getContent().get(0).getVideoDetails()!=null) {
                if(data.getContent().get(0).getVideoDetails().getName() != null && data.getContent().get(0).getVideoDetails().getDuration() != null) {
                    videoViewHolder.lectureTitleTv.setText(data.getContent().get(0).getVideoDetails().getName());
                    videoViewHolder.lectureDurationTv.setText(data.getContent().get(0).getVideoDetails().getDuration());
                }
                if(data.getContent().get(0).getVideoDetails().getImage() != null)
                    Glide.with(activity).load(data.getContent().get(0).getVideoDetails().getImage()).into(videoViewHolder.previewIv);
            } else {
                // Without video details, the item title is shown, falling back to the literal
                // "Lecture" when the title is null or empty, next to a bundled placeholder
                // preview.
                if(!TextUtils.isEmpty(data.getTitle()))
                    videoViewHolder.lectureTitleTv.setText(data.getTitle());
                else
                    videoViewHolder.lectureTitleTv.setText("Lecture");
                Glide.with(activity).load(R.drawable.video_image).into(videoViewHolder.previewIv);
            }
            // Purchase state decides the overlay: purchased items show the play icon and others
            // the lock icon, and exactly one of the two is visible.
            if (data.isPurchased()) {
                videoViewHolder.playIv.setVisibility(View.VISIBLE);
                videoViewHolder.lockIv.setVisibility(View.GONE);
            } else {
                videoViewHolder.playIv.setVisibility(View.GONE);
                videoViewHolder.lockIv.setVisibility(View.VISIBLE);
            }
            // The listener receives this adapter, the item and the position it was bound at.
            videoViewHolder.layoutLl.setOnClickListener(new ClickListener(this, data, position));
        } else if(holder instanceof NotesViewHolder) {
            final NotesViewHolder notesViewHolder = (NotesViewHolder) holder;
            // Notes use the first content entry's file. When that FileId is null, the row gets no
            // download path and the two listeners built from the adapter alone are wired instead.
            FileId fileId = data.getContent().get(0).getFileId();
            String fileName = "";
            String pdfUrl = "";
            String dirPath = "";
            String pdfId = "";
            String pdfTitle = data.getTitle();
            File dir = null;
            String pdfAction = "";

            notesViewHolder.titleTv.setText(data.getTitle());
            // Numbering is one-based and zero-padded to at least two digits: position 0 shows
            // "01", 9 shows "10" and 99 shows "100".
            notesViewHolder.positionTv.setText(String.format(Locale.getDefault(), "%02d", position+1));
            // Clears any background drawable on the title and number views before the row is
            // shown.
            notesViewHolder.titleTv.setBackgroundResource(0);
            notesViewHolder.positionTv.setBackgroundResource(0);

            if (data.isPurchased()) {
                notesViewHolder.lockIv.setVisibility(View.GONE);
                notesViewHolder.downloadIv.setVisibility(View.VISIBLE);
            } else {
                notesViewHolder.lockIv.setVisibility(View.VISIBLE);
                notesViewHolder.downloadIv.setVisibility(View.GONE);
            }

            if(fileId == null) {
                notesViewHolder.downloadIv.setOnClickListener(new ClickDispatcher(this));
                notesViewHolder.layoutCv.setOnClickListener(new ViewClickListener(this));
            } else {
                // Copying the actions into a fresh list turns a null action list into an empty
                // one, which the check below then counts as printable.
                ArrayList<String> actionArray = new ArrayList<>();
                if (data.getActions() != null)
                    actionArray.addAll(data.getActions());

                // Printable files go to external storage; the rest are kept internally under an encoded name
                if (actionArray.contains("Print") || actionArray.size() == 0) {
                    // Example: actions ["Print"], or none at all, give PRINT with fileName = title
                    // + key, so "Notes" + "a1.pdf" becomes "Notesa1.pdf"; any other list, such as
                    // ["View"], takes the OPEN branch.
                    pdfAction = "PRINT";
                    fileName = data.getTitle() + fileId.getKey();
                    dirPath = FileUtil.getExternalStorageFile(activity);
                    // dir is built from the same folder and file name that are handed on to the
                    // listeners, so its exists() check below tests exactly where this row's file
                    // would be saved.
                    dir = new File(FileUtil.getExternalStorageFile(activity)+"/"+fileName);
                } else {
                    pdfAction = "OPEN";
                    fileName = FileNameEncoder.encode(fileId.getKey(),-5,0);
                    dirPath = FileUtil.getInternalStorageFile(activity);
                    dir = new File(FileUtil.getInternalStorageFile(activity)+"/"+fileName);
                }
                pdfTitle = data.getTitle();
                pdfId = fileId.get_id();
                // The download URL joins base URL and key with no separator, so the base URL must
                // carry its own trailing slash.
                pdfUrl = fileId.getBaseUrl()+fileId.getKey();

                // Status is looked up by the file's _id; null means the manager holds no record of
                // it, and the row then falls back to checking the file on disk.
                FileDownloadStatus downloadStatus = FileDownloadManager.getInstance(activity).getDownloadStatus(pdfId);
                if(downloadStatus != null) {
                    switch (downloadStatus.getStatus()) {
                        // While downloading, both row and icon clicks are turned off, and the
                        // listener is asked to attach listeners for this file.
                        case DOWNLOADING:
                            data.setLayoutClickable(false);
                            final AnimatedVectorDrawableCompat animatedDrawable = AnimatedVectorDrawableCompat.create(activity, R.drawable.downloading_orange);
                            // Restarting the drawable whenever it ends makes the animated vector
                            // loop for as long as this icon shows it.
                            animatedDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    animatedDrawable.start();
                                }
                            });
                            notesViewHolder.downloadIv.setImageDrawable(animatedDrawable);
                            animatedDrawable.start();
                            data.setDownClickable(false);
                            pdfDownloadListener.onPDFDownloading(pdfUrl, dirPath, fileName, pdfId, 116, "ADD_LISTENERS");
                            break;
                        // A finished download still shows the download icon with clicks re-enabled
                        // if the file is no longer at dir; listeners are removed in either case.
                        case DOWNLOADED:
                            data.setLayoutClickable(true);
                            if(dir != null && dir.exists()) {
                                notesViewHolder.downloadIv.setImageResource(R.drawable.tick_orange);
                                data.setDownClickable(false);
                            } else {
                                notesViewHolder.downloadIv.setImageResource(R.drawable.download_orange);
                                data.setDownClickable(true);
                            }
                            pdfDownloadListener.onPDFDownloading(pdfUrl, dirPath, fileName, pdfId, 116, "REMOVE_LISTENERS");
                            break;
                        // Paused downloads show the play icon with clicks enabled and keep
                        // listeners attached, as in the downloading case.
                        case PAUSE:
                            data.setLayoutClickable(true);
                            notesViewHolder.downloadIv.setImageResource(R.drawable.play_orange);
                            data.setDownClickable(true);
                            pdfDownloadListener.onPDFDownloading(pdfUrl, dirPath, fileName, pdfId, 116, "ADD_LISTENERS");
                            break;
                        // Failed downloads go back to the download icon with clicks enabled and
                        // have their listeners removed.
                        case FAILED:
                            data.setLayoutClickable(true);
                            notesViewHolder.downloadIv.setImageResource(R.drawable.download_orange);
                            data.setDownClickable(true);
                            pdfDownloadListener.onPDFDownloading(pdfUrl, dirPath, fileName, pdfId, 116, "REMOVE_LISTENERS");
                            break;
                    }
                } else {
                    // With no status record, a file already present at dir shows as done with its
                    // download click off; otherwise the download icon is offered.
                    data.setLayoutClickable(true);
                    if(dir != null && dir.exists()) {
                        notesViewHolder.downloadIv.setImageResource(R.drawable.tick_orange);
                        data.setDownClickable(false);
                    } else {
                        notesViewHolder.downloadIv.setImageResource(R.drawable.download_orange);
                        data.setDownClickable(true);
                    }
                }

                // Both listeners receive downloadStatus as it was read during this bind, along
                // with the paths and names worked out above, so they act on that snapshot until
                // the row is bound again.
                notesViewHolder.downloadIv.setOnClickListener(new DownloadClickListener(this, data, notesViewHolder, downloadStatus, pdfUrl, dirPath, fileName, pdfId, pdfAction, pdfTitle));
                String finalPdfAction = pdfAction;
                notesViewHolder.layoutCv.setOnClickListener(new DownloadActionListener(this, data, downloadStatus, notesViewHolder, pdfUrl, dirPath, fileName, pdfId, dir, finalPdfAction, pdfTitle));

            }
        } else {
            // Any holder that is neither a video nor a notes holder is an ExerciseViewHolder. Its
            // download icon is hidden, and a null or empty title shows as blank text.
            final ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
            String title = "";

            exerciseViewHolder.downloadIv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getTitle())) {
                title = data.getTitle();
            }

            exerciseViewHolder.titleTv.setText(title);
            exerciseViewHolder.positionTv.setText(String.format(Locale.getDefault(), "%02d", position+1));
            exerciseViewHolder.titleTv.setBackgroundResource(0);
            exerciseViewHolder.positionTv.setBackgroundResource(0);

            if (data.isPurchased()) {
                exerciseViewHolder.lockIv.setVisibility(View.GONE);
            } else {
                exerciseViewHolder.lockIv.setVisibility(View.VISIBLE);
            }

            String finalTitle = title;
            // The exercise click helper receives the adapter, the item and the title as resolved
            // above.
            exerciseViewHolder.layoutCv.setOnClickListener(new ClickAction(this, data, finalTitle));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Exercise rows reuse the notes row layout, so NotesViewHolder and ExerciseViewHolder look
        // up the same view ids.
        if (viewType == VIEW_TYPE_VIDEO) {
            View view = ViewInflater.inflate(parent, R.layout.element_lecture, parent, false);
            return new VideosVH(view);
        } else if(viewType == VIEW_TYPE_NOTE) {
            View view = ViewInflater.inflate(parent, R.layout.element_course_notes, parent, false);
            return new NotesViewHolder(view);
        } else {
            View view = ViewInflater.inflate(parent, R.layout.element_course_notes, parent, false);
            return new ExerciseViewHolder(view);
        }

    }

    /**
     * Caches the lecture row's views once per holder, so binding does not repeat findViewById
     * lookups.
     */
    public static class VideosVH extends RecyclerView.ViewHolder {
        public ImageView previewIv, lockIv, playIv;
        public TextView lectureTitleTv, lectureDurationTv;
        public LinearLayout layoutLl;

        public VideosVH(View itemView) {
            super(itemView);
            previewIv = itemView.findViewById(R.id.image_preview_iv);
            lectureTitleTv = itemView.findViewById(R.id.lecture_title_tv);
            lectureDurationTv = itemView.findViewById(R.id.lecture_duration);
            lockIv = itemView.findViewById(R.id.lecture_lock_iv);
            playIv = itemView.findViewById(R.id.lecture_play_iv);
            layoutLl = itemView.findViewById(R.id.lecture_layout_ll);
        }
    }

    /**
     * Views of a note row from element_course_notes; ExerciseViewHolder reads the same ids from
     * the same layout.
     */
    public static class NotesViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv, positionTv;
        public CardView layoutCv;
        public ImageView downloadIv, lockIv;
        public NotesViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title);
            positionTv = itemView.findViewById(R.id.position);
            layoutCv = itemView.findViewById(R.id.layout_cv);
            downloadIv = itemView.findViewById(R.id.download_iv);
            lockIv = itemView.findViewById(R.id.lock_iv);
        }
    }

    public static class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv, positionTv;
        public CardView layoutCv;
        public ImageView downloadIv, lockIv;

        public ExerciseViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title);
            positionTv = itemView.findViewById(R.id.position);
            layoutCv = itemView.findViewById(R.id.layout_cv);
            lockIv = itemView.findViewById(R.id.lock_iv);
            downloadIv = itemView.findViewById(R.id.download_iv);
        }
    }

    /**
     * onBindViewHolder calls this with "ADD_LISTENERS" for files that are downloading or paused
     * and "REMOVE_LISTENERS" for downloaded or failed ones; pdfName receives the computed file
     * name.
     */
    public interface PDFDownloadListener {
        void onPDFDownloading(String pdfUrl, String dirPath, String pdfName, String pdfId, int fileId, String type);
    }

    public interface DownloadListener {
        void saveImages(List<String> imageUrls, List<String> imageNames, String folderName);
    }

    /**
     * Reports the content as completed and sends tracking fields. It then schedules a
     * DeferredAction 3000 ms (three seconds) later and only after that starts PDFActivity.
     */
    public void openPDF(String pdfName, String dirPath, String pdfId, String pdfUrl, String pdfAction, String pdfTitle, String contentId) {

        extrasViewModel.complete(subjectId, courseId, teacherId, contentId);

        // The six extras give PDFActivity the file name, folder, id, URL, action and title, the
        // same values the note row worked out for this file.
        Intent intent = new Intent(activity, PDFActivity.class);
        intent.putExtra("pdfName", pdfName);
        intent.putExtra("dirPath", dirPath);
        intent.putExtra("pdfId", pdfId);
        intent.putExtra("pdfUrl", pdfUrl);
        intent.putExtra("pdfAction", pdfAction);
        intent.putExtra("pdfTitle", pdfTitle);

        ArrayList<Field> fields = new ArrayList<>();

        // Example: a null or empty program name sends "n/a" as the group; otherwise the program
        // name itself is sent.
        String group = "";
        if(!TextUtils.isEmpty(networkManager.getLoginManager().getProgramName()))
            group = networkManager.getLoginManager().getProgramName();
        else
            group = "n/a";
        // The five custom fields carry group, batch, course, exam and PDF title under fixed keys,
        // in that order.
        fields.add(new Field(null, "mx_Custom_1", group));
        fields.add(new Field(null, "mx_Custom_2", batchName));
        fields.add(new Field(null, "mx_Custom_3", courseName));
        fields.add(new Field(null, "mx_Custom_4", examName));
        fields.add(new Field(null, "mx_Custom_5", pdfTitle));

        extrasViewModel.trackLead(121, fields);

        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, such as the main thread during a click.
        new Handler().postDelayed(new DeferredAction(this), 3000);

        activity.startActivity(intent);

    }
}
