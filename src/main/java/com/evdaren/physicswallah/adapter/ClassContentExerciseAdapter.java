/*
 * Lists the exercises attached to one class schedule entry and decides, per click, whether to open
 * the exercise's quiz or ask for payment. Access is open when the batch is purchased or the class
 * is free. Otherwise each row shows a lock icon, and a click opens a payment dialog with the batch
 * id, the fee and the reference id. For an open exercise, a click shows a progress bar, gets an
 * activity-scoped TestViewModel, and observes the test status of the exercise's first content item
 * through ResponseObserver8. Subclasses supply dismissDialog, and the activity passed in must be a
 * BaseActivity.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.ExerciseIds;
import com.evdaren.network.response.Schedules;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DialogShower;
import unnamed.ResponseObserver8;
import unnamed.ViewInflater;

public abstract class ClassContentExerciseAdapter extends RecyclerView.Adapter<ClassContentExerciseAdapter.ClassContentVH> {

    public FragmentActivity activity;
    public PayTmPaymentListener paymentListener;
    public List<ExerciseIds> exerciseList = new ArrayList<>();
    public BatchData batch;
    public float fee;
    public String topic, referenceId;
    public Intent intent;
    public Boolean isFree;
    public DownloadListener downloadListener;

    public NetworkManager networkManager;
    public BaseActivity baseActivity;

    public ClassContentExerciseAdapter(FragmentActivity activity, PayTmPaymentListener paymentListener, BatchData batch, Schedules aClass, String referenceId, NetworkManager networkManager, DownloadListener downloadListener) {
        exerciseList.clear();
        // getExerciseIds must not be null. Its entries are copied into the adapter's own list.
        exerciseList.addAll(aClass.getExerciseIds());
        this.activity = activity;
        this.paymentListener = paymentListener;
        this.batch = batch;
        this.isFree = aClass.isFree();
        // A null or empty topic is stored as an empty string.
        if (!TextUtils.isEmpty(aClass.getTopic())) {
            this.topic = aClass.getTopic();
        } else {
            this.topic = "";
        }

        // The fee stays 0 when the batch has no fee object, so a batch without one passes 0 to the
        // payment dialog.
        this.fee = 0;
        if (batch.getFee() != null) {
            this.fee = batch.getFee().getTotal();
        }

        this.referenceId = referenceId;

        this.networkManager = networkManager;

        this.downloadListener = downloadListener;

        // The cast throws ClassCastException if the activity is not a BaseActivity. The cast is
        // needed because openExercise calls showProgressBar on it.
        baseActivity = (BaseActivity) activity;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return exerciseList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassContentVH holder, int position) {
        final ExerciseIds exercise = exerciseList.get(position);

        holder.descriptionTv.setText(exercise.getTitle());

        holder.logoIv.setImageResource(R.drawable.exercise_blue);

        holder.typeTv.setText("Exercise");


        // Both lock views are always hidden. Locked state is shown only by swapping the download
        // icon below.
        holder.lockCv.setVisibility(View.GONE);
        holder.lockIv.setVisibility(View.GONE);
        // Example: an unpurchased batch with a class that is not free shows the lock icon. If
        // either condition is true, the row shows the arrow instead.
        if (!batch.isPurchased() && !isFree) {
            holder.downloadIv.setImageResource(R.drawable.lock);
        } else {
            holder.downloadIv.setImageResource(R.drawable.arrow_yellow);

        }

        // The card and the whole row start the same openExercise flow.
        holder.downloadCv.setOnClickListener(__ -> openExercise(exercise));
        holder.layoutRoot.setOnClickListener(__ -> openExercise(exercise));
    }

    public final void openExercise(ExerciseIds exercise) {
        // A null exercise opens a no-data dialog built with two empty strings. requireNonNull
        // throws if that dialog has no window.
        if (exercise == null) {
            NoDataDialogClass noDataDialog = new NoDataDialogClass(activity, "", "");
            Window window = noDataDialog.getWindow();
            Objects.requireNonNull(window);
            DialogShower.show(0, window, noDataDialog);
            return;
        }

        // Same access rule as the icon in onBindViewHolder: a purchased batch or a free class
        // opens the quiz.
        if (batch.isPurchased() || isFree) {

            baseActivity.showProgressBar("Preparing Quiz");
            TestViewModel testViewModel = new ViewModelProvider(activity).get(TestViewModel.class);

            // Only the first content item's exercise id is used, so getContent must have at least
            // one entry or get(0) throws. The observer is tied to the activity's lifecycle.
            testViewModel.getTestStatus(activity, exercise.getContent().get(0).getExerciseId()).observe(activity, new ResponseObserver8(this, exercise, testViewModel));
        } else if (!batch.isPurchased() && !isFree) {
            PaymentDialogClass paymentDialog = new PaymentDialogClass(activity, paymentListener, batch, batch.get_id(), fee, referenceId);
            Window window = paymentDialog.getWindow();
            // The window background is made transparent so that only the dialog layout's own
            // background is drawn.
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            paymentDialog.show();
        }
    }

    public abstract void dismissDialog();

    @NonNull
    @Override
    public ClassContentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_class_content_new, parent, false);
        return new ClassContentVH(view);
    }

    /**
     * Callback held in downloadListener. It takes encrypted image URLs, decrypted image names and
     * a decrypted PDF name.
     */
    public interface DownloadListener {
        void saveImages(List<String> encryptedImageUrls, List<String> decryptedImageNames, String decryptedPdfName);
    }

    public static class ClassContentVH extends RecyclerView.ViewHolder {

        public TextView descriptionTv, typeTv;
        public RelativeLayout layoutRoot;
        public ImageView logoIv, downloadIv, lockIv;
        public CardView downloadCv, lockCv;

        public ClassContentVH(@NonNull View parent) {
            super(parent);
            descriptionTv = parent.findViewById(R.id.description_tv);
            logoIv = parent.findViewById(R.id.logo_iv);
            downloadIv = parent.findViewById(R.id.download_iv);
            downloadCv = parent.findViewById(R.id.download_cv);
            lockIv = parent.findViewById(R.id.lock_iv);
            lockCv = parent.findViewById(R.id.lock_cv);
            typeTv = parent.findViewById(R.id.type_tv);
            layoutRoot = parent.findViewById(R.id.layout);
        }
    }
}
