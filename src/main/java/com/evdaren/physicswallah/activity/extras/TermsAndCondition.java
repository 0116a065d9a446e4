/*
 * Loads the terms text from a string-array resource and shows it as a vertical list. Each array
 * entry is split into a title part and a text part. The resulting pairs are handed to
 * TermsAndConditionAdapter, and the back button is wired to a ClickHandler2 that receives the
 * activity.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.TermsAndConditionAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler2;

public class TermsAndCondition extends BaseActivity {
    @BindView(R.id.topic_rv)
    public RecyclerView topicRcv;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;
    /**
     * Each inner list has exactly two items, in the order title and then text.
     */
    public List<List<String>> topics = new ArrayList<>();

    /**
     * Used as the index of the first part of each split entry.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        ButterKnife.bind(this);
        String[] data = getResources().getStringArray(R.array.terms_condition);
        // each entry holds a title and its text separated by "##"
        for (String topic : data) {
            // "##" contains no regex metacharacters, so "A##B" splits into "A" and "B"; any part
            // after the second is not copied.
            String[] split = topic.split("##");
            List<String> item = new ArrayList<>();
            item.add(split[DEFAULT_VALUE]);
            item.add(split[1]);
            topics.add(item);
        }
        // LinearLayoutManager defaults to a vertical layout, so topics appear one below another.
        topicRcv.setLayoutManager(new LinearLayoutManager(this));
        TermsAndConditionAdapter adapter = new TermsAndConditionAdapter(this.topics);
        topicRcv.setAdapter(adapter);
        backBtn.setOnClickListener(new ClickHandler2(this));
    }
}
