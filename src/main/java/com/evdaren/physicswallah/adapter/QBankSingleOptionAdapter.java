/*
 * Shows the options of a single-answer question, and holds the row holder and content binding that
 * QBankMultipleOptionAdapter reuses. ClickHandler3 records a tapped row in selectedPosition and
 * optionClicked. The next onBindViewHolder makes that option markedId and reports it to
 * OptionClickListener, and every bind colors its row against markedId and correctId. An empty
 * correctId keeps the question open and the rows tappable when isEditable is set; a non-empty one
 * shows the result. bindContent picks between the KaTeX view and plain text, and loads the option
 * image from a downloaded file or its URL.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Option;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;
import java.util.List;

import katex.hourglass.in.mathlib.MathView;

import unnamed.ClickHandler3;
import unnamed.ViewInflater;

/**
 * Options of a single-choice QBank or quiz question, lettered A, B, C... Until an answer key is
 * given a tapped row becomes the one marked answer and is reported to the listener; with a key the
 * rows show the marked and the correct answer instead and take no taps.
 */
public class QBankSingleOptionAdapter extends RecyclerView.Adapter<QBankSingleOptionAdapter.OptionsVH> {

    public Activity activity;
    public List<Option> options;
    public OptionClickListener listener;
    public String markedId;
    public String correctId;
    public Boolean isEditable;
    public String downloadDirectory;
    public NetworkManager networkManager;
    /**
     * Set by ClickHandler3: the tapped row, applied on the next bind.
     */
    public int selectedPosition = -1;
    /**
     * True from a tap until the bind that applies it.
     */
    public Boolean optionClicked = false;

    public QBankSingleOptionAdapter(Activity activity, List<Option> options, OptionClickListener listener, String markedId,
                                    String correctId, Boolean isEditable, String downloadDirectory, NetworkManager networkManager) {
        this.activity = activity;
        this.options = options;
        this.listener = listener;
        // Null ids become empty strings so the equals checks in onBindViewHolder never compare
        // against null; an empty correctId means there is no answer key.
        this.markedId = markedId == null ? "" : markedId;
        this.correctId = correctId == null ? "" : correctId;
        this.isEditable = isEditable;
        this.downloadDirectory = downloadDirectory;
        this.networkManager = networkManager;
    }

