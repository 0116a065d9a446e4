/*
 * Shows the chapters of a question-bank category. onCreate parses the category, stored as JSON by
 * the login manager, into QBankListData for its id and title. It then asks for external storage
 * read and write permission. Only when permission is granted does permissionListener build the
 * list, create the adapter and start observing the view model's chapter list. chapterId and
 * qBankData, set in onCreate, are shared with that listener, so the permission check must come
 * after the parse. Denial leaves the screen.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.QBankListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.QBankChapterListAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;

import java.util.List;

import unnamed.ObserverDispatcher;
import unnamed.CancelClickListener;

public class QBankChapterListActivity extends BaseTestActivity implements EmptyDataListener.CourseContentListener {

  public static final int DEFAULT_INDEX = 0;
  @BindView(R.id.tab_name_tv)
  public TextView tabNameTv;
  @BindView(R.id.q_bank_list_rv)
  public RecyclerView qBankListRcv;
  @BindView(R.id.overall_progress_bar)
  public ProgressBar overallProgressBar;
  @BindView(R.id.percent_tv)
  public TextView progressPercentTv;
  @BindView(R.id.no_data_tv)
  public TextView noDataTv;

  public QBankChapterListAdapter chapterListAdapter;
  public String chapterId;
  public QBankListData qBankData;

  /**
   * The callbacks run after TedPermission's check finishes, so nothing below happens until the
   * user answers the permission request.
   */
  public PermissionListener permissionListener = new PermissionListener() {
    @Override
    public void onPermissionGranted() {
      // A ViewModelProvider scoped to this activity returns the same QbankViewModel instance
      // across configuration changes.
      QbankViewModel viewModel = new ViewModelProvider(QBankChapterListActivity.this).get(QbankViewModel.class);

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QBankChapterListActivity.this);
      qBankListRcv.setLayoutManager(linearLayoutManager);
      // The adapter receives the category id and name that onCreate took from the parsed
      // QBankListData.
      chapterListAdapter = new QBankChapterListAdapter(QBankChapterListActivity.this, chapterId, qBankData.getName());
      qBankListRcv.setAdapter(chapterListAdapter);

      // The activity is passed both as context and as the empty-data listener, so contentIsEmpty
      // can fire from this request. The LiveData is observed with the activity as lifecycle owner,
      // so updates stop once it is destroyed.
      viewModel.getQbankChaptersList(QBankChapterListActivity.this, chapterId, new SkeletonView(qBankListRcv,
          chapterListAdapter, R.layout.element_qbank_chapters, 10), QBankChapterListActivity.this).observe(
          QBankChapterListActivity.this, new ObserverDispatcher(QBankChapterListActivity.this));
    }

    @Override
    public void onPermissionDenied(List<String> list) {
      // Without the storage permissions the list is never loaded, so the screen is simply closed.
      onBackPressed();
    }
  };

  @Override
  public void contentIsEmpty() {
    noDataTv.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qbank_chapters);
    ButterKnife.bind(this);

    // The stored category is a JSON string. When it exists, it supplies both the id used to fetch
    // chapters and the title shown in the header.
    if (networkManager.getLoginManager().getQBankCategoryData() != null) {
      Gson gson = new Gson();
      qBankData = gson.fromJson(networkManager.getLoginManager().getQBankCategoryData(), QBankListData.class);
      chapterId = qBankData.get_id();
      tabNameTv.setText(qBankData.getName());
    } else {
      // The dialog cannot be dismissed by back or by an outside tap (setCancelable(false)), so its
      // single button, handled by CancelClickListener, is the only way to close it.
      AlertDialog.Builder builder1 = new AlertDialog.Builder(QBankChapterListActivity.this);
      builder1.setTitle("No QBank Data Available");
      builder1.setPositiveButton("Cancel", new CancelClickListener(
          QBankChapterListActivity.this));
      builder1.setCancelable(false);
      AlertDialog alert11 = builder1.create();
      alert11.show();
    }

    // This check runs in both branches, after the dialog has been shown or the data parsed.
    TedPermission.with(QBankChapterListActivity.this)
        .setPermissionListener(permissionListener)
        .setDeniedMessage(getString(R.string.denied_permission_msg))
        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .check();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Bound by ButterKnife to the header's back arrow.
   */
  @OnClick(R.id.back_btn_iv)
  public void previousActivity() {
    onBackPressed();
  }
}
