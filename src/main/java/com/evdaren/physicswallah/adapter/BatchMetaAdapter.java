/*
 * Shows a batch's metadata as key–value rows from a list given at construction, with a separator
 * line under every row except the last.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Meta;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

public class BatchMetaAdapter extends RecyclerView.Adapter<BatchMetaAdapter.DownloadVH> {

  /**
   * Its size sets the row count, and its last index decides which row hides its separator.
   */
  public List<Meta> metas;

  public BatchMetaAdapter(List<Meta> metas) {
    this.metas = metas;
  }

  @Override
  public int getItemCount() {
    return metas.size();
  }

  @Override
  public void onBindViewHolder(@NonNull DownloadVH holder, int position) {
    Meta element = metas.get(position);
    holder.keyView.setText(element.getKey());
    holder.valueView.setText(element.getValue());
    // no separator line after the last entry
    if (position == metas.size() - 1) {
      // With three entries, position 2 hides the line while positions 0 and 1 show it. The else
      // branch restores the line on reused holders.
      holder.lineView.setVisibility(View.GONE);
    } else {
      holder.lineView.setVisibility(View.VISIBLE);
    }
  }

  @NonNull
  @Override
  public DownloadVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_batch_meta, parent, false);
    return new DownloadVH(view);
  }

  /**
   * Holds the key text, value text and separator views, looked up once for each inflated row.
   */
  public static class DownloadVH extends RecyclerView.ViewHolder {

    public TextView keyView;
    public TextView valueView;
    public View lineView;

    public DownloadVH(@NonNull View itemView) {
      super(itemView);

      keyView = itemView.findViewById(R.id.meta_key_tv);
      valueView = itemView.findViewById(R.id.meta_value_tv);
      lineView = itemView.findViewById(R.id.line);
    }
  }

}
