/*
 * Shows one e-book's details and sends the user either to a store screen to buy it or to a PDF
 * viewer for its preview. onCreate decodes the book from the "eBookData" JSON extra into ebookData
 * and fills the cover, name, price, discount and description, hiding the buy button once the book
 * is purchased. buyNowActivity and previewBook read the same field, so they rely on onCreate
 * having set it.
 */
package com.evdaren.physicswallah.activity.extras;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.EBookData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;

import java.util.Objects;

import unnamed.DialogShower;

public class EBookOverviewActivity extends BaseActivity {


    @BindView(R.id.book_iv)
    public ImageView bookIv;
    @BindView(R.id.book_name_1_tv)
    public TextView bookName1Tv;
    @BindView(R.id.book_price_tv)
    public TextView bookPriceTv;
    @BindView(R.id.book_name_2_tv)
    public TextView bookName2Tv;
    @BindView(R.id.discount_text)
    public TextView discountText;
    @BindView(R.id.discount_tv)
    public TextView discountTv;
    @BindView(R.id.book_details_tv)
    public TextView bookDetailsTv;
    @BindView(R.id.buy_now_btn)
    public MaterialButton buyNowBtn;

    public EBookData ebookData;

    @OnClick(R.id.buy_now_btn)
    public void buyNowActivity() {

        // Copies the book's name, price, discount, description and id into extras for BuyStore,
        // with fixed values for the starting module, store type and expiry.
        Intent intent = new Intent(EBookOverviewActivity.this, BuyStore.class);

        intent.putExtra("AppStartingModule", "Home");
        intent.putExtra("storeType", "BOOK");
        intent.putExtra("storeName", ebookData.getName());
        intent.putExtra("storeExpiry", "0");
        intent.putExtra("storePrice", ebookData.getPrice());
        intent.putExtra("storeDiscount", ebookData.getDiscount());
        intent.putExtra("storeDescription", ebookData.getDescription());
        intent.putExtra("storeId", ebookData.get_id());

        startActivity(intent);
    }

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.preview_btn)
    public void previewBook() {
        // There are three outcomes: no preview opens the no-data dialog, no connection shows a
        // toast, and otherwise PDFActivity is started.
        if (ebookData.getPreview() != null) {

            if (AppUtils.isConnectedToInternet(EBookOverviewActivity.this)) {
                // The key is appended to both the preview's name and its base URL, so a preview
                // named "N" with base URL "B/" and key "k" gets the file name "Nk" and the URL
                // "B/k".
                String pdfName = ebookData.getPreview().getName() + ebookData.getPreview().getKey();
                String dirPath = FileUtil.getExternalStorageFile(EBookOverviewActivity.this);
                String pdfId = ebookData.getPreview().get_id();
                String pdfUrl = ebookData.getPreview().getBaseUrl() + ebookData.getPreview().getKey();
                String pdfTitle = ebookData.getPreview().getName();


                Intent intent = new Intent(EBookOverviewActivity.this, PDFActivity.class);

                intent.putExtra("pdfName", pdfName);
                intent.putExtra("dirPath", dirPath);
                intent.putExtra("pdfId", pdfId);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("pdfAction", "PRINT");
                intent.putExtra("pdfTitle", pdfTitle);

                startActivity(intent);
            } else {
                Toast.makeText(EBookOverviewActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
            }
        } else {
            NoDataDialogClass noDataDialogClass = new NoDataDialogClass(this, "", "");
            // requireNonNull throws a NullPointerException rather than passing a null window on
            // when the dialog has none.
            DialogShower.show(0, Objects.requireNonNull(noDataDialogClass.getWindow()), noDataDialogClass);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_book_overview);
        ButterKnife.bind(this);

        Gson gson = new Gson();
        // The launching intent must supply the book as a JSON string under "eBookData"; all code
        // below reads the decoded object.
        String json = getIntent().getStringExtra("eBookData");
        ebookData = gson.fromJson(json, EBookData.class);

        if (ebookData.getImage() != null) {
            Glide.with(getApplicationContext()).load(ebookData.getImage().getBaseUrl() + ebookData.getImage().getKey()).into(bookIv);
        }

        bookName1Tv.setText(ebookData.getName());
        bookName2Tv.setText(ebookData.getName());

        // The price follows the rupee sign and a space, unformatted.
        bookPriceTv.setText("₹ " + ebookData.getPrice());

        // The int cast drops any fraction, so a fractional discount such as 0.5 counts as zero and
        // hides both the label and the value; otherwise the value is shown followed by "%".
        if (((int) ebookData.getDiscount()) == 0) {
            discountText.setVisibility(View.GONE);
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setText(ebookData.getDiscount() + "%");
        }

        if (ebookData.getDescription() != null) {
            // Html.fromHtml parses the markup and toString keeps only the text, so tags and
            // styling are dropped from the description.
            String txtDescription = Html.fromHtml(ebookData.getDescription()).toString();

            bookDetailsTv.setText(txtDescription);
        }

        if (ebookData.isPurchased())
            buyNowBtn.setVisibility(View.GONE);
        else
            buyNowBtn.setVisibility(View.VISIBLE);
    }


}
