/*
 * Handles a tap on a notes row in one of four list adapters, choosing between a no-data dialog, a
 * payment or buy-course prompt, opening a file already on disk, or starting or resuming a
 * background PDF download. Each constructor stores its adapter, row data and view holder in shared
 * Object fields and sets kind. onClick switches on kind and casts those fields back to the
 * matching types. Access comes from the adapter's purchased and isFree flags for class notes, and
 * from the row's own isPurchased for the other three adapters. Before any download request the row
 * is marked not clickable, so later taps do nothing while that flag stays false.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.evdaren.network.models.DownloadStatus;
import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.HomeWorkIds;
import com.evdaren.physicswallah.adapter.ClassContentNotesAdapter;
import com.evdaren.physicswallah.adapter.ConceptBadgeLoopCallback;
import com.evdaren.physicswallah.adapter.ConceptBadgeLoopCallbackV2;
import com.evdaren.physicswallah.adapter.ConceptIconLoopCallback;
import com.evdaren.physicswallah.adapter.ConceptProgressLoopCallbackV2;
import com.evdaren.physicswallah.adapter.ContentBadgeLoopCallback;
import com.evdaren.physicswallah.adapter.ContentProgressLoopCallback;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter2;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.dialog.BuyCourseDialog;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.utils.AppUtils;

import java.io.File;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class DownloadActionListener implements View.OnClickListener {
    // Selects which adapter this listener serves: 0 class notes, 1 concept, 2 concept (v2), 3 course content
    public final int kind;
    /**
     * HomeWorkIds when kind is 0 and CourseContentData otherwise; each constructor pairs the type
     * with its kind, so the casts in onClick match.
     */
    public final Object data;
    /**
     * May be null; onClick treats null the same as a status other than PAUSE, which leads to a
     * fresh download or to opening the file.
     */
    public final FileDownloadStatus downloadStatus;
    /**
     * Existence is checked at click time, not at construction, so a file that finished downloading
     * after binding is opened instead of downloaded again.
     */
    public final File file;
    public final String fileName;
    public final String folderName;
    public final String lessonId;
    public final String rootDir;
    /**
     * The adapter whose activity, pdfDownloadListener and openPDF are used when the click is
     * handled.
     */
    public final Object target;
    /**
     * Read into the local courseItemId in onClick and passed in second position both to
     * onPDFDownloading and to openPDF.
     */
    public final String title;
    public final String url;
    /**
     * Only its downloadIv is used, as the view that shows the animated downloading icon.
     */
    public final Object viewHolder;

    /**
     * Class-notes form, kind 0; every value is captured when the row is bound, and only the file's
     * existence and the status object's current status are read later, at click time.
     */
    public DownloadActionListener(ClassContentNotesAdapter classContentNotesAdapter, HomeWorkIds homeWorkIds, FileDownloadStatus fileDownloadStatus, ClassContentNotesAdapter.ClassContentNotesVH classContentNotesVH, String fileName, String title, String url, String folderName, File file, String rootDir, String lessonId) {
        this.kind = 0;
        this.target = classContentNotesAdapter;
        this.data = homeWorkIds;
        this.downloadStatus = fileDownloadStatus;
        this.viewHolder = classContentNotesVH;
        this.fileName = fileName;
        this.title = title;
        this.url = url;
        this.folderName = folderName;
        this.file = file;
        this.rootDir = rootDir;
        this.lessonId = lessonId;
    }

    /**
     * Second concept-adapter form, kind 2; the constructors are declared in the order 0, 2, 1, 3,
     * so the parameter types and not their position pick the kind.
     */
    public DownloadActionListener(CourseConceptAdapter2 courseConceptAdapter2, CourseContentData courseContentData, FileDownloadStatus fileDownloadStatus, CourseConceptAdapter2.CourseNoteViewHolder2 courseNoteViewHolder2, String fileName, String title, String url, String folderName, File file, String rootDir, String lessonId) {
        this.kind = 2;
        this.target = courseConceptAdapter2;
        this.data = courseContentData;
        this.downloadStatus = fileDownloadStatus;
        this.viewHolder = courseNoteViewHolder2;
        this.fileName = fileName;
        this.title = title;
        this.url = url;
        this.folderName = folderName;
        this.file = file;
        this.rootDir = rootDir;
        this.lessonId = lessonId;
    }

    /**
     * First concept-adapter form, kind 1, with the same argument order as the other constructors.
     */
    public DownloadActionListener(CourseConceptAdapter courseConceptAdapter, CourseContentData courseContentData, FileDownloadStatus fileDownloadStatus, CourseConceptAdapter.CourseNoteViewHolder courseNoteViewHolder, String fileName, String title, String url, String folderName, File file, String rootDir, String lessonId) {
        this.kind = 1;
        this.target = courseConceptAdapter;
        this.data = courseContentData;
        this.downloadStatus = fileDownloadStatus;
        this.viewHolder = courseNoteViewHolder;
        this.fileName = fileName;
        this.title = title;
        this.url = url;
        this.folderName = folderName;
        this.file = file;
        this.rootDir = rootDir;
        this.lessonId = lessonId;
    }

    /**
     * Course-content form, kind 3; onClick reaches it through the default branch.
     */
    public DownloadActionListener(CourseContentAdapter courseContentAdapter, CourseContentData courseContentData, FileDownloadStatus fileDownloadStatus, CourseContentAdapter.NotesViewHolder notesViewHolder, String fileName, String title, String url, String folderName, File file, String rootDir, String lessonId) {
        this.kind = 3;
        this.target = courseContentAdapter;
        this.data = courseContentData;
        this.downloadStatus = fileDownloadStatus;
        this.viewHolder = notesViewHolder;
        this.fileName = fileName;
        this.title = title;
        this.url = url;
        this.folderName = folderName;
        this.file = file;
        this.rootDir = rootDir;
        this.lessonId = lessonId;
    }

    /**
     * For an accessible, clickable row the checks run in a fixed order: download status, then file
     * existence, then connectivity. For example, status null, file missing and online gives a
     * BACKGROUND_DOWNLOAD request; status PAUSE and online gives RESUME_BACKGROUND_DOWNLOAD;
     * status null with the file present opens it; and any offline download attempt shows a toast
     * and changes no flags.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The constructors only ever set kind to 0 through 3, so the default branch handles only
        // kind 3.
        switch (this.kind) {
            case 0:
                ClassContentNotesAdapter adapter = (ClassContentNotesAdapter) this.target;
                HomeWorkIds courseContent = (HomeWorkIds) this.data;
                FileDownloadStatus fileDownloadStatus = this.downloadStatus;
                ClassContentNotesAdapter.ClassContentNotesVH notesViewHolder = (ClassContentNotesAdapter.ClassContentNotesVH) this.viewHolder;
                String fileName = this.fileName;
                String courseItemId = this.title;
                String url = this.url;
                String fileFolderName = this.folderName;
                File file = this.file;
                String fileRootDir = this.rootDir;
                String lessonId = this.lessonId;
                // Throws NullPointerException at once if the listener was built with a null
                // adapter, before any dialog or download work.
                Objects.requireNonNull(adapter);
                // There is no return after the no-data dialog, so the checks below still run. With
                // an empty list and an unpaid, non-free adapter the payment dialog opens as well;
                // with an empty list and access, the final else returns.
                if (courseContent.getAttachmentIds().size() == 0) {
                    adapter.dismissDialog();
                    Dialog noDataDialogClass = new NoDataDialogClass(adapter.activity, "", "");
                    Window window = noDataDialogClass.getWindow();
                    Objects.requireNonNull(window);
                    // Colour value 0 is fully transparent, so only the dialog's own layout is
                    // drawn and not the window's default background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass.show();
                }
                // Access for class notes comes from adapter-wide flags: either purchased or isFree
                // allows the download or open path.
                if (courseContent.getAttachmentIds().size() != 0 && (adapter.purchased || adapter.isFree)) {
                    // When the row is not clickable the branch falls through to the bare return
                    // below, which is how taps are ignored while a download requested here is in
                    // progress.
                    if (courseContent.isLayoutClickable()) {
                        // A missing status or any status other than PAUSE is handled as a fresh
                        // request; only PAUSE takes the resume path.
                        if (fileDownloadStatus == null || !fileDownloadStatus.getStatus().equals(DownloadStatus.PAUSE)) {
                            if (!file.exists()) {
                                if (AppUtils.isConnectedToInternet(adapter.activity)) {
                                    // This branch uses the adapter's shared animatedIcon, whereas
                                    // the other kinds create a new drawable on each click.
                                    adapter.startDownloadAnimation();
                                    notesViewHolder.downloadIv.setImageDrawable(adapter.animatedIcon);
                                    adapter.animatedIcon.start();
                                    // Both flags are cleared before the request is made, so a
                                    // second tap on this row returns early at the clickable check.
                                    courseContent.setDownClickable(false);
                                    courseContent.setLayoutClickable(false);
                                    // The last argument selects a fresh background download; the
                                    // numeric argument is the same in every request from this
                                    // listener.
                                    adapter.pdfDownloadListener.onPDFDownloading(fileName, courseItemId, url, fileFolderName, 116, "BACKGROUND_DOWNLOAD");
                                    return;
                                }
                                // Nothing has been changed at this point, so the row stays
                                // clickable and the user can tap again once online.
                                Toast.makeText(adapter.activity, "No Internet", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The file is already on disk, so no connectivity check is made and it
                            // is opened directly.
                            adapter.openPDF(url, courseItemId, fileFolderName, fileName, fileRootDir, lessonId);
                            return;
                        }
                        // Resume path: reached only when the status is PAUSE, and it skips the
                        // file-existence check.
                        if (AppUtils.isConnectedToInternet(adapter.activity)) {
                            adapter.startDownloadAnimation();
                            notesViewHolder.downloadIv.setImageDrawable(adapter.animatedIcon);
                            adapter.animatedIcon.start();
                            courseContent.setDownClickable(false);
                            courseContent.setLayoutClickable(false);
                            adapter.pdfDownloadListener.onPDFDownloading(fileName, courseItemId, url, fileFolderName, 116, "RESUME_BACKGROUND_DOWNLOAD");
                            return;
                        }
                        Toast.makeText(adapter.activity, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Accessible but not clickable: the tap is ignored.
                    return;
                } else if (!adapter.purchased && !adapter.isFree) {
                    adapter.dismissDialog();
                    // The dialog receives the adapter's payment listener and its batch, batch id,
                    // fee and source tag.
                    Dialog paymentDialogClass = new PaymentDialogClass(adapter.activity, adapter.paymentListener, adapter.batch, adapter.batchId, adapter.fee, adapter.sourceTag);
                    Window window2 = paymentDialogClass.getWindow();
                    Objects.requireNonNull(window2);
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    paymentDialogClass.show();
                    return;
                } else {
                    // Reached only when the list is empty but the adapter allows access, so the
                    // no-data dialog is the only visible result.
                    return;
                }
            // Concept adapter: access comes from the row's isPurchased rather than adapter-wide
            // flags, and adapter.dismissDialog is not called.
            case 1:
                CourseConceptAdapter adapter2 = (CourseConceptAdapter) this.target;
                CourseContentData courseContent2 = (CourseContentData) this.data;
                FileDownloadStatus fileDownloadStatus2 = this.downloadStatus;
                CourseConceptAdapter.CourseNoteViewHolder notesViewHolder2 = (CourseConceptAdapter.CourseNoteViewHolder) this.viewHolder;
                String fileName2 = this.fileName;
                String courseItemId2 = this.title;
                String url2 = this.url;
                String fileFolderName2 = this.folderName;
                File file2 = this.file;
                String fileRootDir2 = this.rootDir;
                String lessonId2 = this.lessonId;
                DiffUtil.ItemCallback<CourseContentData> itemCallback = CourseConceptAdapter.diffCallback;
                Objects.requireNonNull(adapter2);
                // Same fall-through as the class-notes branch: with empty content and an
                // unpurchased row, the buy dialog follows the no-data dialog.
                if (courseContent2.getContent().size() == 0) {
                    Dialog noDataDialogClass2 = new NoDataDialogClass(adapter2.activity, "", "");
                    Window window3 = noDataDialogClass2.getWindow();
                    Objects.requireNonNull(window3);
                    window3.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass2.show();
                }
                if (courseContent2.getContent().size() != 0 && courseContent2.isPurchased()) {
                    if (courseContent2.isLayoutClickable()) {
                        if (fileDownloadStatus2 == null || !fileDownloadStatus2.getStatus().equals(DownloadStatus.PAUSE)) {
                            if (!file2.exists()) {
                                if (AppUtils.isConnectedToInternet(adapter2.activity)) {
                                    // A new drawable is created on each click and handed, together
                                    // with the adapter, to the callback registered on it; nothing
                                    // else here keeps a reference to it.
                                    AnimatedVectorDrawableCompat downloadingIcon = AnimatedVectorDrawableCompat.create(adapter2.activity, R.drawable.downloading_orange);
                                    downloadingIcon.registerAnimationCallback(new ConceptBadgeLoopCallback(adapter2, downloadingIcon));
                                    notesViewHolder2.downloadIv.setImageDrawable(downloadingIcon);
                                    downloadingIcon.start();
                                    courseContent2.setDownClickable(false);
                                    courseContent2.setLayoutClickable(false);
                                    // Same request as the class-notes branch; only the adapter and
                                    // the row's flags differ.
                                    adapter2.pdfDownloadListener.onPDFDownloading(fileName2, courseItemId2, url2, fileFolderName2, 116, "BACKGROUND_DOWNLOAD");
                                    return;
                                }
                                Toast.makeText(adapter2.activity, "No Internet", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Unlike the class-notes branch, openPDF also receives the row's id
                            // from get_id.
                            adapter2.openPDF(url2, courseItemId2, fileFolderName2, fileName2, fileRootDir2, lessonId2, courseContent2.get_id());
                            return;
                        }
                        if (AppUtils.isConnectedToInternet(adapter2.activity)) {
                            // The resume path registers a different callback class from the
                            // fresh-download path just above.
                            AnimatedVectorDrawableCompat resumingIcon = AnimatedVectorDrawableCompat.create(adapter2.activity, R.drawable.downloading_orange);
                            resumingIcon.registerAnimationCallback(new ConceptIconLoopCallback(adapter2, resumingIcon));
                            notesViewHolder2.downloadIv.setImageDrawable(resumingIcon);
                            resumingIcon.start();
                            courseContent2.setDownClickable(false);
                            courseContent2.setLayoutClickable(false);
                            adapter2.pdfDownloadListener.onPDFDownloading(fileName2, courseItemId2, url2, fileFolderName2, 116, "RESUME_BACKGROUND_DOWNLOAD");
                            return;
                        }
                        Toast.makeText(adapter2.activity, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                } else if (!courseContent2.isPurchased()) {
                    BuyCourseDialog.newInstance(courseContent2).show(adapter2.activity.getSupportFragmentManager(), "BuyCourse");
                    return;
                } else {
                    // Reached only when content is empty but the row is purchased, leaving just
                    // the no-data dialog.
                    return;
                }
            // Mirrors kind 1 step for step, using CourseConceptAdapter2 and its two V2 callback
            // classes.
            case 2:
                CourseConceptAdapter2 adapter3 = (CourseConceptAdapter2) this.target;
                CourseContentData courseContent3 = (CourseContentData) this.data;
                FileDownloadStatus fileDownloadStatus3 = this.downloadStatus;
                CourseConceptAdapter2.CourseNoteViewHolder2 notesViewHolder3 = (CourseConceptAdapter2.CourseNoteViewHolder2) this.viewHolder;
                String fileName3 = this.fileName;
                String courseItemId3 = this.title;
                String url3 = this.url;
                String fileFolderName3 = this.folderName;
                File file3 = this.file;
                String fileRootDir3 = this.rootDir;
                String lessonId3 = this.lessonId;
                Objects.requireNonNull(adapter3);
                if (courseContent3.getContent().size() == 0) {
                    Dialog noDataDialogClass3 = new NoDataDialogClass(adapter3.activity, "", "");
                    Window window4 = noDataDialogClass3.getWindow();
                    Objects.requireNonNull(window4);
                    window4.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass3.show();
                }
                if (courseContent3.getContent().size() != 0 && courseContent3.isPurchased()) {
                    if (courseContent3.isLayoutClickable()) {
                        if (fileDownloadStatus3 == null || !fileDownloadStatus3.getStatus().equals(DownloadStatus.PAUSE)) {
                            if (!file3.exists()) {
                                if (AppUtils.isConnectedToInternet(adapter3.activity)) {
                                    AnimatedVectorDrawableCompat downloadingIcon2 = AnimatedVectorDrawableCompat.create(adapter3.activity, R.drawable.downloading_orange);
                                    // The fresh-download path uses the progress callback and the
                                    // resume path further down uses the badge callback, the
                                    // reverse of their placement in kind 1.
                                    downloadingIcon2.registerAnimationCallback(new ConceptProgressLoopCallbackV2(adapter3, downloadingIcon2));
                                    notesViewHolder3.downloadIv.setImageDrawable(downloadingIcon2);
                                    downloadingIcon2.start();
                                    courseContent3.setDownClickable(false);
                                    courseContent3.setLayoutClickable(false);
                                    adapter3.pdfDownloadListener.onPDFDownloading(fileName3, courseItemId3, url3, fileFolderName3, 116, "BACKGROUND_DOWNLOAD");
                                    return;
                                }
                                Toast.makeText(adapter3.activity, "No Internet", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // openPDF receives the row id here as well, matching kind 1.
                            adapter3.openPDF(url3, courseItemId3, fileFolderName3, fileName3, fileRootDir3, lessonId3, courseContent3.get_id());
                            return;
                        }
                        if (AppUtils.isConnectedToInternet(adapter3.activity)) {
                            AnimatedVectorDrawableCompat resumingIcon2 = AnimatedVectorDrawableCompat.create(adapter3.activity, R.drawable.downloading_orange);
                            resumingIcon2.registerAnimationCallback(new ConceptBadgeLoopCallbackV2(adapter3, resumingIcon2));
                            notesViewHolder3.downloadIv.setImageDrawable(resumingIcon2);
                            resumingIcon2.start();
                            courseContent3.setDownClickable(false);
                            courseContent3.setLayoutClickable(false);
                            adapter3.pdfDownloadListener.onPDFDownloading(fileName3, courseItemId3, url3, fileFolderName3, 116, "RESUME_BACKGROUND_DOWNLOAD");
                            return;
                        }
                        Toast.makeText(adapter3.activity, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                } else if (!courseContent3.isPurchased()) {
                    BuyCourseDialog.newInstance(courseContent3).show(adapter3.activity.getSupportFragmentManager(), "BuyCourse");
                    return;
                } else {
                    return;
                }
            // Kind 3, the course-content adapter; the decision order is the same as for the
            // concept adapters.
            default:
                CourseContentAdapter adapter4 = (CourseContentAdapter) this.target;
                CourseContentData courseContent4 = (CourseContentData) this.data;
                FileDownloadStatus fileDownloadStatus4 = this.downloadStatus;
                CourseContentAdapter.NotesViewHolder notesViewHolder4 = (CourseContentAdapter.NotesViewHolder) this.viewHolder;
                String fileName4 = this.fileName;
                String courseItemId4 = this.title;
                String url4 = this.url;
                String fileFolderName4 = this.folderName;
                File file4 = this.file;
                String fileRootDir4 = this.rootDir;
                String lessonId4 = this.lessonId;
                DiffUtil.ItemCallback<CourseContentData> itemCallback2 = CourseContentAdapter.diffCallback;
                Objects.requireNonNull(adapter4);
                if (courseContent4.getContent().size() == 0) {
                    Dialog noDataDialogClass4 = new NoDataDialogClass(adapter4.activity, "", "");
                    Window window5 = noDataDialogClass4.getWindow();
                    Objects.requireNonNull(window5);
                    window5.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass4.show();
                }
                if (courseContent4.getContent().size() != 0 && courseContent4.isPurchased()) {
                    if (courseContent4.isLayoutClickable()) {
                        if (fileDownloadStatus4 == null || !fileDownloadStatus4.getStatus().equals(DownloadStatus.PAUSE)) {
                            if (!file4.exists()) {
                                if (AppUtils.isConnectedToInternet(adapter4.activity)) {
                                    AnimatedVectorDrawableCompat downloadingIcon3 = AnimatedVectorDrawableCompat.create(adapter4.activity, R.drawable.downloading_orange);
                                    // Fresh downloads here register ContentProgressLoopCallback,
                                    // and resumed ones register ContentBadgeLoopCallback below.
                                    downloadingIcon3.registerAnimationCallback(new ContentProgressLoopCallback(adapter4, downloadingIcon3));
                                    notesViewHolder4.downloadIv.setImageDrawable(downloadingIcon3);
                                    downloadingIcon3.start();
                                    courseContent4.setDownClickable(false);
                                    courseContent4.setLayoutClickable(false);
                                    adapter4.pdfDownloadListener.onPDFDownloading(fileName4, courseItemId4, url4, fileFolderName4, 116, "BACKGROUND_DOWNLOAD");
                                    return;
                                }
                                Toast.makeText(adapter4.activity, "No Internet", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            adapter4.openPDF(url4, courseItemId4, fileFolderName4, fileName4, fileRootDir4, lessonId4, courseContent4.get_id());
                            return;
                        }
                        // As in the other kinds, a paused download is resumed even if the file
                        // already exists.
                        if (AppUtils.isConnectedToInternet(adapter4.activity)) {
                            AnimatedVectorDrawableCompat resumingIcon3 = AnimatedVectorDrawableCompat.create(adapter4.activity, R.drawable.downloading_orange);
                            resumingIcon3.registerAnimationCallback(new ContentBadgeLoopCallback(adapter4, resumingIcon3));
                            notesViewHolder4.downloadIv.setImageDrawable(resumingIcon3);
                            resumingIcon3.start();
                            courseContent4.setDownClickable(false);
                            courseContent4.setLayoutClickable(false);
                            adapter4.pdfDownloadListener.onPDFDownloading(fileName4, courseItemId4, url4, fileFolderName4, 116, "RESUME_BACKGROUND_DOWNLOAD");
                            return;
                        }
                        Toast.makeText(adapter4.activity, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                } else if (!courseContent4.isPurchased()) {
                    // An unpurchased row opens the same buy dialog as the concept adapters.
                    BuyCourseDialog.newInstance(courseContent4).show(adapter4.activity.getSupportFragmentManager(), "BuyCourse");
                    return;
                } else {
                    return;
                }
        }
    }
}
