/*
 * Shows the details of one test series or Q-Bank item, whose data arrives as JSON strings in the
 * launching Intent, and lets the user preview its video, buy it or open the matching list screen.
 * onCreate parses the extras, binds views through ButterKnife and fills each section. Sections
 * with no data stay hidden: price, preview video, includes image, a collapsible HTML description
 * and an FAQ list, drawn first from cache and then requested through OfferViewModel. The
 * description toggle shares description and expanded with onCreate. The click methods read the
 * storeData and entryPoint values that onCreate set.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.FAQData;
import com.evdaren.network.response.Image;
import com.evdaren.network.response.StoreListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.qbank.QBankChapterListActivity;
import com.evdaren.physicswallah.adapter.FAQAdapter;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.VideosFeatures;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.FaqListTypeToken;
import unnamed.ResponseObserver6;
import unnamed.JsonUtils;

public class TestSeriesDetailsActivity extends BaseTestActivity {
  public OfferViewModel offerViewModel;

  @BindView(R.id.tab_name_tv)
  public TextView tabNameTv;

  @BindView(R.id.test_poster_cv)
  public CardView testPosterCv;

  @BindView(R.id.test_poster_iv)
  public ImageView testPosterIv;

  @BindView(R.id.test_name_tv)
  public TextView testNameTv;

  @BindView(R.id.crossedPrice_tv)
  public TextView crossedPriceTv;

  @BindView(R.id.currentPrice_tv)
  public TextView currentPriceTv;

  @BindView(R.id.about_video_title_tv)
  public TextView aboutVideoTitleTv;

  @BindView(R.id.video_layout_cv)
  public CardView videoLayoutCv;

  @BindView(R.id.video_preview_iv)
  public ImageView videoPreviewIv;

  @BindView(R.id.video_name_tv)
  public TextView videoNameTv;

  @BindView(R.id.includes_tv)
  public TextView includesTv;

  @BindView(R.id.includes_cv)
  public CardView includesCv;

  @BindView(R.id.includes_iv)
  public ImageView includesIv;

  @BindView(R.id.description_tv)
  public TextView descriptionTv;

  @BindView(R.id.desc_tv)
  public TextView descTv;

  @BindView(R.id.showMore_tv)
  public TextView showMore;

  @BindView(R.id.faq_tv)
  public TextView faqTv;

  @BindView(R.id.faq_rv)
  public RecyclerView faqRcv;

  @BindView(R.id.buy_now_cv)
  public CardView buyNowCv;


  /**
   * Parsed from the "storeData" extra; every section of onCreate reads it without a null check, so
   * the extra must hold valid StoreListData JSON.
   */
  public StoreListData storeData;
  /**
   * May be null, in which case the poster falls back to a bundled drawable.
   */
  public Image imageData;

  public CacheModal cacheModal;
  public List<FAQData> faqs;

  public String entryPoint;
  /**
   * Full HTML description, set only when the store data has a non-empty one; the collapsed view
   * renders at most its first 200 characters.
   */
  public String description;
  /**
   * True while the full description is shown; flipped by the See More/See Less listener and reset
   * to false when onCreate fills the section.
   */
  public boolean expanded = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test_details);
    ButterKnife.bind(this);
    storeData = new Gson().fromJson(getIntent().getStringExtra("storeData"), StoreListData.class);
    imageData = new Gson().fromJson(getIntent().getStringExtra("imageData"), Image.class);
    entryPoint = getIntent().getStringExtra("entryPoint");

    offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);

    // Expanding renders the whole description; collapsing re-renders the 200-character prefix,
    // capped at four lines with an end ellipsis. showMore is made visible only in the branch that
    // sets description.
    showMore.setOnClickListener(v -> {
      if (!expanded) {
        expanded = true;

        descTv.setSingleLine(false);
        descTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        // Html.fromHtml with a flags argument exists from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          descTv.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
        } else {
          descTv.setText(Html.fromHtml(description));
        }

        showMore.setText("See Less");
      } else {
        expanded = false;

        showMore.setText("See More");

        descTv.setSingleLine(false);
        descTv.setEllipsize(TextUtils.TruncateAt.END);
        descTv.setMaxLines(4);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // Math.min bounds the cut: a 350-character description keeps characters 0 to 199, while
          // a 120-character one is kept whole.
          descTv.setText(Html.fromHtml(description.substring(0, Math.min(200, description.length())),
              Html.FROM_HTML_MODE_LEGACY));
        } else {
          descTv.setText(Html.fromHtml(description.substring(0, Math.min(200, description.length()))));
        }
      }
    });

    tabNameTv.setText(storeData.getName());

    // A switch on a String throws NullPointerException when entryPoint is null, so the launching
    // Intent must carry "entryPoint". Any other value keeps the layout's own heading texts.
    switch (entryPoint) {
      case "qBank":
        aboutVideoTitleTv.setText("About the QBank");
        includesTv.setText("This Q-Bank Includes");
        break;

      case "testSeries":
        aboutVideoTitleTv.setText("About the Test Series");
        includesTv.setText("This Test Series Includes");
        break;
    }

    testPosterIv.layout(0, 0, 0, 0);

    if (imageData != null) {
      Glide.with(this).load(imageData.getBaseUrl() + imageData.getKey()).into(testPosterIv);
    } else {
      testPosterIv.setImageResource(R.drawable.default_qbank);
    }

    testNameTv.setText(storeData.getName());

    // ORs the strike-through flag into the existing paint flags, so the other flags stay set.
    crossedPriceTv.setPaintFlags(crossedPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    // With no discount, only the plain price is shown. Otherwise the old price is struck through
    // and the current price is price × (100 − discount) / 100. For example, price 1000 with
    // discount 20 gives 0.8 × 1000 = 800.0, shown as "₹ 800.0 /-" because the double is
    // concatenated unformatted.
    if (storeData.getDiscount() == 0.00) {
      crossedPriceTv.setVisibility(View.GONE);
      currentPriceTv.setText("\u20B9 " + storeData.getPrice() + " /-");
    } else {
      crossedPriceTv.setVisibility(View.VISIBLE);
      crossedPriceTv.setText("\u20B9 " + storeData.getPrice() + " /-");
      currentPriceTv.setText("\u20B9 " + ((100.0 - storeData.getDiscount()) / 100.0) * storeData.getPrice() + " /-");
    }


    // The preview card and its heading show only when a preview video exists. Its thumbnail is
    // loaded only when an image is set.
    if (storeData.getPreviewVideo() == null) {
      aboutVideoTitleTv.setVisibility(View.GONE);
      videoLayoutCv.setVisibility(View.GONE);
    } else {
      aboutVideoTitleTv.setVisibility(View.VISIBLE);
      videoLayoutCv.setVisibility(View.VISIBLE);
      if (storeData.getPreviewVideo().getImage() != null) {
        Glide.with(this).load(storeData.getPreviewVideo().getImage()).into(videoPreviewIv);
      }
      videoNameTv.setText(storeData.getPreviewVideo().getName());
    }

    if (storeData.getImageId() == null) {
      includesTv.setVisibility(View.GONE);
      includesCv.setVisibility(View.GONE);
    } else {
      includesTv.setVisibility(View.VISIBLE);
      includesCv.setVisibility(View.VISIBLE);
      includesIv.layout(0, 0, 0, 0);

      // The image URL is built as base URL plus key, the same way as the poster.
      Glide.with(this).load(storeData.getImageId().getBaseUrl() + storeData.getImageId().getKey()).into(includesIv);
    }

    // TextUtils.isEmpty treats null and "" alike; either hides the heading, the text and the
    // toggle.
    if (TextUtils.isEmpty(storeData.getDescription())) {
      descriptionTv.setVisibility(View.GONE);
      descTv.setVisibility(View.GONE);
      showMore.setVisibility(View.GONE);
    } else {
      descriptionTv.setVisibility(View.VISIBLE);
      descTv.setVisibility(View.VISIBLE);
      showMore.setVisibility(View.VISIBLE);

      description = storeData.getDescription();
      expanded = false;

      descTv.setSingleLine(false);
      descTv.setEllipsize(TextUtils.TruncateAt.END);
      descTv.setMaxLines(4);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        descTv.setText(Html.fromHtml(description.substring(0, Math.min(200, description.length())),
            Html.FROM_HTML_MODE_LEGACY));
      } else {
        descTv.setText(Html.fromHtml(description.substring(0, Math.min(200, description.length()))));
      }

      showMore.setText(Constants.MORE);
    }

    // Both branches start with the FAQ section hidden. It becomes visible only when the cache
    // yields a non-empty list.
    if (TextUtils.isEmpty(storeData.getFaqCat())) {
      faqTv.setVisibility(View.GONE);
      faqRcv.setVisibility(View.GONE);
    } else {
      faqTv.setVisibility(View.GONE);
      faqRcv.setVisibility(View.GONE);

      // show cached FAQs first, then refresh them from the server
      String cacheString = networkManager.getLoginManager().getCacheData(
          "https://api.evdaren.xyzep_programId_faq_" + storeData.getFaqCat());

      if (!TextUtils.isEmpty(cacheString)) {
        // The cached entry's data field holds the FAQ list as JSON. Gson is given the Type from
        // FaqListTypeToken so that it builds a List of FAQData.
        cacheModal = (CacheModal) JsonUtils.fromJson(cacheString, CacheModal.class);
        Type faqListTypeToken = new FaqListTypeToken(this).getType();
        faqs = new Gson().fromJson(cacheModal.getData(), faqListTypeToken);

        // A null or empty list keeps the section hidden.
        if (faqs == null) {
          faqTv.setVisibility(View.GONE);
          faqRcv.setVisibility(View.GONE);
        } else if (faqs.size() == 0) {
          faqTv.setVisibility(View.GONE);
          faqRcv.setVisibility(View.GONE);
        } else {
          faqTv.setVisibility(View.VISIBLE);
          faqRcv.setVisibility(View.VISIBLE);
          faqRcv.setLayoutManager(new LinearLayoutManager(this));
          FAQAdapter faqAdapter = new FAQAdapter(this, faqs);
          faqRcv.setAdapter(faqAdapter);


        }
      }

      // Without a cache entry, cacheModal is still null and an empty timestamp is sent; otherwise
      // the cached timestamp goes with the request. The activity is the lifecycle owner of the
      // observation.
      String timeStamp = cacheModal != null ? String.valueOf(cacheModal.getTimestamp()) : "";
      offerViewModel.getFAQs(storeData.getFaqCat(), "5eb393ee95fab7468a79d189", timeStamp)
          .observe(this, new ResponseObserver6(this));
    }

    // Items already purchased hide the buy button.
    if (storeData.isPurchased()) {
      buyNowCv.setVisibility(View.GONE);
    } else {
      buyNowCv.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.back_btn_iv)
  public void back(View view) {
    onBackPressed();
  }

  @OnClick(R.id.buy_now_cv)
  public void openPaymentPage(View view) {
    // Re-serialises storeData to JSON for BuyStore, with fixed module and store-type extras.
    Intent intent = new Intent(this, BuyStore.class);
    intent.putExtra("AppStartingModule", "testSeries");
    intent.putExtra("storeData", new Gson().toJson(storeData));
    intent.putExtra("storeType", "PACKAGE");
    startActivity(intent);
  }

  @OnClick(R.id.explore_cv)
  public void openNextActivity(View view) {
    // The two checks are independent. Any other entryPoint opens nothing, and a null one throws on
    // equals.
    if (entryPoint.equals("testSeries")) {
      startActivity(new Intent(this, TestSeriesListActivity.class));
    }

    if (entryPoint.equals("qBank")) {
      startActivity(new Intent(this, QBankChapterListActivity.class));
    }
  }

  @OnClick(R.id.video_layout_cv)
  public void playPreviewVideo(View view) {
    // Passes a VideosFeatures with no course or batch credential and position 0.
    MyPlayer.playVideo(this, storeData, new VideosFeatures() {
      @Nullable
      @Override
      public CourseCredential getCourseCredential() {
        return null;
      }

      @Nullable
      @Override
      public BatchCredential getBatchCredential() {
        return null;
      }

      @Override
      public int getAdapterPosition() {
        return 0;
      }
    });
  }
}