    @NonNull
    @Override
    public OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionsVH(ViewInflater.inflate(parent, R.layout.element_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsVH holder, int position) {
        // A tap is applied once, by the first row rebound after it, so every row then draws the
        // new answer.
        if (optionClicked && selectedPosition >= 0 && selectedPosition < options.size()) {
            // Cleared before the listener runs, so the new answer is taken once even though every
            // visible row is bound again.
            optionClicked = false;
            // The new id simply replaces the old one, so tapping the marked row again leaves it
            // marked rather than clearing it.
            markedId = options.get(selectedPosition).get_id();
            listener.onOptionClicked(markedId);
        }
        Option option = options.get(position);
        // Position 0 gives A, 1 gives B, 3 gives D.
        holder.optionNumberTv.setText(String.valueOf((char) ('A' + position)));
        bindContent(activity, networkManager, downloadDirectory, option, holder);

        int background = R.color.colorWhite;
        int numberBackground = R.drawable.option_not_sel_bg;
        // Reset on every bind because holders are reused: a recycled row must not keep the label
        // or click handler from a row bound earlier.
        holder.correctnessTv.setVisibility(View.GONE);
        holder.optionLayout.setOnClickListener(null);
        // Open question: only the marked row is blue. With a key, the correct row is green and
        // labelled you_marked if it was chosen or you_missed if not. A chosen wrong row is red
        // with you_marked, and any other row stays white with no label.
        if (TextUtils.isEmpty(correctId)) {
            if (option.get_id().equals(markedId)) {
                background = R.color.blueOptions;
                numberBackground = R.drawable.option_sel_bg;
            }
            // isEditable is unboxed, so it must be set while the question is open.
            if (isEditable) {
                holder.optionLayout.setOnClickListener(new ClickHandler3(this, position));
            }
        } else if (option.get_id().equals(correctId)) {
            background = R.color.greenOptions;
            numberBackground = R.drawable.option_correct_bg;
            holder.correctnessTv.setVisibility(View.VISIBLE);
            holder.correctnessTv.setText(option.get_id().equals(markedId) ? R.string.you_marked : R.string.you_missed);
            holder.correctnessTv.setTextColor(ContextCompat.getColor(activity, R.color.darkGreenOptions));
        } else if (option.get_id().equals(markedId)) {
            background = R.color.redOptions;
            numberBackground = R.drawable.option_incorrect_bg;
            holder.correctnessTv.setVisibility(View.VISIBLE);
            holder.correctnessTv.setText(R.string.you_marked);
            holder.correctnessTv.setTextColor(ContextCompat.getColor(activity, R.color.darkRedOptions));
        }
        holder.optionLayout.setBackgroundColor(ContextCompat.getColor(activity, background));
        holder.optionNumberTv.setBackgroundResource(numberBackground);
    }

    /**
     * Text goes to the math view when it holds KaTeX ("$"), else to the plain text view. The image
     * is read from <internal storage>/<downloadDirectory>/<image id>.png once its download is
     * recorded, else from its URL.
     */
    public static void bindContent(Activity activity, NetworkManager networkManager, String downloadDirectory,
                                   Option option, OptionsVH holder) {
        // Null text hides both text views; the image part below still runs.
        if (option.getText() == null) {
            holder.optionTextView.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.GONE);
        } else if (option.getText().contains("$")) {
            holder.optionTextView.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.VISIBLE);
            AppUtils.startLongAnimation(holder.optionWebView);
            holder.optionWebView.setDisplayText(AppUtils.convertToKatex(option.getText()));
        } else {
            holder.optionWebView.setVisibility(View.GONE);
            holder.optionTextView.setVisibility(View.VISIBLE);
            holder.optionTextView.setText(option.getText());
        }
        // Without an image id the image view is hidden and no request is made.
        if (option.getImageId() == null) {
            holder.optionImageView.setVisibility(View.GONE);
            return;
        }
        holder.optionImageView.setVisibility(View.VISIBLE);
        // Downloads are recorded and looked up by the image id plus .png; any non-empty status is
        // taken to mean the file is on storage.
        String status = networkManager.getLoginManager().getFileDownloadStatus(option.getImageId().get_id() + ".png");
        if (!TextUtils.isEmpty(status)) {
            File file = new File(FileUtil.getInternalStorageFile(activity) + "/" + downloadDirectory + "/"
                    + option.getImageId().get_id() + ".png");
            // Glide's memory and disk caches are skipped for the local file, so it is read from
            // storage on each bind rather than served from a cached copy.
            Glide.with(activity).load(file)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(holder.optionImageView);
        } else {
            // Otherwise the image is fetched from the base URL joined directly to the key, with
            // Glide's default caching.
            Glide.with(activity).load(option.getImageId().getBaseUrl() + option.getImageId().getKey())
                    .into(holder.optionImageView);
        }
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public interface OptionClickListener {
        void onOptionClicked(String optionId);
    }

    /**
     * The views of one element_option row.
     */
    public static class OptionsVH extends RecyclerView.ViewHolder {
        public RelativeLayout optionLayout;
        public TextView optionNumberTv, optionTextView, correctnessTv;
        public MathView optionWebView;
        public ImageView optionImageView;

        /**
         * Also used as the holder of QBankMultipleOptionAdapter, which is why bindContent takes
         * one of these for both adapters.
         */
        public OptionsVH(@NonNull View itemView) {
            super(itemView);
            optionLayout = itemView.findViewById(R.id.option_rl);
            optionNumberTv = itemView.findViewById(R.id.option_no_tv);
            optionWebView = itemView.findViewById(R.id.option_web_view);
            optionImageView = itemView.findViewById(R.id.option_iv);
            optionTextView = itemView.findViewById(R.id.option_tv);
            correctnessTv = itemView.findViewById(R.id.correctness_tv);
        }
    }
}
