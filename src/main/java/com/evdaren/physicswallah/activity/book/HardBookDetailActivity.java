/*
 * Shows the detail screen for a physical book and routes the buyer onward. onCreate and
 * onNewIntent run the same steps: parse the book JSON, the status string and the optional order
 * JSON from the intent into fields, then call populateViews and bindClickListeners, which both
 * read those fields. populateViews sets prices, up to three metadata rows, author, description,
 * video card and the buy button label and style. The label depends on bookStatus, stop-sale,
 * external link and pre-order data. Every buy tap goes through checkAddress, which opens either
 * the address editor or the order summary and passes the book, plus the order when present, as
 * JSON. The preview area opens a PDF viewer, and the video card opens a player.
 */
package com.evdaren.physicswallah.activity.book;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.abdulhakeem.seemoretextview.SeeMoreTextView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.Image;
import com.evdaren.network.response.Meta;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.network.utils.YouTubeUtil;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.DateTimeConvert;
import com.evdaren.physicswallah.utils.FileUtil;

import java.util.List;
import java.util.Objects;

import unnamed.DialogShower;
import unnamed.JsonUtils;
import unnamed.PriceTextFormatter;

public class HardBookDetailActivity extends BaseActivity {
    @BindView(R.id.buy_now_btn)
    public MaterialButton buyNowBtn;

    @BindView(R.id.image_preview_iv)
    public ImageView previewImage;

    @BindView(R.id.book_name_tv)
    public TextView bookName;

    @BindView(R.id.author_tv)
    public TextView authorTv;

    @BindView(R.id.price_tv)
    public TextView priceTv;

    @BindView(R.id.original_price_tv)
    public TextView originalPriceTv;

    @BindView(R.id.video_title_tv)
    public TextView videoTitleTv;

    @BindView(R.id.video_layout_cv)
    public CardView videoLayoutCv;

    @BindView(R.id.video_preview_iv)
    public ImageView videoPreviewIv;

    @BindView(R.id.video_name_tv)
    public TextView videoName;

    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;

    /**
     * Three fixed key/value slots hold the metadata list. Slot n shows entry n-1, and its row is
     * made visible only when the list is long enough to reach it.
     */
    @BindView(R.id.key_1)
    public TextView key1;

    @BindView(R.id.key_2)
    public TextView key2;

    @BindView(R.id.key_3)
    public TextView key3;

    @BindView(R.id.value_1)
    public TextView value1;

    @BindView(R.id.value_2)
    public TextView value2;

    @BindView(R.id.value_3)
    public TextView value3;

    @BindView(R.id.kv_ll)
    public LinearLayout kvLl;

    @BindView(R.id.kv1_ll)
    public LinearLayout kv1Ll;

    @BindView(R.id.kv2_ll)
    public LinearLayout kv2Ll;

    @BindView(R.id.kv3_ll)
    public LinearLayout kv3Ll;

    @BindView(R.id.authors_tv)
    public TextView authorsTv;

    @BindView(R.id.author_image_iv)
    public ImageView authorIv;

    @BindView(R.id.author_name_tv)
    public TextView authorNameTv;

    @BindView(R.id.description_tv)
    public TextView descriptionTv;

    @BindView(R.id.desc_tv)
    public SeeMoreTextView descTv;

    @BindView(R.id.view_below_author)
    public View viewBelowAuthor;

    @BindView(R.id.view_below_desc)
    public View viewBelowDesc;

    @BindView(R.id.view_below_video)
    public View viewBelowVideo;

    @BindView(R.id.view_below_meta)
    public View viewBelowMeta;


    @BindView(R.id.contact_us_cv)
    public CardView contactUs;

    @BindView(R.id.spl_price_tv)
    public TextView specialPriceTv;

