/*
 * Takes the QR detail passed as "qrData" and, when the base class found store data, shows a price,
 * name, image and buy state for it. It then sets up three pickers (subject, chapter, topic) as
 * RecyclerViews with header labels, and when both a type id and a subject id exist it asks
 * CourseViewModel for the chapter list, showing a skeleton in the chapters list while it loads.
 * Choosing a chapter records its id and name, collapses the lists and resets the topic label when
 * the chapter changes. Header and button clicks are handled by separate listener classes, each
 * given this activity.
 */
package com.evdaren.physicswallah.activity.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.QRDetailData;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.QRChapterAdapter;
import com.evdaren.physicswallah.adapter.QRSubjectAdapter;
import com.evdaren.physicswallah.adapter.QRTopicAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;

import unnamed.BuyNowClickListener;
import unnamed.ClickDispatcher;
import unnamed.JsonUtils;
import unnamed.ObserverDispatcher;
import unnamed.PriceTextFormatter;
import unnamed.StringBuilders;
import unnamed.SwitchClickListener;
import unnamed.ViewClickHandler;
import unnamed.ViewClickListener;

public class VideoSolutionActivity extends VideoSolutionBaseClass implements EmptyDataListener.CourseContentListener {

    public CourseContentData courseContent = null;
    @BindView(R.id.price_tv)
    public TextView priceTv;
    @BindView(R.id.book_name_tv)
    public TextView bookName;
    @BindView(R.id.image_preview_iv)
    public ImageView previewIv;

    @BindView(R.id.subjects_rcv)
    public RecyclerView subjectsRcv;
    @BindView(R.id.chapters_rcv)
    public RecyclerView chaptersRcv;
    @BindView(R.id.topics_rcv)
    public RecyclerView topicsRcv;
    @BindView(R.id.subject_name_tv)
    public TextView subjectNameTv;
    @BindView(R.id.chapter_name_tv)
    public TextView chapterNameTv;
    @BindView(R.id.topic_name_tv)
    public TextView topicNameTv;
    @BindView(R.id.subject_layout_rl)
    public RelativeLayout subjectLayout;
    @BindView(R.id.chapter_layout_rl)
    public RelativeLayout chapterLayout;
    @BindView(R.id.topic_layout_rl)
    public RelativeLayout topicLayout;
    @BindView(R.id.view_solution_btn)
    public MaterialButton viewSolBtn;
    @BindView(R.id.buy_now_btn)
    public MaterialButton buyNowBtn;
    @BindView(R.id.arrow_iv_1)
    public ImageView arrow1;
    @BindView(R.id.arrow_iv_2)
    public ImageView arrow2;
    @BindView(R.id.arrow_iv_3)
    public ImageView arrow3;
    @BindView(R.id.detail_layout_cl)
    public ConstraintLayout detailLayot;
    /**
     * chapterId and selectedChapterName are filled only when a chapter row is clicked, so they
     * stay null until then.
     */
    public String chapterId, subjectName, qrTitle;
    public String typeId, selectedChapterName, selectedTopicName;
    /**
     * Set to "" in onCreate; onChapterClicked compares the picked chapter name against it.
     */
    public String currentChapterName;
    public QRTopicAdapter topicAdapter;
    public QRChapterAdapter chapterAdapter;
    public QRSubjectAdapter subjectAdapter;
    public QRDetailData qrDetail;
    public CourseViewModel courseViewModel;

    @OnClick(R.id.back_btn_iv)
    public void back(View v) {
        onBackPressed();
    }

