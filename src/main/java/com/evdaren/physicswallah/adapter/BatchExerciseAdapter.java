/*
 * Lists the exercises of a batch topic as a paged list, showing each exercise's title with a quiz
 * icon and either a lock or an arrow depending on access. Rows are bound from the
 * BatchTopicContentData the paging list delivers. The constructor keeps batch-level state shared
 * by all rows: the purchase flag, fee, the user's mobile, the network manager and the listeners.
 * Taps on a row's card go to an ActionClickListener2 built from this adapter and the row's
 * element.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;

import java.util.List;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

public class BatchExerciseAdapter extends PagedListAdapter<BatchTopicContentData, BatchExerciseAdapter.ExerciseViewHolder> {

  public FragmentActivity activity;
  public Intent intent;
  public PayTmPaymentListener paymentListener;
  public BatchData batchData;
  public String mobile;
  public NetworkManager networkManager;
  public DownloadListener downloadListener;
  public BaseActivity baseActivity;
  /**
   * Total fee of the batch, or 0 when the batch has no fee object.
   */
  public float fee;

  public BatchExerciseAdapter(FragmentActivity activity, PayTmPaymentListener paymentListener,
                              NetworkManager networkManager, DownloadListener downloadListener,
                              BatchData batchData, Subject selectedSubject, BatchTopicsData selectedTopic) {
    super(diffCallback);
    this.activity = activity;
    this.paymentListener = paymentListener;
    this.batchData = batchData;
    // Read once here from the login manager, so later changes to the login are not seen by this
    // adapter.
    this.mobile = networkManager.getLoginManager().getMobile();
    this.networkManager = networkManager;
    this.downloadListener = downloadListener;
    // The activity passed in must be a BaseActivity, or this cast throws ClassCastException when
    // the adapter is created.
    baseActivity = (BaseActivity) activity;


    fee = batchData.getFee() != null ? batchData.getFee().getTotal() : 0;


  }

  @NonNull
  @Override
  public ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_notes_new, parent, false);
    return new ExerciseViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ExerciseViewHolder holder, int position) {
    baseActivity.hideProgress();
    BatchTopicContentData element = getItem(position);
    // The title comes from the first exercise id, so getExerciseIds must hold at least one entry;
    // an empty list makes get(0) throw.
    holder.titleView.setText(element.getExerciseIds().get(0).getTitle());
    holder.iconView.setImageResource(R.drawable.quiz_active);
    // The download icon stays hidden for every exercise row, whatever its access state.
    holder.downloadView.setVisibility(View.GONE);
    holder.titleView.setBackgroundResource(0);

    // locked unless the batch is purchased or the exercise is free
    if (batchData.isPurchased() || element.isFree()) {
      holder.lockView.setVisibility(View.GONE);
      holder.arrowView.setVisibility(View.VISIBLE);
      holder.endIconLayout.setVisibility(View.VISIBLE);
    } else {
      // Both branches set all three views, because a reused holder may come from a row with the
      // other access state.
      holder.lockView.setVisibility(View.VISIBLE);
      holder.arrowView.setVisibility(View.GONE);
      holder.endIconLayout.setVisibility(View.GONE);
    }

    // A new listener is made on every bind, so it refers to the element now at this position
    // rather than one the reused holder showed before.
    holder.layoutCard.setOnClickListener(new ActionClickListener2(this, element));

  }

  /**
   * The identity and content checks both compare only _id, so a row counts as unchanged whenever
   * its _id stays the same.
   */
  public static DiffUtil.ItemCallback<BatchTopicContentData> diffCallback =
    new DiffUtil.ItemCallback<BatchTopicContentData>() {

      @Override
      public boolean areItemsTheSame(@NonNull BatchTopicContentData oldItem,
                                     @NonNull BatchTopicContentData newItem) {
        return oldItem.get_id().equals(newItem.get_id());
      }

      @SuppressLint("DiffUtilEquals")
      @Override
      public boolean areContentsTheSame(@NonNull BatchTopicContentData oldItem,
                                        @NonNull BatchTopicContentData newItem) {
        return oldItem.get_id().equals(newItem.get_id());
      }
    };

  public static class ExerciseViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView iconView;
    public ImageView downloadView;
    public CardView layoutCard;
    public ImageView arrowView;
    public ImageView lockView;
    public RelativeLayout endIconLayout;

    public ExerciseViewHolder(@NonNull View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title_tv);
      TextView pagesTv = itemView.findViewById(R.id.pages_tv);
      iconView = itemView.findViewById(R.id.icon_iv);
      layoutCard = itemView.findViewById(R.id.layout_cv);
      arrowView = itemView.findViewById(R.id.arrow_iv);
      lockView = itemView.findViewById(R.id.lock_iv);

      downloadView = itemView.findViewById(R.id.download_iv);
      endIconLayout = itemView.findViewById(R.id.end_icon_rl);
    }
  }

  /**
   * Callback for saving images, which receives the image URLs, the titles and an order id.
   */
  public interface DownloadListener {
    void saveImages(List<String> imagesUrls, List<String> titles,
                    String orderId);
  }
}
