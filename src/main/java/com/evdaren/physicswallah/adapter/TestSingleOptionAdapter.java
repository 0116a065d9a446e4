/*
 * Binds the options of a single-choice test question, and is the place where a tap takes effect.
 * Once selectedPosition and optionClicked are set, the next bind turns them into a new
 * markedAnswer and status and reports both. Each row shows its letter and its text:
 * single-character text goes in a TextView, longer text as KaTeX in a web view. A row may also
 * show an image, read from an on-disk cache or else fetched by URL and saved through
 * BaseTestActivity.downloadImage. Its style is selected or plain, according to markedAnswer.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.Option;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;
import java.util.List;

import unnamed.ClickHandler3;
import unnamed.DownloadKeyFactory;

/**
 * Options of a single-choice test question. A tap (taken only while canAttempt) makes that option
 * the marked answer and moves the status to its answered form: Viewed to Attempted,
 * UnderReviewUnAttempted to UnderReviewAttempted. Both are reported through
 * TestOptionClickListener.
 */
public class TestSingleOptionAdapter extends RecyclerView.Adapter<TestMultipleOptionAdapter.OptionsVH> {

    public Activity context;
    public BaseTestActivity baseActivity;
    public List<Option> options;
    public TestOptionClickListener clickListener;
    /**
     * Id of the marked option, or null when none; each row compares its option id against it to
     * pick its style.
     */
    public String markedAnswer;
    /**
     * Only Viewed and UnderReviewUnAttempted are changed by a tap; any other value is reported
     * unchanged. It must be non-null once a tap is applied, since it is compared with equals.
     */
    public String status;
    public String storageDir;
    public boolean canAttempt;
    /**
     * Shown in the toast when canAttempt is false: answered attemptLimit of the last
     * questionCount questions.
     */
    public int attemptLimit, questionCount;
    /**
     * Set by ClickHandler3: the tapped row, applied on the next bind.
     */
    public int selectedPosition = -1;
    /**
     * Marks, together with selectedPosition, a tap not yet applied; the bind that applies it
     * clears it first.
     */
    public Boolean optionClicked = false;

    public TestSingleOptionAdapter(Activity context, List<Option> options, TestOptionClickListener clickListener, String markedAnswer,
                                   String status, String storageDir, boolean canAttempt, int attemptLimit, int questionCount) {
        this.context = context;
        // The activity is cast here, so it must be a BaseTestActivity or construction throws
        // ClassCastException; the cast reference is used for image downloads.
        this.baseActivity = (BaseTestActivity) context;
        this.options = options;
        this.clickListener = clickListener;
        this.markedAnswer = markedAnswer;
        this.status = status;
        this.storageDir = storageDir;
        this.canAttempt = canAttempt;
        this.attemptLimit = attemptLimit;
        this.questionCount = questionCount;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @NonNull
    @Override
    public TestMultipleOptionAdapter.OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_options, parent, false);
        return new TestMultipleOptionAdapter.OptionsVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TestMultipleOptionAdapter.OptionsVH holder, int position) {
        // A tap is applied once, by the first row rebound after it, so every row then draws the
        // new answer.
        if (optionClicked && selectedPosition >= 0 && selectedPosition < options.size()) {
            // Clearing the flag first means the later rows of the same rebind see no pending tap.
            // The bounds check drops a stale position, for example 4 after the list has shrunk to
            // 4 options.
            optionClicked = false;
            markedAnswer = options.get(selectedPosition).get_id();
            // For example, a Viewed question tapped becomes Attempted, while an Attempted question
            // tapped again stays Attempted but still reports its new marked id.
            if (status.equals("Viewed")) {
                status = "Attempted";
            } else if (status.equals("UnderReviewUnAttempted")) {
                status = "UnderReviewAttempted";
            }
            clickListener.onOptionClicked(markedAnswer, status);
        }
        Option option = options.get(position);
        holder.optionNoTv.setText(String.valueOf((char) ('A' + position)));

        // Empty text is treated like null and hides both text views.
        if (option.getText() == null || option.getText().equals("")) {
            holder.optionTv.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.GONE);
        } else if (option.getText().length() == 1) {
            holder.optionWebView.setVisibility(View.GONE);
            holder.optionTv.setVisibility(View.VISIBLE);
            holder.optionTv.setText(option.getText());
        } else {
            holder.optionTv.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.VISIBLE);
            AppUtils.startLongAnimation(holder.optionWebView);
            holder.optionWebView.setDisplayText(AppUtils.convertToKatex(option.getText()));
        }

        if (option.getImageId() != null) {
            holder.optionIv.setVisibility(View.VISIBLE);
            // Cached at <internal storage>/<storageDir>/<image id>.png; a missing file is loaded
            // from its URL and saved there for the next bind.
            String dir = FileUtil.getInternalStorageFile(context) + "/" + storageDir;
            // The file name is the image id plus .png, the same name passed to downloadImage
            // below, so a finished download is found on a later bind.
            File imageFl = new File(dir + "/" + option.getImageId().get_id() + ".png");
            if (imageFl.exists()) {
                // Memory and disk caching are off for the local file, so Glide reads the file
                // itself each time instead of a copy cached under that path.
                Glide.with(context).load(imageFl)
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(holder.optionIv);
            } else {
                String url = option.getImageId().getBaseUrl() + option.getImageId().getKey();
                // The URL load shows the image now, while downloadImage saves a copy for later
                // binds; the two are separate requests.
                Glide.with(context).load(url).into(holder.optionIv);
                baseActivity.downloadImage(url, dir, DownloadKeyFactory.concat(option.getImageId().get_id(), ".png"), option.getImageId().get_id());
            }
        } else {
            holder.optionIv.setVisibility(View.GONE);
        }

        // A null markedAnswer matches no option, so every row draws plain.
        boolean selected = option.get_id().equals(markedAnswer);
        holder.optionRl.setBackgroundResource(selected ? R.drawable.test_option_sel_bg : R.drawable.test_option_bg);
        // Colour and bold follow the selection, but only the TextView is styled; text shown in the
        // web view is not.
        holder.optionTv.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorWhite : R.color.black));
        holder.optionTv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.optionRl.setOnClickListener(new ClickHandler3(this, position));
    }

    public interface TestOptionClickListener {
        void onOptionClicked(String id, String answerStatus);
    }
}
