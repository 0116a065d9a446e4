/*
 * Draws the options of an already answered test question, with no tap handling. Each row gets its
 * letter and its text, always rendered through KaTeX in the web view. It also gets an image, read
 * from the test's saved folder or else from its URL. Its background is chosen from two id lists,
 * correctIds first and then markedIds. Because correct is checked first, an option both marked and
 * correct shows as correct, and a marked option shows as incorrect only when it is not correct.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.response.Option;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;
import java.util.List;

/**
 * Read-only options of a solved test question: correct options on the correct background, marked
 * wrong ones on the incorrect background, the rest plain.
 */
public class TestSolutionOptionsAdapter extends RecyclerView.Adapter<TestMultipleOptionAdapter.OptionsVH> {

    public Activity activity;
    public List<Option> options;
    /**
     * Ids the user marked; null counts as none.
     */
    public List<String> markedIds;
    /**
     * Ids of the correct options; null counts as none, which leaves only marked options coloured.
     */
    public List<String> correctIds;
    /**
     * Names the folder under internal storage holding this test's option images, looked up as
     * <internal storage>/<testId>/<image id>.png.
     */
    public String testId;

    public TestSolutionOptionsAdapter(Activity activity, List<Option> options, List<String> markedIds, List<String> correctIds,
                                      String testId) {
        this.activity = activity;
        this.options = options;
        this.markedIds = markedIds;
        this.correctIds = correctIds;
        this.testId = testId;
    }

    @Override
    public int getItemCount() {
        // A null option list gives zero rows.
        return options == null ? 0 : options.size();
    }

    @NonNull
    @Override
    public TestMultipleOptionAdapter.OptionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_options, parent, false);
        return new TestMultipleOptionAdapter.OptionsVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TestMultipleOptionAdapter.OptionsVH holder, int position) {
        Option option = options.get(position);
        holder.optionNoTv.setText(String.valueOf((char) ('A' + position)));
        // Null or empty text hides both text views; any other text, even a single character, uses
        // the web view.
        if (option.getText() == null || option.getText().equals("")) {
            holder.optionTv.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.GONE);
        } else {
            holder.optionTv.setVisibility(View.GONE);
            holder.optionWebView.setVisibility(View.VISIBLE);
            AppUtils.startLongAnimation(holder.optionWebView);
            holder.optionWebView.setDisplayText(AppUtils.convertToKatex(option.getText()));
        }
        if (option.getImageId() != null) {
            holder.optionIv.setVisibility(View.VISIBLE);
            // The image saved with the test, else its URL.
            File image = new File(FileUtil.getInternalStorageFile(activity) + "/" + testId + "/" + option.getImageId().get_id() + ".png");
            if (image.exists()) {
                // This local load keeps Glide's default caching, and nothing is downloaded when
                // the file is missing.
                Glide.with(activity).load(image).into(holder.optionIv);
            } else {
                Glide.with(activity).load(option.getImageId().getBaseUrl() + option.getImageId().getKey()).into(holder.optionIv);
            }
        } else {
            holder.optionIv.setVisibility(View.GONE);
        }
        // For example, with correctIds [b] and markedIds [a, b], option a draws incorrect, b
        // correct and c plain.
        if (correctIds != null && correctIds.contains(option.get_id())) {
            holder.optionRl.setBackgroundResource(R.drawable.test_option_correct_bg);
        } else if (markedIds != null && markedIds.contains(option.get_id())) {
            holder.optionRl.setBackgroundResource(R.drawable.test_option_incorrect_bg);
        } else {
            holder.optionRl.setBackgroundResource(R.drawable.test_option_bg);
        }
    }
}
