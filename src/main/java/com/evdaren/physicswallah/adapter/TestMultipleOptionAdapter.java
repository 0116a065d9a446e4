/*
 * Renders the answer options of one test question as lettered rows. Short text is shown directly,
 * longer text goes through KaTeX in a math view, and images come from the test's storage folder
 * or, when absent, from the network while the activity saves a copy. The caller's
 * selectedOptionIds list and the status string are shared mutable state. Binds highlight ids found
 * in the list, and for multi-select questions they add or remove the tapped option and move the
 * status between attempted and unattempted values. Both changes are reported through
 * TestOptionClickListener, and they happen during a rebind driven by selectedPosition.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import java.util.ArrayList;
import java.util.List;

import katex.hourglass.in.mathlib.MathView;

import unnamed.ClickHandler3;
import unnamed.DownloadKeyFactory;
import unnamed.TextColorUtils;

public class TestMultipleOptionAdapter extends RecyclerView.Adapter<TestMultipleOptionAdapter.OptionsVH>    {

    public Activity activity;
    public BaseTestActivity baseActivity;
    public List<Option> options = new ArrayList<>();
    public TestOptionClickListener clickListener;
    /**
     * The caller's list is held by reference and changed in place, so the caller sees every add
     * and remove made here.
     */
    public List<String> selectedOptionIds;
    /**
     * Question state string. Multi-select toggles move it between Viewed and Attempted, or between
     * UnderReviewUnAttempted and UnderReviewAttempted.
     */
    public String status;
    public String storageDir;
    /**
     * -1 means no tapped option is waiting to be applied.
     */
    public int questionIndex, selectedPosition = -1;
    public Boolean isReviewed;
    public int sectionIndex;
    /**
     * This is false by default and the constructor does not set it. A pending tap is applied
     * during a bind only when it is true.
     */
    public Boolean multiSelect = false;

    public TestMultipleOptionAdapter(Activity activity, List<Option> options, TestOptionClickListener clickListener, List<String> selectedOptionIds,
                                     String status, String storageDir, Boolean isReviewed, int questionIndex, int sectionIndex) {
        this.activity = activity;
        // The cast throws ClassCastException unless the activity is a BaseTestActivity, which
        // supplies downloadImage.
        this.baseActivity = (BaseTestActivity) activity;
        this.options = options;
        this.clickListener = clickListener;
        this.selectedOptionIds = selectedOptionIds;
        this.status = status;
        this.storageDir = storageDir;
        this.isReviewed = isReviewed;
        this.questionIndex = questionIndex;
        this.sectionIndex = sectionIndex;

    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @NonNull
    @Override
    public TestMultipleOptionAdapter.OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_options, parent, false);
        TestMultipleOptionAdapter.OptionsVH optionsVH = new TestMultipleOptionAdapter.OptionsVH(v);
        return optionsVH;
    }

    @Override
    public void onBindViewHolder(@NonNull TestMultipleOptionAdapter.OptionsVH holder, int position) {

        Option option = options.get(position);

        // 65 is 'A' in ASCII, so positions 0, 1 and 2 are labelled A, B and C. From position 26
        // on, the label is a non-letter character.
        char optionNoChar = (char) (65 + position);
        String optionNo = String.valueOf(optionNoChar);
        holder.optionNoTv.setText(optionNo);

        if(option.getText() != null && !option.getText().equals("")) {

            // Length decides the view. A single character such as "4" uses the TextView, which is
            // also the view that gets the selected styling below.
            if(option.getText().length() == 1) {
                holder.optionWebView.setVisibility(View.GONE);
                holder.optionTv.setVisibility(View.VISIBLE);
                holder.optionTv.setText(option.getText());
            }
            else {
                // longer text is rendered as KaTeX in the math view
                holder.optionTv.setVisibility(View.GONE);
                holder.optionWebView.setVisibility(View.VISIBLE);

                AppUtils.startLongAnimation(holder.optionWebView);
                holder.optionWebView.setDisplayText(AppUtils.convertToKatex(option.getText()));
            }
        }
        else {
            holder.optionTv.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.GONE);
        }

        holder.optionIv.layout(0,0,0,0);
        if (option.getImageId() != null)    {

            holder.optionIv.setVisibility(View.VISIBLE);

            // A cached image lives at internal storage/storageDir/<image id>.png. A hit is loaded
            // with Glide's memory and disk caches both off, so a rewritten file is read fresh.
            File imageFl = new File(FileUtil.getInternalStorageFile(activity) + "/"
                    + storageDir + "/" + option.getImageId().get_id() + ".png");
            if(imageFl.exists())   {
                Glide.with(activity).load(imageFl)
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(holder.optionIv);
            }
            else    {
                // On a miss, the image is shown from baseUrl plus key, and downloadImage is asked
                // to store it in the same storageDir folder under a name built from the image id
                // and ".png".
                String optionImage = option.getImageId().getBaseUrl() + option.getImageId().getKey();
                String destinationDir = FileUtil.getInternalStorageFile(activity) + "/" + storageDir;
                String fileNameWithExtension = option.getImageId().get_id();

                Glide.with(activity).load(optionImage).into(holder.optionIv);
                baseActivity.downloadImage(optionImage,destinationDir,DownloadKeyFactory.concat(fileNameWithExtension,".png"),fileNameWithExtension);
            }

        }
        else    {
            holder.optionIv.setVisibility(View.GONE);
        }

        // handling the selected options
        if(selectedOptionIds != null && selectedOptionIds.size() != 0 && selectedOptionIds.contains(option.get_id())) {
            holder.optionRl.setBackgroundResource(R.drawable.test_option_sel_bg);
            TextColorUtils.setTextColorRes(activity,R.color.colorWhite,holder.optionTv);
            holder.optionTv.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // A tap (while answering is allowed) only records the position and rebinds every row. The
        // toggle itself happens during that rebind.
        holder.optionRl.setOnClickListener(new ClickHandler3(this, position));

        // to check if its a multi-select test
        if(multiSelect) {
            // The tapped option is already chosen: it is unstyled and its id removed. If that
            // empties the list, the status drops to its unattempted form, for example Attempted
            // becomes Viewed. The listener gets the updated list, and selectedPosition goes back
            // to -1 so later binds leave the row alone.
            if((selectedPosition == position) && (selectedOptionIds.contains(options.get(position).get_id()))) {
                holder.optionRl.setBackgroundResource(R.drawable.test_option_bg);
                TextColorUtils.setTextColorRes(activity,R.color.black,holder.optionTv);
                holder.optionTv.setTypeface(Typeface.DEFAULT);

                // remove item
                selectedOptionIds.remove(options.get(position).get_id());
                if (selectedOptionIds.size() == 0)  {
                    if (status.equals("Attempted")) {
                        status = "Viewed";
                    }
                    else if (status.equals("UnderReviewAttempted")) {
                        status = "UnderReviewUnAttempted";
                    }
                }
                clickListener.onOptionClicked(selectedOptionIds, status);
                selectedPosition = -1;
            }
            else if((selectedPosition == position) && !(selectedOptionIds.contains(options.get(position).get_id()))) {
                holder.optionRl.setBackgroundResource(R.drawable.test_option_sel_bg);
                TextColorUtils.setTextColorRes(activity,R.color.colorWhite,holder.optionTv);
                holder.optionTv.setTypeface(Typeface.DEFAULT_BOLD);

                // add item
                // selecting the option and saving it in list
                selectedOptionIds.add(option.get_id());
                if (status.equals("Viewed")) {
                    status = "Attempted";
                }
                else if (status.equals("UnderReviewUnAttempted")) {
                    status = "UnderReviewAttempted";
                }
                clickListener.onOptionClicked(selectedOptionIds, status);
                selectedPosition = -1;

            }
            else if((selectedPosition != position) && !(selectedOptionIds.contains(options.get(position).get_id()))) {
                holder.optionRl.setBackgroundResource(R.drawable.test_option_bg);
                TextColorUtils.setTextColorRes(activity,R.color.black,holder.optionTv);
                holder.optionTv.setTypeface(Typeface.DEFAULT);
            }
        }
    }


    /**
     * Receives the same list instance the adapter mutates, together with the new status.
     */
    public interface TestOptionClickListener   {
        void onOptionClicked(List<String> selectedOptionIds, String status);
    }


    public static class OptionsVH extends RecyclerView.ViewHolder   {

        public RelativeLayout optionRl;
        public TextView optionNoTv, optionTv;
        public ImageView optionIv;
        public MathView optionWebView;

        public OptionsVH(@NonNull View itemView) {
            super(itemView);

            optionRl = itemView.findViewById(R.id.option_rl);
            optionNoTv = itemView.findViewById(R.id.option_no_tv);
            optionTv = itemView.findViewById(R.id.option_tv);
            optionWebView = itemView.findViewById(R.id.option_web_view);
            optionIv = itemView.findViewById(R.id.option_iv);

        }
    }
}
