/*
 * Lists the content items of one question-bank chapter, identified by the subject, chapter and
 * name extras in its intent. onCreate builds the adapter and observes the view model's content
 * list. The adapter calls back to buy an item, either through a points dialog or by loading
 * subject details for the store. It also calls back to save question images into a per-exercise
 * directory. Download state is shared through the login manager: a per-file status keyed by path,
 * and a URL list keyed by exercise. downloadListener2 updates both when a download ends.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.response.QBankContentData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.QBankContentListAdapter;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;

import java.io.File;
import java.util.List;

import unnamed.TypedObserver;
import unnamed.SwitchObserver;
import unnamed.DownloadKeyFactory;

public class QBankContentListActivity extends BaseTestActivity implements EmptyDataListener.CourseContentListener,
    QBankContentListAdapter.DownloadListener {

  public static final int DEFAULT_VALUE = 0;
  @BindView(R.id.tab_name_tv)
  public TextView tabNameTv;
  @BindView(R.id.content_list_rv)
  public RecyclerView contentListRcv;
  @BindView(R.id.no_data_tv)
  public TextView noDataTv;
  public QBankContentListAdapter contentAdapter;
  public String chapterId;
  public String qBankName;
  public String chapterName;
  public String subjectId;

  @Override
  public void contentIsEmpty() {
    contentListRcv.setVisibility(View.GONE);
    noDataTv.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qbank_content);
    ButterKnife.bind(this);

    // getStringExtra returns null for any extra the caller did not set, and these values pass
    // unchecked into the adapter and the request.
    subjectId = getIntent().getStringExtra("subjectId");
    chapterId = getIntent().getStringExtra("chapterId");
    chapterName = getIntent().getStringExtra("chapterName");
    qBankName = getIntent().getStringExtra("qBankName");
    tabNameTv.setText(chapterName);

    QbankViewModel viewModel = new ViewModelProvider(QBankContentListActivity.this).get(QbankViewModel.class);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QBankContentListActivity.this);
    contentListRcv.setLayoutManager(linearLayoutManager);
    contentAdapter = new QBankContentListAdapter(QBankContentListActivity.this, networkManager,
        QBankContentListActivity.this, subjectId, chapterId, chapterName, qBankName);
    contentListRcv.setAdapter(contentAdapter);

    // The activity is passed as the empty-data listener, so contentIsEmpty can fire from this
    // request. TypedObserver receives the list updates for as long as the activity's lifecycle is
    // active.
    viewModel.getQbankContentList(QBankContentListActivity.this, chapterId,
        new SkeletonView(contentListRcv, contentAdapter,
            R.layout.element_loader_2, 15), QBankContentListActivity.this).observe(
        QBankContentListActivity.this, new TypedObserver(QBankContentListActivity.this));
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @OnClick(R.id.back_btn_iv)
  public void previousActivity() {
    onBackPressed();
  }

  @Override
  public void purchaseItem(QBankContentData qBankContentData) {
    // Items sold for points open a purchase dialog with the item's price and id. All other items
    // fetch the subject's details under the fixed program id, showing a progress message
    // meanwhile. SwitchObserver handles the result.
    if (qBankContentData.isAvailableFromPoints()) {
      BuyFromPointsDialog buyFromPointsDialog =
          BuyFromPointsDialog.newInstance(qBankContentData.getPrice(), qBankContentData.get_id(),
              qBankContentData.isAvailableFromPoints(),
              qBankName, "QBANK_SUBJECT", subjectId);
      buyFromPointsDialog.show(getSupportFragmentManager(), "BuyFromPoints");
    } else {
      QbankViewModel qbankViewModel = new ViewModelProvider(this).get(QbankViewModel.class);
      showProgressBar("Opening Store");
      qbankViewModel.getSubjectDetails(Constants.QBANK_PROGRAM_ID, subjectId)
          .observe(this, new SwitchObserver(this));
    }
  }

  @Override
  public void saveImages(List<String> questionImages, List<String> filePaths, String dirName) {
    long start;
    start = System.currentTimeMillis();
    String myDir = FileUtil.getInternalStorageFile(QBankContentListActivity.this) + "/" + dirName;
    File file = new File(myDir);
    // mkdirs also creates any missing parent directories. Its result is not checked.
    if (!file.exists()) {
      file.mkdirs();
    }
    String key = DownloadKeyFactory.buildKey("exercise", dirName);
    // The full URL list is stored under the exercise key before the loop. Each URL is then
    // reported to updateURLList either here, for files that already have a status, or by
    // downloadListener2 when its download ends.
    networkManager.getLoginManager().setURLList(key, questionImages);
    for (int i = 0; i < filePaths.size(); i++) {
      String path = filePaths.get(i);
      // Joins key and path with '#' so the listener can split them back apart. For key K and path
      // p/q.png the value is K#p/q.png, giving keys[0] = K and keys[1] = p/q.png. Neither part may
      // contain '#', or keys[1] would stop at the next one.
      String value = key + "#" + filePaths.get(i);
      String status;
      status = networkManager.getLoginManager().getFileDownloadStatus(filePaths.get(i));
      // A null or empty status means the file has never been marked as downloaded. Any other
      // status skips the download.
      if (status == null || status.equals("")) {
        FileDownloadManager.getInstance(this).downloadWithoutNotification2(questionImages.get(i),
            myDir, path,
            value, 117, downloadListener2);
      } else {
        networkManager.getLoginManager().updateURLList(key, questionImages.get(i));
      }
    }
    // Logs the milliseconds spent in this method, measured from start.
    Log.d("time_taken", String.valueOf(System.currentTimeMillis() - start));
  }

  /**
   * Pause, resume and progress events are ignored. Only the three ending events update the login
   * manager's state.
   */
  public FileDownloadUpdatesListener downloadListener2 = new FileDownloadUpdatesListener() {
    @Override
    public void onDownloadPause(int downloadId, String key, int totalPercent) {

    }

    @Override
    public void onDownloadResume(int downloadId, String key, int totalPercent) {

    }

    @Override
    public void onDownloadCancelled(int downloadId, String key, String url) {
      // A cancelled download reports its URL but leaves the file's status unset, so a later
      // saveImages call downloads it again.
      String[] keys = key.split("#");
      networkManager.getLoginManager().updateURLList(keys[0], url);

    }

    @Override
    public void onProgressChanged(int downloadId, String key, int totalPercent) {
    }

    @Override
    public void onDownloadFailed(int downloadId, String key, int errCode, int progress,
                                 String url) {
      // A failure is handled like a cancellation: the URL is reported and no status is stored.
      String[] keys = key.split("#");
      networkManager.getLoginManager().updateURLList(keys[0], url);
    }

    @Override
    public void onDownloadComplete(int downloadId, String key, int totalPercent, String url) {
      String[] keys = key.split("#");
      // Marking the path DOWNLOADED is what makes saveImages's getFileDownloadStatus lookup for
      // that same path non-empty, so it is not fetched again.
      networkManager.getLoginManager().setFileDownloadStatus(keys[1], "DOWNLOADED");
      networkManager.getLoginManager().updateURLList(keys[0], url);
    }

  };
}
