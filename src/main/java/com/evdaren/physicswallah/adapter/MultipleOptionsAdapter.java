/*
 * Renders the answer options of one question as lettered rows. Each row shows either plain text or
 * math rendered from KaTeX, plus an optional image that comes from a downloaded file or from a
 * remote URL. Two id lists shared with the caller decide how each row looks: selectedIds holds the
 * options picked and correctIds holds the answer key. Once both lists are non-empty, rows show
 * marked, missed and wrong results and get no click handler. Otherwise rows stay clickable, and
 * when isSubmitted and isEditable are both set, binding the row at selectedPosition toggles its id
 * in selectedIds and reports the list through OptionClickListener.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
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
import java.util.ArrayList;
import java.util.List;

import katex.hourglass.in.mathlib.MathView;

import unnamed.ClickHandler3;
import unnamed.TextColorUtils;
import unnamed.ViewBackgroundHelper;
import unnamed.ViewInflater;

public class MultipleOptionsAdapter extends RecyclerView.Adapter<MultipleOptionsAdapter.OptionsVH> {
    public Activity activity;
    public List<Option> options = new ArrayList<>();
    public OptionClickListener optionClickListener;
    /**
     * -1 means no question index or no selected row has been set.
     */
    public int questionPosition = -1, selectedPosition = -1;
    /**
     * isSubmitted starts false and this class never sets it, so the toggle logic runs only after a
     * caller sets it. isEditable is unboxed when that happens, so it must be non-null by then.
     */
    public Boolean isSubmitted = false, isEditable;
    public NetworkManager networkManager;
    @NonNull
    public QuestionsAdapter.QuestionsVH questionsViewHolder;

    /**
     * These lists are the caller's own list objects, not copies. Adding or removing ids during
     * binding therefore changes the caller's lists too.
     */
    public List<String> selectedIds, correctIds;
    public String downloadDirectory;

    public MultipleOptionsAdapter(Activity activity,
                                  List<Option> options,
                                  OptionClickListener optionClickListener,
                                  @NonNull QuestionsAdapter.QuestionsVH questionsViewHolder,
                                  int questionPosition,
                                  List<String> selectedIds,
                                  List<String> correctIds,
                                  Boolean isEditable,
                                  String downloadDirectory,
                                  NetworkManager networkManager) {
        this.activity = activity;
        // Options are copied into this adapter's own list, so later changes to the list that was
        // passed in do not reach the rows.
        this.options.clear();
        this.options.addAll(options);
        this.optionClickListener = optionClickListener;
        this.questionsViewHolder = questionsViewHolder;
        this.selectedIds = selectedIds;
        this.correctIds = correctIds;
        this.questionPosition = questionPosition;
        this.isEditable = isEditable;
        this.downloadDirectory = downloadDirectory;
        this.networkManager = networkManager;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_option, parent, false);
        return new MultipleOptionsAdapter.OptionsVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleOptionsAdapter.OptionsVH holder, int position) {
        Option option = options.get(position);

        // The letter is derived from the position, so position 0 shows 'A' and position 2 shows
        // 'C'.
        holder.optionNumberTv.setText(String.valueOf((char) ('A' + position)));

        if (option.getText() != null) {
            // A '$' marks text that contains math. That text goes through convertToKatex into the
            // MathView. Each branch hides the other view, so a recycled row never shows both.
            if (option.getText().contains("$")) {
                holder.optionTextView.setVisibility(View.GONE);
                holder.optionWebView.setVisibility(View.VISIBLE);

                AppUtils.startLongAnimation(holder.optionWebView);
                holder.optionWebView.setDisplayText(AppUtils.convertToKatex(option.getText()));
                holder.optionWebView.setClickable(true);

            } else {
                holder.optionWebView.setVisibility(View.GONE);
                holder.optionTextView.setVisibility(View.VISIBLE);
                holder.optionTextView.setText(option.getText());
            }

        } else {
            // With no text, both views are hidden and the row shows only its letter and any image.
            holder.optionTextView.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.GONE);
        }

        if (option.getImageId() != null) {
            holder.optionImageView.setVisibility(View.VISIBLE);

            // The local copy is expected at internal storage / downloadDirectory / <id>.png. The
            // download status is looked up under the same "<id>.png" name.
            File file = new File(FileUtil.getInternalStorageFile(activity) + "/" + downloadDirectory + "/" +
                    option.getImageId().get_id() + ".png");
            String imageName = option.getImageId().get_id() + ".png";
            String status = networkManager.getLoginManager().getFileDownloadStatus(imageName);
            // A non-empty download status means the local file is used. Glide's memory and disk
            // caches are skipped, so each bind reads the file as it currently is on disk.
            if (status != null && !status.equals("")) {

                Glide.with(activity).load(file)
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(holder.optionImageView);
            } else {
                // When there is no usable status, the image loads from the remote address built as
                // baseUrl followed by key.
                Glide.with(activity).load(option.getImageId().getBaseUrl() + option.getImageId().getKey())
                        .into(holder.optionImageView);
            }
        } else {
            holder.optionImageView.setVisibility(View.GONE);
        }

        // With neither list filled, every row is drawn white and unselected.
        if (selectedIds.size() == 0 && correctIds.size() == 0) {
            ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.colorWhite, holder.optionLayout);
            holder.optionNumberTv.setBackgroundResource(R.drawable.option_not_sel_bg);
        }

        // During answering there is no answer key yet, so picked rows are blue and all other rows
        // are white.
        if (selectedIds.size() != 0 && correctIds.size() == 0) {
            if (selectedIds.contains(option.get_id())) {
                ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.blueOptions, holder.optionLayout);
                holder.optionNumberTv.setBackgroundResource(R.drawable.option_sel_bg);
            } else {
                ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.colorWhite, holder.optionLayout);
                holder.optionNumberTv.setBackgroundResource(R.drawable.option_not_sel_bg);
            }

        }

        // Results mode needs both lists to be non-empty. When only correctIds has entries, the
        // else branch runs and the row stays clickable.
        if (correctIds.size() != 0 && selectedIds.size() != 0) {
            // A reused row first drops the result it showed for another option, so an option that
            // is neither picked nor correct is drawn unselected.
            ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.colorWhite, holder.optionLayout);
            holder.optionNumberTv.setBackgroundResource(R.drawable.option_not_sel_bg);
            holder.correctnessTv.setVisibility(View.GONE);
            // The three checks below do not overlap. Picked and correct shows green "you marked",
            // correct but not picked shows green "you missed", and picked but wrong shows red "you
            // marked".
            if (selectedIds.contains(option.get_id()) && correctIds.contains(option.get_id())) {
                ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.greenOptions, holder.optionLayout);
                holder.optionNumberTv.setBackgroundResource(R.drawable.option_correct_bg);
                holder.correctnessTv.setVisibility(View.VISIBLE);
                holder.optionWebView.setTextColor(ContextCompat.getColor(activity, R.color.darkGreenOptions));
                holder.optionTextView.setTextColor(ContextCompat.getColor(activity, R.color.darkGreenOptions));
                holder.correctnessTv.setText(R.string.you_marked);
                TextColorUtils.setTextColorRes(activity, R.color.darkGreenOptions, holder.correctnessTv);
            }

            if (!selectedIds.contains(option.get_id()) && correctIds.contains(option.get_id())) {
                ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.greenOptions, holder.optionLayout);
                holder.optionNumberTv.setBackgroundResource(R.drawable.option_correct_bg);
                holder.correctnessTv.setVisibility(View.VISIBLE);
                holder.optionWebView.setTextColor(ContextCompat.getColor(activity, R.color.darkGreenOptions));
                holder.optionTextView.setTextColor(ContextCompat.getColor(activity, R.color.darkGreenOptions));
                holder.correctnessTv.setText(R.string.you_missed);
                TextColorUtils.setTextColorRes(activity, R.color.darkGreenOptions, holder.correctnessTv);
            }

            if (selectedIds.contains(option.get_id()) && !correctIds.contains(option.get_id())) {
                ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.redOptions, holder.optionLayout);
                holder.optionNumberTv.setBackgroundResource(R.drawable.option_incorrect_bg);
                holder.correctnessTv.setVisibility(View.VISIBLE);
                holder.optionWebView.setTextColor(ContextCompat.getColor(activity, R.color.darkRedOptions));
                holder.optionTextView.setTextColor(ContextCompat.getColor(activity, R.color.darkRedOptions));
                holder.correctnessTv.setText(R.string.you_marked);
                TextColorUtils.setTextColorRes(activity, R.color.darkRedOptions, holder.correctnessTv);
            }

        } else {
            // The click handler is built from this adapter and the row's position.
            holder.optionLayout.setOnClickListener(new ClickHandler3(this, position));

            if (isSubmitted) {
                if (isEditable) {
                    // The selected row flips its state. If its id was picked, it turns white, the
                    // id is removed and the shortened list is reported. If it was not picked, it
                    // turns blue, the id is added and the list is reported.
                    if (selectedPosition == position && selectedIds.contains(options.get(position).get_id())) {
                        ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.colorWhite, holder.optionLayout);
                        holder.optionNumberTv.setBackgroundResource(R.drawable.option_not_sel_bg);
                        selectedIds.remove(option.get_id());
                        optionClickListener.onOptionClicked(questionsViewHolder, questionPosition, selectedIds);

                    } else if (selectedPosition == position && !selectedIds.contains(options.get(position).get_id())) {
                        ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.blueOptions, holder.optionLayout);
                        holder.optionNumberTv.setBackgroundResource(R.drawable.option_sel_bg);
                        selectedIds.add(option.get_id());
                        optionClickListener.onOptionClicked(questionsViewHolder, questionPosition, selectedIds);
                    } else if (selectedPosition != position && !selectedIds.contains(options.get(position).get_id())) {
                        ViewBackgroundHelper.setBackgroundColorRes(activity, R.color.colorWhite, holder.optionLayout);
                        holder.optionNumberTv.setBackgroundResource(R.drawable.option_not_sel_bg);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * The callback receives the holder and index of the owning question along with the live
     * selectedIds list, not a copy.
     */
    public interface OptionClickListener {
        void onOptionClicked(@NonNull QuestionsAdapter.QuestionsVH questionsViewHolder, int questionPosition, List<String> selectedIds);
    }

    /**
     * Looks up the row's views once, so each bind can reuse them.
     */
    public static class OptionsVH extends RecyclerView.ViewHolder {
        public RelativeLayout optionLayout;
        public TextView optionNumberTv;
        public MathView optionWebView;
        public ImageView optionImageView;
        public TextView optionTextView, correctnessTv;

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
