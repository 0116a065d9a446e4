/*
 * Handles taps on a notes row's download icon for four list adapters, taking the branch that
 * matches the type code fixed by the constructor. Every branch shows a no-data dialog when the
 * item has no content and opens the PDF when the item is no longer download-clickable. Otherwise,
 * if online, it swaps in an animated downloading icon, disables further download clicks and asks
 * the adapter's pdfDownloadListener to start a background download, or to resume one when the
 * stored status is PAUSE. Only branch 0 judges access by the adapter's purchased and free flags
 * and can offer a payment dialog.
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
import com.evdaren.physicswallah.adapter.CourseConceptAdapter;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter2;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.adapter.ConceptIconLoopCallbackV2;
import com.evdaren.physicswallah.adapter.ContentIconLoopCallback;
import com.evdaren.physicswallah.adapter.VectorAnimationEndCallback;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class DownloadClickListener implements View.OnClickListener {
    // selects which adapter this listener serves
    public final int type;
    /**
     * These are stored as Object so one class serves all four adapters. Each constructor pairs its
     * type code with the matching adapter, item and holder classes, and the fields are final, so
     * the casts in onClick always line up with the branch taken.
     */
    public final Object adapter;
    public final Object content;
    public final Object holder;
    /**
     * May be null, and null or any status other than PAUSE leads to a fresh background download. A
     * non-null status must return a non-null getStatus(), because equals is called on that result.
     */
    public final FileDownloadStatus downloadStatus;
    /**
     * These values go unchanged to openPDF; all of them except subjectId and batchId also go to
     * onPDFDownloading.
     */
    public final String contentId;
    public final String title;
    public final String url;
    public final String filePath;
    public final String subjectId;
    public final String batchId;

    /**
     * Type 0 serves ClassContentNotesAdapter rows, where the HomeWorkIds attachment list decides
     * whether there is anything to show.
     */
    public DownloadClickListener(ClassContentNotesAdapter classContentNotesAdapter, HomeWorkIds homeWorkIds, ClassContentNotesAdapter.ClassContentNotesVH classContentNotesVH, FileDownloadStatus fileDownloadStatus, String contentId, String title, String url, String filePath, String subjectId, String batchId) {
        this.type = 0;
        this.adapter = classContentNotesAdapter;
        this.content = homeWorkIds;
        this.holder = classContentNotesVH;
        this.downloadStatus = fileDownloadStatus;
        this.contentId = contentId;
        this.title = title;
        this.url = url;
        this.filePath = filePath;
        this.subjectId = subjectId;
        this.batchId = batchId;
    }

    /**
     * Type 2 serves CourseConceptAdapter2 rows, handled like type 1 except for the class of the
     * animation callback.
     */
    public DownloadClickListener(CourseConceptAdapter2 courseConceptAdapter2, CourseContentData courseContentData, CourseConceptAdapter2.CourseNoteViewHolder2 courseNoteViewHolder2, FileDownloadStatus fileDownloadStatus, String contentId, String title, String url, String filePath, String subjectId, String batchId) {
        this.type = 2;
        this.adapter = courseConceptAdapter2;
        this.content = courseContentData;
        this.holder = courseNoteViewHolder2;
        this.downloadStatus = fileDownloadStatus;
        this.contentId = contentId;
        this.title = title;
        this.url = url;
        this.filePath = filePath;
        this.subjectId = subjectId;
        this.batchId = batchId;
    }

    /**
     * Type 1 serves CourseConceptAdapter rows, where the item's content list and its own purchased
     * flag decide the outcome.
     */
    public DownloadClickListener(CourseConceptAdapter courseConceptAdapter, CourseContentData courseContentData, CourseConceptAdapter.CourseNoteViewHolder courseNoteViewHolder, FileDownloadStatus fileDownloadStatus, String contentId, String title, String url, String filePath, String subjectId, String batchId) {
        this.type = 1;
        this.adapter = courseConceptAdapter;
        this.content = courseContentData;
        this.holder = courseNoteViewHolder;
        this.downloadStatus = fileDownloadStatus;
        this.contentId = contentId;
        this.title = title;
        this.url = url;
        this.filePath = filePath;
        this.subjectId = subjectId;
        this.batchId = batchId;
    }

    /**
     * Type 3 serves CourseContentAdapter rows through the default branch, which any code other
     * than 0, 1 or 2 would also reach.
     */
    public DownloadClickListener(CourseContentAdapter courseContentAdapter, CourseContentData courseContentData, CourseContentAdapter.NotesViewHolder notesViewHolder, FileDownloadStatus fileDownloadStatus, String contentId, String title, String url, String filePath, String subjectId, String batchId) {
        this.type = 3;
        this.adapter = courseContentAdapter;
        this.content = courseContentData;
        this.holder = notesViewHolder;
        this.downloadStatus = fileDownloadStatus;
        this.contentId = contentId;
        this.title = title;
        this.url = url;
        this.filePath = filePath;
        this.subjectId = subjectId;
        this.batchId = batchId;
    }

    @Override
    public final void onClick(View view) {
        // Within each branch, openPDF, a download request, the offline toast and the payment
        // dialog sit in one if/else chain, so at most one of them happens per tap.
        switch (this.type) {
            case 0: {
                ClassContentNotesAdapter classContentNotesAdapter = (ClassContentNotesAdapter) this.adapter;
                HomeWorkIds homeWorkIds = (HomeWorkIds) this.content;
                ClassContentNotesAdapter.ClassContentNotesVH classContentNotesVH = (ClassContentNotesAdapter.ClassContentNotesVH) this.holder;
                FileDownloadStatus fileDownloadStatus = this.downloadStatus;
                String contentId = this.contentId;
                String title = this.title;
                String url = this.url;
                String filePath = this.filePath;
                String subjectId = this.subjectId;
                String batchId = this.batchId;
                // With no attachment ids, the adapter's open dialog is dismissed and a no-data
                // dialog built with two empty strings is shown. ColorDrawable(0) makes its window
                // background transparent, and requireNonNull fails at once if the dialog has no
                // window.
                if (homeWorkIds.getAttachmentIds().size() == 0) {
                    classContentNotesAdapter.dismissDialog();
                    Dialog dialog = new NoDataDialogClass(classContentNotesAdapter.activity, "", "");
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
                // Execution continues here even after the no-data dialog. With no attachments this
                // test fails, so when the adapter is neither purchased nor free, the else-if below
                // still dismisses and shows the payment dialog.
                if (homeWorkIds.getAttachmentIds().size() != 0 && (classContentNotesAdapter.purchased || classContentNotesAdapter.isFree)) {
                    // An item that is not download-clickable opens its PDF straight away, online
                    // or not, because this test comes before the connectivity check.
                    if (!homeWorkIds.isDownClickable()) {
                        classContentNotesAdapter.openPDF(url, title, filePath, contentId, subjectId, batchId);
                        return;
                    } else if (AppUtils.isConnectedToInternet(classContentNotesAdapter.activity)) {
                        // Unlike branches 1 to 3, this branch reuses the adapter's single
                        // animatedIcon drawable instead of creating one per tap, after calling
                        // startDownloadAnimation on the adapter.
                        classContentNotesAdapter.startDownloadAnimation();
                        classContentNotesVH.downloadIv.setImageDrawable(classContentNotesAdapter.animatedIcon);
                        classContentNotesAdapter.animatedIcon.start();
                        // Clearing downClickable sends a second tap on this item to openPDF
                        // instead of another download request; layoutClickable is cleared along
                        // with it.
                        homeWorkIds.setDownClickable(false);
                        homeWorkIds.setLayoutClickable(false);
                        // Only an exact PAUSE status resumes. A null status or any other value
                        // requests BACKGROUND_DOWNLOAD with the same id, title, url, path and 116.
                        if (fileDownloadStatus == null || !fileDownloadStatus.getStatus().equals(DownloadStatus.PAUSE)) {
                            classContentNotesAdapter.pdfDownloadListener.onPDFDownloading(contentId, title, url, filePath, 116, "BACKGROUND_DOWNLOAD");
                            return;
                        } else {
                            classContentNotesAdapter.pdfDownloadListener.onPDFDownloading(contentId, title, url, filePath, 116, "RESUME_BACKGROUND_DOWNLOAD");
                            return;
                        }
                    } else {
                        // An offline tap on a download-clickable item only shows a short toast and
                        // leaves the item's flags untouched, so the next tap tries again.
                        Toast.makeText(classContentNotesAdapter.activity, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (!classContentNotesAdapter.purchased && !classContentNotesAdapter.isFree) {
                    classContentNotesAdapter.dismissDialog();
                    PaymentDialogClass paymentDialogClass = new PaymentDialogClass(classContentNotesAdapter.activity, classContentNotesAdapter.paymentListener, classContentNotesAdapter.batch, classContentNotesAdapter.batchId, classContentNotesAdapter.fee, classContentNotesAdapter.sourceTag);
                    Window window2 = paymentDialogClass.getWindow();
                    Objects.requireNonNull(window2);
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    paymentDialogClass.show();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                CourseConceptAdapter courseConceptAdapter = (CourseConceptAdapter) this.adapter;
                CourseContentData courseContentData = (CourseContentData) this.content;
                CourseConceptAdapter.CourseNoteViewHolder courseNoteViewHolder = (CourseConceptAdapter.CourseNoteViewHolder) this.holder;
                FileDownloadStatus fileDownloadStatus2 = this.downloadStatus;
                String contentId = this.contentId;
                String title = this.title;
                String url = this.url;
                String filePath = this.filePath;
                String subjectId = this.subjectId;
                String batchId = this.batchId;
                DiffUtil.ItemCallback<CourseContentData> diffCallback = CourseConceptAdapter.diffCallback;
                // Unlike branch 0, no open dialog is dismissed first. Nothing else follows for an
                // empty item, because the next test also needs content.
                if (courseContentData.getContent().size() == 0) {
                    Dialog dialog = new NoDataDialogClass(courseConceptAdapter.activity, "", "");
                    Window window3 = dialog.getWindow();
                    Objects.requireNonNull(window3);
                    window3.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
                // Access here comes from the item's own isPurchased flag; an unpurchased item with
                // content gets no feedback and the method just returns.
                if (courseContentData.getContent().size() != 0 && courseContentData.isPurchased()) {
                    if (!courseContentData.isDownClickable()) {
                        // openPDF also receives the item's _id here, an argument that branch 0
                        // does not pass.
                        courseConceptAdapter.openPDF(url, title, filePath, contentId, subjectId, batchId, courseContentData.get_id());
                        return;
                    } else if (AppUtils.isConnectedToInternet(courseConceptAdapter.activity)) {
                        // A new animated drawable is inflated from downloading_orange on each tap.
                        // A callback built from the adapter and this same drawable is registered
                        // before the drawable is shown and started.
                        AnimatedVectorDrawableCompat create = AnimatedVectorDrawableCompat.create(courseConceptAdapter.activity, R.drawable.downloading_orange);
                        create.registerAnimationCallback(new VectorAnimationEndCallback(courseConceptAdapter, create));
                        courseNoteViewHolder.downloadIv.setImageDrawable(create);
                        create.start();
                        // As in branch 0, clearing downClickable routes the next tap on this item
                        // to openPDF.
                        courseContentData.setDownClickable(false);
                        courseContentData.setLayoutClickable(false);
                        if (fileDownloadStatus2 == null || !fileDownloadStatus2.getStatus().equals(DownloadStatus.PAUSE)) {
                            courseConceptAdapter.pdfDownloadListener.onPDFDownloading(contentId, title, url, filePath, 116, "BACKGROUND_DOWNLOAD");
                            return;
                        } else {
                            courseConceptAdapter.pdfDownloadListener.onPDFDownloading(contentId, title, url, filePath, 116, "RESUME_BACKGROUND_DOWNLOAD");
                            return;
                        }
                    } else {
                        Toast.makeText(courseConceptAdapter.activity, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
            }
            // Same flow as branch 1; the only difference is ConceptIconLoopCallbackV2 as the
            // animation callback.
            case 2: {
                CourseConceptAdapter2 courseConceptAdapter22 = (CourseConceptAdapter2) this.adapter;
                CourseContentData courseContentData2 = (CourseContentData) this.content;
                CourseConceptAdapter2.CourseNoteViewHolder2 courseNoteViewHolder2 = (CourseConceptAdapter2.CourseNoteViewHolder2) this.holder;
                FileDownloadStatus fileDownloadStatus3 = this.downloadStatus;
                String contentId = this.contentId;
                String title = this.title;
                String url = this.url;
                String filePath = this.filePath;
                String subjectId = this.subjectId;
                String batchId = this.batchId;
                if (courseContentData2.getContent().size() == 0) {
                    Dialog dialog = new NoDataDialogClass(courseConceptAdapter22.activity, "", "");
                    Window window4 = dialog.getWindow();
                    Objects.requireNonNull(window4);
                    window4.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
                if (courseContentData2.getContent().size() != 0 && courseContentData2.isPurchased()) {
                    if (!courseContentData2.isDownClickable()) {
                        courseConceptAdapter22.openPDF(url, title, filePath, contentId, subjectId, batchId, courseContentData2.get_id());
                        return;
                    } else if (AppUtils.isConnectedToInternet(courseConceptAdapter22.activity)) {
                        AnimatedVectorDrawableCompat create2 = AnimatedVectorDrawableCompat.create(courseConceptAdapter22.activity, R.drawable.downloading_orange);
                        create2.registerAnimationCallback(new ConceptIconLoopCallbackV2(courseConceptAdapter22, create2));
                        courseNoteViewHolder2.downloadIv.setImageDrawable(create2);
                        create2.start();
                        courseContentData2.setDownClickable(false);
                        courseContentData2.setLayoutClickable(false);
                        // This branch does not return after either request, but the break below
                        // ends onClick with the same result.
                        if (fileDownloadStatus3 == null || !fileDownloadStatus3.getStatus().equals(DownloadStatus.PAUSE)) {
                            courseConceptAdapter22.pdfDownloadListener.onPDFDownloading(contentId, title, url, filePath, 116, "BACKGROUND_DOWNLOAD");
                        } else {
                            courseConceptAdapter22.pdfDownloadListener.onPDFDownloading(contentId, title, url, filePath, 116, "RESUME_BACKGROUND_DOWNLOAD");
                        }
                    } else {
                        Toast.makeText(courseConceptAdapter22.activity, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
                break;
            }
            // Handles type 3, and any other code, with the same flow as branch 1, using
            // ContentIconLoopCallback for the animation.
            default: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.adapter;
                CourseContentData courseContentData3 = (CourseContentData) this.content;
                CourseContentAdapter.NotesViewHolder notesViewHolder = (CourseContentAdapter.NotesViewHolder) this.holder;
                FileDownloadStatus fileDownloadStatus4 = this.downloadStatus;
                String contentId = this.contentId;
                String title = this.title;
                String url = this.url;
                String filePath = this.filePath;
                String subjectId = this.subjectId;
                String batchId = this.batchId;
                DiffUtil.ItemCallback<CourseContentData> diffCallback = CourseContentAdapter.diffCallback;
                if (courseContentData3.getContent().size() == 0) {
                    Dialog dialog = new NoDataDialogClass(courseContentAdapter.activity, "", "");
                    Window window5 = dialog.getWindow();
                    Objects.requireNonNull(window5);
                    window5.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
                if (courseContentData3.getContent().size() != 0 && courseContentData3.isPurchased()) {
                    if (!courseContentData3.isDownClickable()) {
                        courseContentAdapter.openPDF(url, title, filePath, contentId, subjectId, batchId, courseContentData3.get_id());
                        return;
                    } else if (AppUtils.isConnectedToInternet(courseContentAdapter.activity)) {
                        AnimatedVectorDrawableCompat create3 = AnimatedVectorDrawableCompat.create(courseContentAdapter.activity, R.drawable.downloading_orange);
                        create3.registerAnimationCallback(new ContentIconLoopCallback(courseContentAdapter, create3));
                        notesViewHolder.downloadIv.setImageDrawable(create3);
                        create3.start();
                        courseContentData3.setDownClickable(false);
                        courseContentData3.setLayoutClickable(false);
                        // After either request control reaches the end of the switch, just as the
                        // break does in branch 2.
                        if (fileDownloadStatus4 == null || !fileDownloadStatus4.getStatus().equals(DownloadStatus.PAUSE)) {
                            courseContentAdapter.pdfDownloadListener.onPDFDownloading(contentId, title, url, filePath, 116, "BACKGROUND_DOWNLOAD");
                        } else {
                            courseContentAdapter.pdfDownloadListener.onPDFDownloading(contentId, title, url, filePath, 116, "RESUME_BACKGROUND_DOWNLOAD");
                        }
                    } else {
                        Toast.makeText(courseContentAdapter.activity, "No Internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
