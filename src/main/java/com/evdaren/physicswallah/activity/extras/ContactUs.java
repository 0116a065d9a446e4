/*
 * Runs the contact screen: a support tab listing enquiry topics to select and submit, and a
 * my-issues tab listing the user's enquiries, both in one RecyclerView whose adapter is replaced
 * on each tab change. onCreate fills the support e-mail from cached preferences when present, then
 * requests fresh ones with the cached timestamp or an empty one. onSubmitBtnClicked stores the
 * issue and message, then calls submitReport directly or, with no stored e-mail, opens an e-mail
 * dialog; updateEmail saves an address and calls submitReport. submitReport relies on those stored
 * fields, so it must run after onSubmitBtnClicked.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdaren.network.models.ContactUsModel;
import com.evdaren.network.models.ReportQuestionResponse;
import com.evdaren.network.response.EnquiryIssuesData;
import com.evdaren.network.response.OrderDetailsResponse;
import com.evdaren.network.response.PreferenceData;
import com.evdaren.network.response.PurchasedHardBooksData;
import com.evdaren.network.utils.NetworkUtils;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.EnquiryAdapter;
import com.evdaren.physicswallah.adapter.MyEnquiryAdapter;
import com.evdaren.physicswallah.dialog.EnterEmailDialog;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.listener.EnquiryListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.EnquiryViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchClickListener;
import unnamed.JsonUtils;
import unnamed.ObserverDispatcher;
import unnamed.ResponseObserver;
import unnamed.StringBuilderFactory2;
import unnamed.TypedObserver;
import unnamed.UiResultObserver;

public class ContactUs extends BaseActivity implements EnquiryListener, EmptyDataListener.EBookListener {

  @BindView(R.id.back_btn_iv)
  public ImageView backBtn;
  @BindView(R.id.email_tv)
  public TextView emailTv;
  @BindView(R.id.enquiry_rcv)
  public RecyclerView enquiryRcv;
  @BindView(R.id.enquiry_tv)
  public TextView enquiryTv;

  @BindView(R.id.support_cv)
  public CardView supportTab;
  @BindView(R.id.my_issue_cv)
  public CardView myIssueTab;
  @BindView(R.id.support_iv)
  public ImageView supportIv;
  @BindView(R.id.my_issue_iv)
  public ImageView myIssueIv;
  @BindView(R.id.support_tv)
  public TextView supportTv;
  @BindView(R.id.my_issue_tv)
  public TextView myIssueTv;

  public EnquiryViewModel viewModel;
  public ContactUsModel contactUsModel = null;
  public CacheModal cacheModal;
  public List<PreferenceData> preferences;
  public EnquiryAdapter enquiryAdapter;
  public MyEnquiryAdapter myEnquiryAdapter;
  /**
   * Index of the selected enquiry topic, or -1 when none is selected. It is passed to each new
   * EnquiryAdapter, so the selection survives tab switches.
   */
  public int selectedEnquiryIndex = -1;
  public EnquiryIssuesData selectedIssue;
  public String reportMessage, subEnquiry;
  public String enquiryType = "", enquiryTypeId = "", enquiryTypeName = "";

  public static final int defaultTab = 0;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contact_us);
    ButterKnife.bind(this);
    // The three extras are read only when type is present. getStringExtra gives null for any that
    // are absent, and submitReport's isEmpty checks treat null the same as empty.
    if (getIntent().hasExtra("type")) {
      enquiryType = getIntent().getStringExtra("type");
      enquiryTypeId = getIntent().getStringExtra("typeId");
      enquiryTypeName = getIntent().getStringExtra("typeName");
    }

    viewModel = new ViewModelProvider(this).get(EnquiryViewModel.class);

    enquiryRcv.setLayoutManager(new LinearLayoutManager(this));

    backBtn.setOnClickListener(v -> super.onBackPressed());

    selectTab(defaultTab);

    hideProgress();

    String response = networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_preference");
    if(!TextUtils.isEmpty((response))) {
      cacheModal = JsonUtils.fromJson(response, CacheModal.class);

      // The cache holds a JSON list. The TypeToken keeps the element type, so Gson builds
      // PreferenceData objects rather than maps.
      Type listType = new TypeToken<ArrayList<PreferenceData>>() {
      }.getType();

      preferences = new Gson().fromJson(cacheModal.getData(), listType);

      for (PreferenceData data : preferences) {
        // Only the first entry keyed ContactUs whose type is object, in any letter case, is used.
        // Its value is reserialized to JSON and parsed again as a ContactUsModel.
        if (data.getKey().equals("ContactUs") && data.getType().toLowerCase().equals("object")) {
          Gson gson = new Gson();
          String eurl = gson.toJson(data.getValue());

          contactUsModel = JsonUtils.fromJson(eurl, ContactUsModel.class);
          emailTv.setText(StringBuilderFactory2.create("E-mail : ").append(contactUsModel.getEmailAddress()).toString());
          break;
        }
      }
    }

    String timestamp1;
    // With no cache, an empty timestamp is sent and a progress bar is shown while loading.
    // Otherwise the cached timestamp goes with the request.
    if(cacheModal!=null)
      timestamp1 = String.valueOf(cacheModal.getTimestamp());
    else {
      showProgressBar("Loading Details");
      timestamp1 = "";
    }

    networkManager.getOfferCallManager()
        .getPreference(timestamp1)
        .observe(this, new TypedObserver(this));

    supportTab.setOnClickListener(v -> selectTab(0));
    myIssueTab.setOnClickListener(v -> selectTab(1));

    emailTv.setOnClickListener(new DispatchClickListener(this));
  }

  /**
   * Each tab switch builds a new adapter, replaces the RecyclerView's adapter and requests the
   * data again. Positions other than 0 or 1 do nothing.
   */
  public final void selectTab(int position) {
    switch (position) {
      case 0:
        supportIv.setImageResource(R.drawable.email_active);
        supportTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        myIssueIv.setImageResource(R.drawable.my_issue_inactive);
        myIssueTv.setTextColor(getResources().getColor(R.color.tab_inactive));
        enquiryTv.setVisibility(View.VISIBLE);
        enquiryAdapter = new EnquiryAdapter(new ArrayList<>(), this, selectedEnquiryIndex, this);
        enquiryRcv.setAdapter(enquiryAdapter);
        // Five placeholder rows of the enquiry layout are shown at once. The skeleton is handed to
        // the response observer along with the activity.
        SkeletonView skeletonView = new SkeletonView(enquiryRcv, enquiryAdapter, R.layout.element_enquiry, 5);
        skeletonView.show();
        viewModel.getEnquiryIssues().observe(this, new ResponseObserver(this, skeletonView));
        break;
      case 1:
        supportIv.setImageResource(R.drawable.email_inactive);
        supportTv.setTextColor(getResources().getColor(R.color.tab_inactive));
        myIssueIv.setImageResource(R.drawable.my_issue_active);
        myIssueTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        enquiryTv.setVisibility(View.GONE);
        myEnquiryAdapter = new MyEnquiryAdapter(this);
        enquiryRcv.setAdapter(myEnquiryAdapter);
        // Six placeholder rows of the my-enquiry layout. This skeleton is not shown here but is
        // passed to the view model call.
        SkeletonView myEnquirySkeleton = new SkeletonView(enquiryRcv, myEnquiryAdapter, R.layout.element_my_enquiry, 6);
        viewModel.getMyEnquiries(this, myEnquirySkeleton, ContactUs.this).observe(this, new ObserverDispatcher(this));
        break;
    }
  }

  @Override
  public void eBooksIsEmpty() {

  }

  @Override
  public void onEnquiryNameClicked(int position) {
    // Toggles the selection: tapping the selected topic clears it, and tapping any other topic
    // selects that one. With index 2 selected, tapping 2 gives -1 and tapping 3 gives 3.
    if (position == selectedEnquiryIndex) {
      selectedEnquiryIndex = -1;
      enquiryAdapter.updateView(selectedEnquiryIndex);
    } else {
      selectedEnquiryIndex = position;
      enquiryAdapter.updateView(selectedEnquiryIndex);
    }
  }

  @Override
  public void subEnquiryClicked(String subEnquiryName) {
    subEnquiry = subEnquiryName;
  }

  @Override
  public void onSubmitBtnClicked(EnquiryIssuesData enquiryIssuesData, String message) {
    selectedIssue = enquiryIssuesData;
    // Reset on every submit, so the details that submitReport appends always start from this
    // prefix.
    reportMessage = "MESSAGE : " + message;
    if (TextUtils.isEmpty(networkManager.getLoginManager().getEmail())) {
      new EnterEmailDialog(this).show(getSupportFragmentManager(), "EnterEmailDialog");
    } else {
      submitReport(networkManager.getLoginManager().getEmail());
    }
  }

  @Override
  public void dialogDismissed() {
    // Moves to the my-issues tab, which requests the enquiry list again.
    selectTab(1);
  }

  @Override
  public void updateEmail(String email) {
    networkManager.getLoginManager().setEmail(email);
    submitReport(email);
  }

  public final void submitReport(String email) {
    showProgressBar(null);

    String issue;
    // The issue path is topic/sub-enquiry, prefixed with the launch item's type, name and id when
    // all three are present. For example, type BOOK, name Algebra, id 7, topic Delivery and
    // sub-enquiry Late give "BOOK NAME :Algebra BOOK ID :7/Delivery/Late".
    if (!TextUtils.isEmpty(enquiryType) && !TextUtils.isEmpty(enquiryTypeId) && !TextUtils.isEmpty(enquiryTypeName)) {
      issue = issue = enquiryType + " NAME :" + enquiryTypeName + " " + enquiryType + " ID :" + enquiryTypeId + "/" + selectedIssue.getName() + "/" + subEnquiry;
    } else {
      issue = selectedIssue.getName() + "/" + subEnquiry;
    }

    // Further details are appended as slash-separated "LABEL : value" pairs, starting with the app
    // version.
    reportMessage = reportMessage + "/APP_VERSION : " + new NetworkUtils(ContactUs.this).getAppVersion();

    // Order details are added only for BOOK enquiries when a purchased-book response is stored.
    // The payment id is looked up by the first order detail's book id, and the price is truncated
    // to an int, so 499.9 becomes 499.
    if(!TextUtils.isEmpty(networkManager.getLoginManager().getPurchasedBookResponse())
        && !TextUtils.isEmpty(enquiryType) && enquiryType.equals("BOOK")) {
      PurchasedHardBooksData hardBooksData = new Gson().fromJson(networkManager.getLoginManager().getPurchasedBookResponse(), PurchasedHardBooksData.class);
      String orderId = hardBooksData.get_id();
      int amount = (int) hardBooksData.getPrice();
      String bookId = ((OrderDetailsResponse) hardBooksData.getOrderDetails().get(0)).getBook().get_id();
      String paymentId = networkManager.getLoginManager().getPaymentId(bookId);

      reportMessage = reportMessage + "/ORDER_ID : " + orderId + "/AMOUNT : " + amount + "/PAYMENT_ID : " + paymentId;
    }

    if (!TextUtils.isEmpty(networkManager.getLoginManager().getCity())) {
      reportMessage = reportMessage + "/CITY : " + networkManager.getLoginManager().getCity();
    }

    if (!TextUtils.isEmpty(networkManager.getLoginManager().getPinCode())) {
      reportMessage = reportMessage + "/PINCODE : " + networkManager.getLoginManager().getPinCode();
    }

    // The request carries the user's first name and mobile number, the e-mail, the issue path, the
    // built message and a fixed program id.
    ReportQuestionResponse request = new ReportQuestionResponse(
        networkManager.getLoginManager().getFirstName(),
        networkManager.getLoginManager().getMobile(),
        email, issue, reportMessage, "YOUR_PROGRAM_ID");

    networkManager.getEnquiryCallManager().reportEnquiry(request).observe(this, new UiResultObserver(this));
  }
}
