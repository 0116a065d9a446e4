/*
 * Shows a batch's detail page from a BatchData passed in as a JSON string argument: newInstance
 * stores the string, onCreate parses it, and onViewCreated fills every bound view from it in one
 * pass. Each section (price, preview media, dates, included items, description, faculties,
 * schedules, FAQs) is shown or hidden depending on whether its data is present. FAQs are drawn at
 * once from a locally cached copy when one exists, and a fresh request is then made through the
 * activity-scoped OfferViewModel with the cached timestamp. Click handling for the preview, buy
 * and support views is set up last.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.abdulhakeem.seemoretextview.SeeMoreTextView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.FAQData;
import com.evdaren.network.response.Subject;
import com.evdaren.network.response.TeacherIds;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.BatchMetaAdapter;
import com.evdaren.physicswallah.adapter.FAQAdapter;
import com.evdaren.physicswallah.adapter.FacultyAdapter;
import com.evdaren.physicswallah.adapter.SchedulesAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.utils.PlayerModelUtil;
import com.evdaren.physicswallah.utils.DateTimeConvert;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccuracyClickListener;
import unnamed.ActionClickListener;
import unnamed.FaqListTypeToken;
import unnamed.JsonUtils;
import unnamed.ResponseObserver5;
import unnamed.StringBuilderFactory2;
import unnamed.ViewClickListener2;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DescriptionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class DescriptionFragment extends BaseFragment {

    @BindView(R.id.batch_name_tv)
    public TextView batchNameTv;
    @BindView(R.id.faculties_rcv)
    public RecyclerView facultiesRcv;
    @BindView(R.id.schedules_rcv)
    public RecyclerView schedulesRcv;
    @BindView(R.id.video_play_iv)
    public ImageView videoPlayIv;
    @BindView(R.id.video_preview_iv)
    public ImageView videoPreviewIv;
    @BindView(R.id.poster_iv)
    public ImageView posterIv;
    @BindView(R.id.video_preview_rl)
    public RelativeLayout videoPreviewRl;
    @BindView(R.id.desc_tv)
    public SeeMoreTextView descTv;
    @BindView(R.id.meta_rcv)
    public RecyclerView metaRcv;
    @BindView(R.id.batch_includes_text)
    public TextView batchIncludesTv;
    @BindView(R.id.currentPrice_tv)
    public TextView currentPriceTv;
    @BindView(R.id.crossedPrice_tv)
    public TextView crossedPriceTv;
    @BindView(R.id.discount_tv)
    public TextView discountTv;
    @BindView(R.id.discount_layout_ll)
    public LinearLayout discountLayout;
    @BindView(R.id.buy_now_btn)
    public MaterialButton buyNowBtn;
    @BindView(R.id.support_cv)
    public CardView supportCv;
    @BindView(R.id.faq_rv)
    public RecyclerView faqRcv;
    @BindView(R.id.faq_tv)
    public TextView faqTv;
    @BindView(R.id.end_date_tv)
    public TextView endDateTv;
    @BindView(R.id.start_date_tv)
    public TextView startDateTv;
    @BindView(R.id.faculties_txt_tv)
    public TextView facultiesTxt;
    @BindView(R.id.schedules_txt_tv)
    public TextView schedulesTxt;
    @BindView(R.id.buy_now_layout_ll)
    public LinearLayout buyNowLayoutLl;
    @BindView(R.id.description_tv)
    public TextView descriptionTv;
    @BindView(R.id.desc_image_iv)
    public ImageView descImageIv;


    /**
     * Zero serves both as the bounds passed to the poster view's layout call and as the start
     * index of the substring calls that cut an image URL out of the description.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Parsed in onCreate and read by every section in onViewCreated, so the fragment must be
     * created through newInstance or onViewCreated will dereference a null value.
     */
    public BatchData batchData;
    public OfferViewModel offerViewModel;
    public List<FAQData> faqList;
    /**
     * Cached FAQ envelope whose timestamp is sent with the FAQ request; it stays null when nothing
     * is cached, and the timestamp is then an empty string.
     */
    public CacheModal cacheModal;

    public DescriptionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DescriptionFragment.
     */
    public static DescriptionFragment newInstance(String batchData) {
        DescriptionFragment fragment = new DescriptionFragment();
        Bundle args = new Bundle();
        args.putString("batchOverview", batchData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs before the view exists, so batchData is already set when onViewCreated reads
            // it, provided arguments were supplied.
            batchData = (BatchData) JsonUtils.fromJson(getArguments().getString("batchOverview"), BatchData.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the host activity, so the same OfferViewModel instance is returned to any
        // other fragment of that activity that asks for it.
        offerViewModel = new ViewModelProvider(activity).get(OfferViewModel.class);
        PlayerModel playerModel = PlayerModelUtil.makeModel(batchData);

        // Already-bought batches hide the whole purchase bar; the price fields below are still
        // filled but not seen.
        if (batchData.isPurchased()) {
            buyNowLayoutLl.setVisibility(View.GONE);
        }

        crossedPriceTv.setPaintFlags(crossedPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (batchData.getFee() != null) {
            // A zero discount hides both the struck-out original price and the percent badge,
            // leaving only the current price.
            if (batchData.getFee().getDiscount() == 0.0) {
                crossedPriceTv.setVisibility(View.GONE);
                discountLayout.setVisibility(View.GONE);
            } else {
                crossedPriceTv.setVisibility(View.VISIBLE);
                discountLayout.setVisibility(View.VISIBLE);
            }

            // Builds text such as "₹ 3000 /-" from the fee total; the crossed line uses the fee
            // amount in the same format, and the badge puts "% off" after the discount.
            currentPriceTv.setText(StringBuilderFactory2.create("₹ ").append(batchData.getFee().getTotal()).append(" /-").toString());
            discountTv.setText(batchData.getFee().getDiscount() + "% off");
            crossedPriceTv.setText(StringBuilderFactory2.create("₹ ").append(batchData.getFee().getAmount()).append(" /-").toString());
        } else {
            crossedPriceTv.setVisibility(View.GONE);
            discountLayout.setVisibility(View.GONE);
        }
        // Preview priority: the player model's thumbnail wins if present; otherwise the batch
        // preview image, built from its base URL plus key, is shown as a poster; with neither, the
        // whole preview block is hidden.
        if (!TextUtils.isEmpty(playerModel.getVideoImageUrl())) {
            posterIv.setVisibility(View.GONE);
            videoPreviewIv.setVisibility(View.VISIBLE);
            Glide.with(activity).load(playerModel.getVideoImageUrl()).into(videoPreviewIv);
        } else if (batchData.getPreviewImage() != null) {
            posterIv.setVisibility(View.VISIBLE);
            videoPreviewIv.setVisibility(View.GONE);
            posterIv.layout(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
            Glide.with(activity).load(batchData.getPreviewImage().getBaseUrl() + batchData.getPreviewImage().getKey()).into(posterIv);
        } else {
            posterIv.setVisibility(View.GONE);
            videoPreviewRl.setVisibility(View.GONE);
        }

        // The play icon is hidden whenever the video URL is empty, even if a thumbnail is shown.
        if (TextUtils.isEmpty(playerModel.getVideoUrl())) {
            videoPlayIv.setVisibility(View.GONE);
        }
        batchNameTv.setText(batchData.getName());
        startDateTv.setText(StringBuilderFactory2.create("Starts on ").append(DateTimeConvert.getDate(batchData.getStartDate())).toString());
        endDateTv.setText(StringBuilderFactory2.create("Ends on ").append(DateTimeConvert.getDate(batchData.getEndDate())).toString());

        // The included-items row appears only for a non-null, non-empty meta list and scrolls
        // horizontally.
        if (batchData.getMeta() != null && !batchData.getMeta().isEmpty()) {
            batchIncludesTv.setVisibility(View.VISIBLE);
            metaRcv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            BatchMetaAdapter adapter = new BatchMetaAdapter(batchData.getMeta());
            metaRcv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            batchIncludesTv.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(batchData.getDescription())) {
            descriptionTv.setVisibility(View.GONE);
            descTv.setVisibility(View.GONE);
        } else {
            descriptionTv.setVisibility(View.VISIBLE);
            descTv.setVisibility(View.VISIBLE);
            // The HTML description is reduced to plain text for the expandable view, which starts
            // collapsed, is limited to 200 characters and toggles with "more"/"less".
            String textTV = Html.fromHtml(batchData.getDescription()).toString();
            descTv.setTextMaxLength(200);
            descTv.expandText(false);
            descTv.setSeeMoreText("more", "less");
            descTv.setSeeMoreTextColor(R.color.colorPrimary);
            descTv.setContent(textTV);

            //Detect Image from description
            if (batchData.getDescription().contains("<img") && batchData.getDescription().contains("http")) {
                String textWithImageUrl = batchData.getDescription().substring(batchData.getDescription().indexOf("http"));
                String imageUrl = "";

                if (textWithImageUrl.contains(".jpeg")) {
                    imageUrl = textWithImageUrl.substring(DEFAULT_VALUE, textWithImageUrl.indexOf(".jpeg")) + ".jpeg";
                } else if (textWithImageUrl.contains(".png")) {
                    imageUrl = textWithImageUrl.substring(DEFAULT_VALUE, textWithImageUrl.indexOf(".png")) + ".png";
                } else if (textWithImageUrl.contains(".jfif")) {
                    imageUrl = textWithImageUrl.substring(DEFAULT_VALUE, textWithImageUrl.indexOf(".jfif")) + ".jfif";
                }

                // If none of the three extensions appear, imageUrl stays empty and the image view
                // keeps its layout's visibility.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(this).load(imageUrl).into(descImageIv);
                    descImageIv.setVisibility(View.VISIBLE);
                }
            }
        }
        // One pass over the subjects feeds two lists: every teacher of every subject goes to the
        // faculty list, and each subject with a file id goes to the schedules list, so one subject
        // can appear in both.
        if (batchData.getSubjects() != null && !batchData.getSubjects().isEmpty()) {
            ArrayList<TeacherIds> teacherList = new ArrayList<>();
            ArrayList<Subject> caList = new ArrayList<>();
            for (Subject subject : batchData.getSubjects()) {
                if (subject.getTeacherIds() != null) {
                    for (TeacherIds teacherIds : subject.getTeacherIds()) {
                        // Stamps the subject name onto the TeacherIds object so the faculty
                        // adapter has it; this changes the object held inside batchData.
                        teacherIds.setSubjectName(subject.getSubject());
                        teacherList.add(teacherIds);
                    }
                }
                if (subject.getFileId() != null) {
                    caList.add(subject);
                }
            }

            facultiesRcv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            FacultyAdapter facultyAdapter = new FacultyAdapter(teacherList, activity);
            facultiesRcv.setAdapter(facultyAdapter);
            facultyAdapter.notifyDataSetChanged();

            schedulesRcv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            SchedulesAdapter schedulesAdapter = new SchedulesAdapter(caList, activity);
            schedulesRcv.setAdapter(schedulesAdapter);
            schedulesAdapter.notifyDataSetChanged();

            // Adapters are attached even to empty lists; heading and list are then hidden per
            // section, so a batch with teachers but no file ids shows faculties only.
            if (teacherList.isEmpty()) {
                facultiesTxt.setVisibility(View.GONE);
                facultiesRcv.setVisibility(View.GONE);
            }
            if (caList.isEmpty()) {
                schedulesTxt.setVisibility(View.GONE);
                schedulesRcv.setVisibility(View.GONE);
            }

        } else {
            schedulesTxt.setVisibility(View.GONE);
            facultiesTxt.setVisibility(View.GONE);
            schedulesRcv.setVisibility(View.GONE);
            facultiesRcv.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(batchData.getFaqCat())) {
            faqTv.setVisibility(View.GONE);
            faqRcv.setVisibility(View.GONE);
        } else {
            // Both FAQ views start hidden and are shown here only when a non-empty cached list is
            // found; what the request returns goes to the observer.
            faqTv.setVisibility(View.GONE);
            faqRcv.setVisibility(View.GONE);
            String name = "https://api.evdaren.xyzep_programId_faq_" + batchData.getFaqCat();
            // The cache key joins a fixed prefix with the FAQ category, so each category is cached
            // under its own key.
            String cachedData = networkManager.getLoginManager().getCacheData(name);
            if (!TextUtils.isEmpty(cachedData)) {
                // The cached entry wraps the FAQ JSON with a timestamp; its data part is parsed a
                // second time into a list of FAQData through the type token.
                cacheModal = (CacheModal) JsonUtils.fromJson(cachedData, CacheModal.class);
                Type faqList = new FaqListTypeToken(this).getType();
                this.faqList = new Gson().fromJson(cacheModal.getData(), faqList);
                if (this.faqList == null) {
                    faqTv.setVisibility(View.GONE);
                    faqRcv.setVisibility(View.GONE);
                } else if (this.faqList.size() == 0) {
                    faqTv.setVisibility(View.GONE);
                    faqRcv.setVisibility(View.GONE);
                } else {
                    faqTv.setVisibility(View.VISIBLE);
                    faqRcv.setVisibility(View.VISIBLE);
                    faqRcv.setLayoutManager(new LinearLayoutManager(activity));
                    FAQAdapter faqAdapter = new FAQAdapter(activity, this.faqList);
                    faqRcv.setAdapter(faqAdapter);
                }
            }
            String timestamp = cacheModal != null ? String.valueOf(cacheModal.getTimestamp()) : "";
            // The observer is tied to the activity's lifecycle rather than the fragment's view
            // lifecycle.
            offerViewModel.getFAQs(batchData.getFaqCat(), "5eb393ee95fab7468a79d189",
                    timestamp).observe(activity, new ResponseObserver5(this));

        }
        // Preview, buy and support clicks are handled by listener objects that each receive this
        // fragment.
        videoPreviewRl.setOnClickListener(new AccuracyClickListener(this));

        buyNowBtn.setOnClickListener(new ViewClickListener2(this));
        supportCv.setOnClickListener(new ActionClickListener(this));
    }
}