    public static final int DEFAULT_VALUE = 0;
    /**
     * An empty string means the book is not yet ordered, "PRE_ORDER" means booked, and any other
     * non-empty value shows the purchased state. populateViews calls isEmpty on it, so the
     * "bookStatus" extra must be present.
     */
    public String bookStatus;
    /**
     * Parsed from the "data" extra. Nearly every step of populateViews and every click handler
     * reads it, so it must be set before either method runs.
     */
    public ECommBookData eBookData;
    /**
     * Stays null unless the "orderResponse" extra is non-empty. When set, it is forwarded as JSON
     * to the video player, address and order summary screens.
     */
    public OrderResponse orderResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hard_book_detail);
        ButterKnife.bind(this);

        // The book arrives as a JSON string rather than a Parcelable and is rebuilt with Gson.
        eBookData = new Gson().fromJson(getIntent().getStringExtra("data"), ECommBookData.class);
        bookStatus = getIntent().getStringExtra("bookStatus");
        String orderResponseStr = getIntent().getStringExtra("orderResponse");
        // A missing or empty order string skips parsing, so orderResponse keeps its earlier value,
        // which is null on first creation.
        if (!TextUtils.isEmpty(orderResponseStr)) {
            orderResponse = JsonUtils.fromJson(orderResponseStr, OrderResponse.class);
        }

        populateViews();
        bindClickListeners();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the original intent, and the lines below
        // would re-read the old extras.
        setIntent(intent);
        eBookData = new Gson().fromJson(getIntent().getStringExtra("data"), ECommBookData.class);
        bookStatus = getIntent().getStringExtra("bookStatus");
        String orderResponseStr = getIntent().getStringExtra("orderResponse");
        // As in onCreate, a new intent without an order string leaves any orderResponse from the
        // previous intent in place.
        if (!TextUtils.isEmpty(orderResponseStr)) {
            orderResponse = JsonUtils.fromJson(orderResponseStr, OrderResponse.class);
        }

        populateViews();
        bindClickListeners();
    }

    @SuppressLint("SetTextI18n")
    public final void populateViews() {
        // Sets the HTML-rendered description. The block further down replaces it with plain text
        // through setContent whenever the description is non-empty.
        if (eBookData.getDescription() != null) {
            descTv.setText(android.text.Html.fromHtml((eBookData.getDescription())));
        }

        // The cover URL is the image's base URL joined directly to its key, with no separator
        // added.
        if (eBookData.getImage() != null) {
            Glide.with(this)
                    .load(eBookData.getImage().getBaseUrl() + eBookData.getImage().getKey())
                    .into(previewImage);
        }
        bookName.setText(eBookData.getName());
        // The price is cast to int, which drops the fraction: 349.9 shows as "Rs. 349". When a
        // discount applies, the discount block below overwrites this text.
        PriceTextFormatter.setPrice(new StringBuilder("Rs. "), (int) eBookData.getPrice(), priceTv);
        authorTv.setText(eBookData.getAuthor());
        // A null or empty metadata list hides the whole key/value section and its divider line.
        if (eBookData.getMeta() == null) {
            kvLl.setVisibility(View.GONE);
            viewBelowMeta.setVisibility(View.GONE);
        } else {
            if (eBookData.getMeta().size() == 0) {
                kvLl.setVisibility(View.GONE);
                viewBelowMeta.setVisibility(View.GONE);
            } else {
                // Each value is shown on two lines, split at its first space, with commas removed.
                final List<Meta> eesFreePdfResultList = eBookData.getMeta();
                String key;
                String value;
                // All three rows are hidden first so that only the rows filled for this list size
                // show. This also clears rows left visible by an earlier populateViews call after
                // onNewIntent. A list longer than three matches no case, so the section stays
                // visible with every row hidden.
                kv1Ll.setVisibility(View.GONE);
                kv2Ll.setVisibility(View.GONE);
                kv3Ll.setVisibility(View.GONE);
                switch (eBookData.getMeta().size()) {
                    case 3:

                        kv1Ll.setVisibility(View.VISIBLE);
                        key = eesFreePdfResultList.get(0).getKey();
                        key1.setText(key);
                        value = eesFreePdfResultList.get(0).getValue();
                        // Example: "1,200 pages" has its first space at index 5, giving "1200" and
                        // "pages", shown as "1200\npages". Only the first space splits, so "2nd
                        // edition 2020" becomes "2nd\nedition 2020". A value with no space is
                        // shown unchanged, commas included.
                        int firstSpace = value.indexOf(" ");
                        if (firstSpace == -1) {
                            value1.setText(value);
                        } else {
                            String line1 = value.substring(0, firstSpace);
                            line1 = line1.replace(",", "");
                            String line2 = value.substring(firstSpace + 1);
                            line2 = line2.replace(",", "");
                            value = line1 + "\n" + line2;
                            value1.setText(value);
                        }
                        kv2Ll.setVisibility(View.VISIBLE);
                        key = eesFreePdfResultList.get(1).getKey();
                        key2.setText(key);
                        value = eesFreePdfResultList.get(1).getValue();
                        firstSpace = value.indexOf(" ");
                        if (firstSpace == -1) {
                            value2.setText(value);
                        } else {
                            String line1 = value.substring(0, firstSpace);
                            line1 = line1.replace(",", "");
                            String line2 = value.substring(firstSpace + 1);
                            line2 = line2.replace(",", "");
                            value = line1 + "\n" + line2;
                            value2.setText(value);
                        }
                        kv3Ll.setVisibility(View.VISIBLE);
                        key = eesFreePdfResultList.get(2).getKey();
                        key3.setText(key);
                        value = eesFreePdfResultList.get(2).getValue();
                        firstSpace = value.indexOf(" ");
                        if (firstSpace == -1) {
                            value3.setText(value);
                        } else {
                            String line1 = value.substring(0, firstSpace);
                            line1 = line1.replace(",", "");
                            String line2 = value.substring(firstSpace + 1);
                            line2 = line2.replace(",", "");
                            value = line1 + "\n" + line2;
                            value3.setText(value);
                        }
                        break;
                    // Same per-slot formatting as the three-entry case, for the first two entries
                    // only.
                    case 2:
                        kv1Ll.setVisibility(View.VISIBLE);
                        key = eesFreePdfResultList.get(0).getKey();
                        key1.setText(key);
                        value = eesFreePdfResultList.get(0).getValue();
                        int firstSpaceinValue = value.indexOf(" ");
                        if (firstSpaceinValue == -1) {
                            value1.setText(value);
                        } else {
                            String line1 = value.substring(0, firstSpaceinValue);
                            line1 = line1.replace(",", "");
                            String line2 = value.substring(firstSpaceinValue + 1);
                            line2 = line2.replace(",", "");
                            value = line1 + "\n" + line2;
                            value1.setText(value);
                        }

                        kv2Ll.setVisibility(View.VISIBLE);
                        key = eesFreePdfResultList.get(1).getKey();
                        key2.setText(key);
                        value = eesFreePdfResultList.get(1).getValue();
                        firstSpaceinValue = value.indexOf(" ");
                        if (firstSpaceinValue == -1) {
                            value2.setText(value);
                        } else {
                            String line1 = value.substring(0, firstSpaceinValue);
                            line1 = line1.replace(",", "");
                            String line2 = value.substring(firstSpaceinValue + 1);
                            line2 = line2.replace(",", "");
                            value = line1 + "\n" + line2;
                            value2.setText(value);
                        }
                        break;
                    // Only the first slot is filled. The other two rows stay hidden from the reset
                    // above.
                    case 1:
                        kv1Ll.setVisibility(View.VISIBLE);
                        key = eesFreePdfResultList.get(0).getKey();
                        key1.setText(key);
                        value = eesFreePdfResultList.get(0).getValue();
                        int firstSpaceIn = value.indexOf(" ");
                        if (firstSpaceIn == -1) {
                            value1.setText(value);
                        } else {
                            String line1 = value.substring(0, firstSpaceIn);
                            line1 = line1.replace(",", "");
                            String line2 = value.substring(firstSpaceIn + 1);
                            line2 = line2.replace(",", "");
                            value = line1 + "\n" + line2;
                            value1.setText(value);

                        }
                        break;
                }
            }
        }

        // With no author info, the author header, image, name and divider are all hidden.
        if (eBookData.getAuthorInfo() == null) {
            authorsTv.setVisibility(View.GONE);
            authorIv.setVisibility(View.GONE);
            authorNameTv.setVisibility(View.GONE);
            viewBelowAuthor.setVisibility(View.GONE);
        } else {

            // An empty name hides only the name view. The image is still set from the branch
            // below.
            if (TextUtils.isEmpty(eBookData.getAuthorInfo().getName())) {
                authorNameTv.setVisibility(View.GONE);
            } else {
                authorNameTv.setText(eBookData.getAuthorInfo().getName());
            }
            // A null or empty picture list falls back to the bundled default drawable. Otherwise
            // only the first picture is loaded, with its URL built as base URL plus key.
            if (eBookData.getAuthorInfo().getDisplay_picture() == null) {
                authorIv.setImageResource(R.drawable.author_default);
            } else if (eBookData.getAuthorInfo().getDisplay_picture().size() == 0) {
                authorIv.setImageResource(R.drawable.author_default);
            } else {
                Glide.with(this)
                        .load(((Image) eBookData.getAuthorInfo().getDisplay_picture().get(0)).getBaseUrl() +
                                ((Image) eBookData.getAuthorInfo().getDisplay_picture().get(0)).getKey())
                        .into(authorIv);
            }
        }
        // An empty description hides its header, body and divider. Otherwise the HTML is flattened
        // to plain text and handed to the see-more view, which is limited to 200 characters with
        // "more" and "less" toggle labels.
        if (TextUtils.isEmpty(eBookData.getDescription())) {
            descriptionTv.setVisibility(View.GONE);
            descTv.setVisibility(View.GONE);
            viewBelowDesc.setVisibility(View.GONE);

        } else {
            String result = Html.fromHtml(eBookData.getDescription()).toString();
            descTv.setTextMaxLength(200);
            descTv.expandText(false);
            descTv.setSeeMoreText("more", "less");
            descTv.setSeeMoreTextColor(R.color.blue_price_color);
            descTv.setContent(result);
        }

        // The discount is treated as a percent. Example: price 500, discount 20 gives 20 * 500 /
        // 100 = 100, so the struck-through view shows "Rs. 500" and priceTv shows "Rs. 400". The
        // cut is truncated: price 499, discount 15 gives 74.85, which becomes 74, leaving 425.
        if (eBookData.getDiscount() > 0) {
            originalPriceTv.setPaintFlags(originalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            PriceTextFormatter.setPrice(new StringBuilder("Rs. "), (int) eBookData.getPrice(), originalPriceTv);
            float value = eBookData.getPrice();
            int price = (int) (eBookData.getDiscount() * value/ 100);
            PriceTextFormatter.setPrice(new StringBuilder("Rs. "), (int)  (eBookData.getPrice() - price), priceTv);
            originalPriceTv.setVisibility(View.VISIBLE);
        } else {
            // The special-price caption is hidden only in this no-discount branch. With a
            // discount, its visibility comes from the layout, and its text from the pre-order
            // logic below.
            originalPriceTv.setVisibility(View.GONE);
            specialPriceTv.setVisibility(View.GONE);
        }

        // An empty status means the book is not yet ordered. The label then depends on stop-sale
        // first, then on pre-order data. Whatever the label says, the tap handler is always
        // checkAddress.
        if (bookStatus.isEmpty()) {

            if(eBookData.getStopSale()){
                // A stopped sale with an enabled embedded link picks a marketplace label by a
                // case-insensitive substring match on the URL. An unknown host, or no usable link,
                // shows "Out of stock".
                if(eBookData.getUrlEmbeding() != null && eBookData.getUrlEmbeding().getStatus() && !TextUtils.isEmpty(eBookData.getUrlEmbeding().getUrl())){
                    String url = eBookData.getUrlEmbeding().getUrl();
                    if(url.toLowerCase().contains("flipkart"))
                        buyNowBtn.setText("Buy from Flipkart");
                    else if(url.toLowerCase().contains("amazon"))
                        buyNowBtn.setText("Buy from Amazon");
                    else
                        buyNowBtn.setText("Out of stock");
                }else{
                    buyNowBtn.setText("Out of stock");
                }

            }else {
                if (eBookData.getPreOrder() != null) {
                    if (eBookData.getPreOrder().getStatus()) {
                        // A true result from isDateAhead for the pre-order end date gives the
                        // plain buy label. The same result is named isPreOrderOver below.
                        // Otherwise the pre-order label and special-price caption are set.
                        if (DateTimeConvert.isDateAhead(eBookData.getPreOrder().getEndDate())) {
                            buyNowBtn.setText("Buy Now");
                        } else{
                            buyNowBtn.setText("Pre Order & Pay Later");
                            specialPriceTv.setText("Special Pre-Order Price");
                        }
                    } else {
                        buyNowBtn.setText("Buy Now");
                    }
                } else {
                    buyNowBtn.setText("Buy Now");
                }
            }
        } else {
            // The end date is read before the status is checked, so a non-empty status requires
            // getPreOrder to be non-null.
            boolean isPreOrderOver = DateTimeConvert.isDateAhead(eBookData.getPreOrder().getEndDate());
            if (bookStatus.equals("PRE_ORDER")) {
                specialPriceTv.setText("Special Pre-Order Price");
                if (isPreOrderOver) {
                    buyNowBtn.setText("Buy Now");
                } else {
                    buyNowBtn.setText("Booked");
                    // The light-green background, dark-green text and trailing check icon mark the
                    // booked state. The same trio marks the purchased state below.
                    buyNowBtn.setBackground(getResources().getDrawable(R.drawable.background_light_green));
                    buyNowBtn.setTextColor(getResources().getColor(R.color.dark_green_color));
                    buyNowBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0);
                }
            } else {
                buyNowBtn.setText("Purchased");
                buyNowBtn.setBackground(getResources().getDrawable(R.drawable.background_light_green));
                buyNowBtn.setTextColor(getResources().getColor(R.color.dark_green_color));
                buyNowBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0);
            }
        }

        // The video section appears only when a URL and a type are both present and the type
        // equals "youtube", ignoring case. Any other type hides the title, card and divider.
        if (TextUtils.isEmpty(eBookData.getVideoUrl()) || TextUtils.isEmpty(eBookData.getVideoType()) ||
                !eBookData.getVideoType().toLowerCase().equals("youtube")) {

            videoTitleTv.setVisibility(View.GONE);
            videoLayoutCv.setVisibility(View.GONE);
            viewBelowVideo.setVisibility(View.GONE);
        } else {
            String url = eBookData.getVideoUrl();
            // The thumbnail URL is built as a fixed prefix, then the video ID extracted from the
            // stored URL, then a fixed suffix, all taken from Constants.
            String videoId = YouTubeUtil.Companion.getYouTubeId(url);
            Glide
                    .with(this)
                    .load(Constants.YT_THUMBNAIL_LINK +  videoId + Constants.MD_DEFAULT)
                    .into(videoPreviewIv);

            videoName.setText("Why to Buy " + eBookData.getName());

        }
    }

    public final void bindClickListeners() {
        // Every listener is replaced on each call, so calling this again after onNewIntent does
        // not stack handlers.
        backBtn.setOnClickListener(view -> onBackPressed());

        // The buy button always goes to checkAddress, including when its label reads booked,
        // purchased or out of stock.
        buyNowBtn.setOnClickListener(buyNow -> checkAddress());

        contactUs.setOnClickListener(view -> {
            // ACTION_SENDTO with a mailto URI targets only email apps. The subject goes under the
            // custom extra key "ICustomSubject" exactly as written.
            Intent i = new Intent(Intent.ACTION_SENDTO);
            i.setData(Uri.parse("mailto:" + "support@help.example"));
            i.putExtra("ICustomSubject", "Help regarding live class");
            try {
                startActivity(i);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(HardBookDetailActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        });
        videoLayoutCv.setOnClickListener(view -> {
            // Both branches open VideoPlayerEcomm with the book JSON. The order JSON is added only
            // when an order was passed in.
            if (orderResponse != null) {
                Intent intent = new Intent(HardBookDetailActivity.this, VideoPlayerEcomm.class);
                intent.putExtra("eBookData", new Gson().toJson(eBookData));
                intent.putExtra("orderResponse", new Gson().toJson(orderResponse));
                startActivity(intent);

            } else {
                Intent intent = new Intent(HardBookDetailActivity.this, VideoPlayerEcomm.class);
                intent.putExtra("eBookData", new Gson().toJson(eBookData));
                startActivity(intent);

            }
        });

    }

    /**
     * Shows progress, then checks ten stored profile fields for emptiness and rejects the
     * Constants.UNKNOWN first name. Any failing field sends the user to EditAddressActivity;
     * otherwise OrderSummary opens. Both branches hide the progress before starting the next
     * screen and pass the same extras.
     */
    public void checkAddress() {
        showProgressBar(null);
        if (TextUtils.isEmpty(networkManager.getLoginManager().getLine1Address()) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getFirstName()) ||
                networkManager.getLoginManager().getFirstName().equals(Constants.UNKNOWN) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getEmail()) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getLandMark()) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getCity()) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getLine2Address()) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getAlternateNumber()) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getState()) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getDistrict()) ||
                TextUtils.isEmpty(networkManager.getLoginManager().getPinCode())) {
            hideProgress();
            Intent intent = new Intent(HardBookDetailActivity.this, EditAddressActivity.class);
            intent.putExtra("eBookData", new Gson().toJson(eBookData));
            if (orderResponse != null) {
                intent.putExtra("orderResponse", new Gson().toJson(orderResponse));
            }
            startActivity(intent);

        } else {
            hideProgress();
            Intent intent = new Intent(HardBookDetailActivity.this, OrderSummary.class);
            intent.putExtra("eBookData", new Gson().toJson(eBookData));
            if (orderResponse != null) {
                intent.putExtra("orderResponse", new Gson().toJson(orderResponse));
            }
            startActivity(intent);
        }
    }

    /**
     * Wired by the binding class through a debouncing listener rather than through
     * bindClickListeners.
     */
    @OnClick(R.id.preview_book_ll)
    public void openPreviewBook(View view) {
        // With no preview, a no-data dialog opens. With a preview but no connection, only a toast
        // appears.
        if (eBookData.getPreview() != null) {
            if (AppUtils.isConnectedToInternet(HardBookDetailActivity.this)) {
                // The file name is the preview name joined to its key, and the download URL is the
                // base URL joined to that same key.
                String pdfName = eBookData.getPreview().getName() + eBookData.getPreview().getKey();
                String dirPath = FileUtil.getExternalStorageFile(HardBookDetailActivity.this);
                String pdfId = eBookData.getPreview().get_id();
                String pdfUrl = eBookData.getPreview().getBaseUrl() + eBookData.getPreview().getKey();
                String actionIntent = "PRINT";
                String pdfTitle = eBookData.getPreview().getName();
                Intent i = new Intent(HardBookDetailActivity.this, PDFActivity.class);
                i.putExtra("pdfName", pdfName);
                i.putExtra("dirPath", dirPath);
                i.putExtra("pdfId", pdfId);
                i.putExtra("pdfUrl", pdfUrl);
                i.putExtra("pdfAction", actionIntent);
                i.putExtra("pdfTitle", pdfTitle);
                startActivity(i);
            } else {
                Toast.makeText(HardBookDetailActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
            }
        } else {
            NoDataDialogClass nddc = new NoDataDialogClass(this, "", "");
            Window window = nddc.getWindow();
            // Throws NullPointerException if the dialog has no window, before DialogShower
            // receives it.
            Objects.requireNonNull(window);
            DialogShower.show(0, window, nddc);

        }
    }


    /**
     * Only defers to the superclass. The back arrow's listener reaches the same path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
