/*
 * Pages test categories into cards showing a two-digit position, name, optional description and
 * image, plus either a subscribed or an explore card depending on purchase state. PagedListAdapter
 * supplies the items and uses the diff callback to match old and new pages by id. Binding resets
 * backgrounds and fills the text. It loads the image with Glide from a base URL plus key, or falls
 * back to a default drawable. It then attaches a click handler given the adapter and the bound
 * item.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.TestCategoryData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;

import java.util.Locale;

import unnamed.ItemClickListener;
import unnamed.ViewInflater;

public class TestCategoryAdapter
    extends PagedListAdapter<TestCategoryData, TestCategoryAdapter.CategoryVH> {

  public Context context;
  public NetworkManager networkManager;
  /**
   * This is the same object as context, cast when the adapter is built; a context that is not a
   * BaseActivity makes the constructor throw ClassCastException.
   */
  public BaseActivity activity;

  public TestCategoryAdapter(Context context, NetworkManager networkManager) {
    super(diffCallback);
    this.context = context;
    this.networkManager = networkManager;
    this.activity = (BaseActivity) context;
  }

  /**
   * Both checks compare only ids, so an item whose id is unchanged counts as unchanged and is not
   * rebound, even if its name or description differs.
   */
  public static DiffUtil.ItemCallback<TestCategoryData> diffCallback = new DiffUtil.ItemCallback<TestCategoryData>() {

    @Override
    public boolean areItemsTheSame(@NonNull TestCategoryData oldItem,
        @NonNull TestCategoryData newItem) {
      return oldItem.get_id().equals(newItem.get_id());
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(@NonNull TestCategoryData oldItem,
        @NonNull TestCategoryData newItem) {
      return oldItem.get_id().equals(newItem.get_id());
    }
  };

  @NonNull @Override public CategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_test_series, parent, false);
    return new CategoryVH(view);
  }

  @Override public void onBindViewHolder(@NonNull CategoryVH holder, int position) {

    TestCategoryData data = getItem(position);
    // Setting resource 0 removes any background left on a recycled holder by an earlier bind.
    holder.testImageIv.setBackgroundResource(0);
    holder.testNameTv.setBackgroundResource(0);
    holder.testDescTv.setBackgroundResource(0);
    // The number is 1-based and zero-padded to two digits, so position 0 shows "01" and position
    // 11 shows "12"; from position 99 on, three digits appear.
    holder.positionTv.setText(
        String.format(Locale.getDefault(), "%02d", (position + 1)));
    holder.testNameTv.setText(data.getName());
    // A null or empty description hides the view with GONE so it takes no space; otherwise the
    // HTML is parsed and flattened to plain text, and two leading spaces are added.
    if (TextUtils.isEmpty(data.getDescription())) {
      holder.testDescTv.setVisibility(View.GONE);
    } else {
      holder.testDescTv.setVisibility(View.VISIBLE);
      String desc = Html.fromHtml(data.getDescription()).toString();
      holder.testDescTv.setText("  " + desc);
    }

    // The URL is the base URL and key joined with nothing between them; without an image id, the
    // default drawable replaces whatever a recycled holder last showed.
    if (data.getImageId() != null) {
      Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .load(data.getImageId().getBaseUrl() + data.getImageId().getKey())
          .into(new BitmapImageViewTarget(holder.testImageIv));
    } else {
      holder.testImageIv.setImageResource(R.drawable.default_qbank);
    }

    // Exactly one of the two cards is visible for each item.
    if(data.isPurchased()) {
      holder.subscribeCv.setVisibility(View.VISIBLE);
      holder.exploreCv.setVisibility(View.GONE);
    } else {
      holder.subscribeCv.setVisibility(View.GONE);
      holder.exploreCv.setVisibility(View.VISIBLE);
    }

    // The handler receives this row's item itself rather than its position.
    holder.layoutLl.setOnClickListener(new ItemClickListener(this, data));

  }

  public static class CategoryVH extends RecyclerView.ViewHolder {

    public ImageView testImageIv;
    public TextView positionTv, testNameTv, testDescTv;
    public CardView subscribeCv, exploreCv;
    public LinearLayout layoutLl;

    public CategoryVH(@NonNull View itemView) {
      super(itemView);

      testImageIv = itemView.findViewById(R.id.test_image_iv);
      positionTv = itemView.findViewById(R.id.position_tv);
      testNameTv = itemView.findViewById(R.id.test_name_tv);
      testDescTv = itemView.findViewById(R.id.test_desc_tv);
      exploreCv = itemView.findViewById(R.id.explore_cv);
      subscribeCv = itemView.findViewById(R.id.subscribe_cv);
      layoutLl = itemView.findViewById(R.id.layout_ll);
    }
  }
}
