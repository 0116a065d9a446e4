/*
 * Binds a paged list of tests into rows that show the name, question count, marks, duration, a
 * price tag and a download icon. For each row it checks a per-test download flag, kept by the
 * login manager under a key of test name plus id, against whether the test's folder exists in
 * internal storage, and it writes any corrected flag back. A row whose flag reads DOWNLOADING
 * starts its download through the hosting activity while it is being bound. Taps on the icon and
 * on the row go to ItemClickListener2 objects built from this adapter, the key, the item, the
 * holder and the position.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;

import unnamed.ItemClickListener2;

public class TestListAdapter extends PagedListAdapter<TestListData, TestListAdapter.TestListViewHolder> {

    public Context context;
    public PurchaseListener purchaseListener;
    public NetworkManager networkManager;
    public BaseTestActivity activity;

    /**
     * The shared diffCallback is handed to the paging base class, so row identity comes from the
     * test id and content changes come from equals.
     */
    public TestListAdapter(Context context, PurchaseListener purchaseListener, NetworkManager networkManager, BaseTestActivity activity) {
        super(diffCallback);
        this.context = context;
        this.activity = activity;
        this.purchaseListener = purchaseListener;
        this.networkManager = networkManager;
    }

    @NonNull
    @Override
    public TestListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series_list, parent, false);
        return new TestListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestListViewHolder holder, int position) {

        TestListData response = getItem(position);

        // The activity's progress indicator is hidden on every bind, so it goes away as soon as
        // any row is drawn.
        activity.hideProgress();

        // Name and id are joined with no separator. For example, name "Mock 1" and id "abc" give
        // "Mock 1abc". The same key names the stored download status and is passed to both click
        // listeners and to the download call.
        String preferenceKey = response.getName() + response.get_id();

        holder.testNameTv.setText(response.getName());
        holder.questionCountTv.setText(String.valueOf(response.getTotalQuestions()));
        holder.marksCountTv.setText(String.valueOf(response.getTotalMarks()));
        // The pattern flags are nullable Booleans, so they are null-checked before unboxing. When
        // a flag is set, it replaces the server's total marks with a fixed figure. The NEET check
        // runs second, so its figure wins if both flags are true.
        if(response.getEnableNewJeeTestPatter() != null && response.getEnableNewJeeTestPatter())    {
            holder.marksCountTv.setText("300");
        }
        if(response.getEnableNewNeetTestPatter() != null && response.getEnableNewNeetTestPatter())    {
            holder.marksCountTv.setText("720");
        }
        holder.durationTv.setText(String.valueOf(response.getMaxDuration()));

        // Each test's files sit in a folder named by its id under internal storage. The presence
        // of that folder is what counts as downloaded when the stored status is empty or stale.
        String testDir = FileUtil.getInternalStorageFile(context) + "/" + response.get_id();
        File testDirFl = new File(testDir);

        String downloadStatus = "";

        // check if test is downloaded or not
        if(networkManager.getLoginManager().getTestDownloadStatus(preferenceKey).equals(""))   {
            if(testDirFl.exists())  {
                // file exists but preference key is empty
                downloadStatus = "DOWNLOADED";
                networkManager.getLoginManager().setTestDownloadStatus(preferenceKey, "DOWNLOADED");
            }
            else    {
                // if file not exists
                downloadStatus = "NOT_DOWNLOADED";
                networkManager.getLoginManager().setTestDownloadStatus(preferenceKey, "NOT_DOWNLOADED");
            }
        }
        else    {
            // if preference already exists
            downloadStatus = networkManager.getLoginManager().getTestDownloadStatus(preferenceKey);
            // A stored DOWNLOADING or NOT_DOWNLOADED is kept as it is. Only DOWNLOADED is checked
            // against the disk, so a folder deleted outside this code turns the row back to
            // NOT_DOWNLOADED.
            if(downloadStatus.equals("DOWNLOADED")) {
                // if test is marked as downloaded, then check that the test dir still exists
                if(!testDirFl.exists()) {
                    // if test dir has been deleted but preference key is there, mark it as not downloaded
                    downloadStatus = "NOT_DOWNLOADED";
                    networkManager.getLoginManager().setTestDownloadStatus(preferenceKey, "NOT_DOWNLOADED");
                }
            }
        }

        // A status outside these three cases sets no icon, so a reused holder keeps its previous
        // image. The icon's visibility is settled again by the price tag below.
        switch (downloadStatus)   {
            case "DOWNLOADED":
                holder.downloadIv.setVisibility(View.VISIBLE);
                holder.downloadIv.setImageResource(R.drawable.downloaded_test_series);
                break;
            case "NOT_DOWNLOADED":
                holder.downloadIv.setImageResource(R.drawable.download_test_series);
                break;
            case "DOWNLOADING":

                // The download starts only with a connection. It receives the test data stored for
                // this id, the id, the status key, a second key of the form key#id (for example
                // "Mock 1abc#abc") and the row position. Offline, the status stays DOWNLOADING, so
                // the next bind of this row tries again.
                if(AppUtils.isConnectedToInternet(context))  {
                    activity.startDownloadAnimation(holder.downloadIv);

                    activity.downloadTestData(networkManager.getLoginManager().getTestData(response.get_id()), response.get_id(),
                            preferenceKey, preferenceKey + "#" + response.get_id(), position);
                }
                else    {
                    Toast.makeText(context, "No Internet", Toast.LENGTH_SHORT).show();
                }

                break;
        }

        // tag
        if(response.getPrice() == 0)  {
            holder.purchaseTv.setText("FREE");
            holder.purchaseLl.setBackgroundResource(R.drawable.element_test_list_free);
            holder.downloadIv.setVisibility(View.VISIBLE);
        }
        else    {
            if(response.isPurchased())   {
                holder.purchaseTv.setText("PURCHASED");
                holder.purchaseLl.setBackgroundResource(R.drawable.element_test_list_free);
                holder.downloadIv.setVisibility(View.VISIBLE);
            }
            else    {
                holder.purchaseTv.setText("PAID");
                holder.purchaseLl.setBackgroundResource(R.drawable.element_test_list_paid);
                holder.downloadIv.setVisibility(View.GONE);
            }
        }

        // click listeners
        holder.downloadIv.setOnClickListener(new ItemClickListener2(this, preferenceKey, response, holder, position));

        // Both taps use ItemClickListener2, and the two calls differ only in the order of the key
        // and item arguments.
        holder.testRl.setOnClickListener(new ItemClickListener2(this, response, preferenceKey, holder, position));

    }

    /**
     * Callbacks for the screen that hosts the list: one opens a test's instructions along with its
     * current download status, and one handles a plain row tap.
     */
    public interface PurchaseListener   {
        void startTestInstructionActivity(TestListData testListData, String downloadStatus);

        void onTestListItemClick(TestListData testListData);
    }

    /**
     * Looks up the row's views once per inflated row, so later binds reuse them.
     */
    public static class TestListViewHolder extends RecyclerView.ViewHolder  {

        public RelativeLayout testRl;
        public TextView testNameTv, questionCountTv, marksCountTv, durationTv, purchaseTv;
        public LinearLayout purchaseLl;
        public ImageView downloadIv;

        public TestListViewHolder(@NonNull View itemView) {
            super(itemView);

            testRl = itemView.findViewById(R.id.test_rl);
            testNameTv = itemView.findViewById(R.id.test_name_tv);
            questionCountTv = itemView.findViewById(R.id.question_count_tv);
            marksCountTv = itemView.findViewById(R.id.marks_count_tv);
            durationTv = itemView.findViewById(R.id.duration_tv);
            TextView startDateTv = itemView.findViewById(R.id.start_date_tv);
            purchaseLl = itemView.findViewById(R.id.purchase_ll);
            purchaseTv = itemView.findViewById(R.id.purchase_tv);
            downloadIv = itemView.findViewById(R.id.download_iv);
        }
    }

    /**
     * Rows are the same test when their ids match. Contents are compared with TestListData.equals;
     * if that class does not override equals, this compares references, and every newly loaded
     * instance counts as changed.
     */
    public static DiffUtil.ItemCallback<TestListData> diffCallback = new DiffUtil.ItemCallback<TestListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull TestListData oldItem, @NonNull TestListData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull TestListData oldItem, @NonNull TestListData newItem) {
            return oldItem.equals(newItem);
        }
    };
}