    /**
     * Called through EmptyDataListener.CourseContentListener; besides the toast, it hides the
     * topics list.
     */
    @Override
    public void contentIsEmpty() {
        Toast.makeText(this, "Empty Content", Toast.LENGTH_SHORT).show();
        topicsRcv.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, so storeListData and any "subjectId" extra are already set
        // when the code below reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_solution);
        ButterKnife.bind(this);

        // The QR id below replaces any subjectId the base class took from the intent.
        qrDetail = JsonUtils.fromJson(getIntent().getStringExtra("qrData"), QRDetailData.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        subjectId = qrDetail.getData().getSubjectId();
        subjectName = qrDetail.getData().getName();
        currentChapterName = "";
        typeId = qrDetail.getTypeId();
        if (qrDetail != null && !TextUtils.isEmpty(qrDetail.getData().getName()))
            qrTitle = qrDetail.getData().getName();
        // Without store data the whole detail panel is hidden in the else branch.
        if (storeListData != null) {
            float pricetoPayFloat = 0.00f;
            // Discount is a percentage of the price
            if (storeListData.getDiscount() > 0) {
                float priceFloat = storeListData.getPrice();
                // The discount is a percentage of the price: price 500 with discount 20 gives 20 *
                // 500 / 100 = 100 off, so 400 is payable.
                float discountFLoat = storeListData.getDiscount() * priceFloat / 100;
                pricetoPayFloat = storeListData.getPrice() - discountFLoat;
            } else {
                pricetoPayFloat = storeListData.getPrice();
            }
            // The int cast drops any fraction, so a payable amount of 449.55 is shown as 449.
            PriceTextFormatter.appendAndSetText(StringBuilders.withPrefix("Rs. "), (int) pricetoPayFloat, priceTv);
            bookName.setText(storeListData.getName());
            if (storeListData.isPurchased())
                buyNowBtn.setText(getString(R.string.purchased));
            else
                buyNowBtn.setText(getString(R.string.buy_now));
            if (storeListData.getImageId() != null)
                Glide.with(this).load(storeListData.getImageId().getBaseUrl() + storeListData.getImageId().getKey()).into(previewIv);
        } else {
            detailLayot.setVisibility(View.GONE);
        }
        // The subject list starts hidden; the header label shows the subject from the QR data, or
        // a prompt when that name is empty.
        subjectsRcv.setVisibility(View.GONE);
        subjectNameTv.setText(qrDetail.getData().getName());
        if (TextUtils.isEmpty(subjectName))
            subjectNameTv.setText("Select Subject");
        chapterNameTv.setText("Select Chapter");
        topicNameTv.setText("Select Topic");
        subjectsRcv.setLayoutManager(new LinearLayoutManager(this));
        chaptersRcv.setLayoutManager(new LinearLayoutManager(this));
        topicsRcv.setLayoutManager(new LinearLayoutManager(this));
        // Chapters are requested only when both ids are non-empty; otherwise the chapter list
        // stays empty until a subject is chosen.
        if (!TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(subjectId))
            loadChapters();
        subjectLayout.setOnClickListener(new ClickDispatcher(this));
        chapterLayout.setOnClickListener(new ViewClickListener(this));
        topicLayout.setOnClickListener(new SwitchClickListener(this));
        viewSolBtn.setOnClickListener(new ViewClickHandler(this));
        buyNowBtn.setOnClickListener(new BuyNowClickListener(this));
    }

    /**
     * Creates a QRChapterAdapter for the current subjectId whose click override keeps this
     * activity's picker state, then asks CourseViewModel for the list by subject, type and the QR
     * program id from the login manager. The adapter sits inside a SkeletonView over chaptersRcv,
     * and the returned LiveData is observed by an ObserverDispatcher holding this activity.
     */
    public final void loadChapters() {
        chapterAdapter = new QRChapterAdapter(subjectId) {
            @Override
            public void onChapterClicked(SubjectListData data) {
                chapterId = data.get_id();
                chapterNameTv.setText(data.getName());
                // Picking a chapter collapses both the chapter and topic lists.
                chaptersRcv.setVisibility(View.GONE);
                topicsRcv.setVisibility(View.GONE);
                selectedChapterName = data.getName();
                // A different chapter from the remembered one invalidates any chosen topic, so its
                // label goes back to the prompt.
                if (!currentChapterName.equals(data.getName()))
                    topicNameTv.setText("Select Topic");
                if (currentChapterName.equals("Select Chapter"))
                    currentChapterName = data.getName();
                // Both arrows return to the closed state to match the collapsed lists.
                arrow2.setImageResource(R.drawable.ic_arrow_drop_down_grey);
                arrow3.setImageResource(R.drawable.ic_arrow_drop_down_grey);
            }
        };
        courseViewModel.getTopicsList(this, subjectId, typeId, new SkeletonView(chaptersRcv, chapterAdapter, R.layout.element_qr_chapters, 5), networkManager.getLoginManager().getQrProgramId()).observe(this, new ObserverDispatcher(this));
    }
}
