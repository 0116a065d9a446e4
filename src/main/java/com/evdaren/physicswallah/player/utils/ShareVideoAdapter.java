/*
 * RecyclerView adapter that lists the apps in `resolveInfos` as rows, one row per entry in list
 * order. Each bind reads the app's label and icon through the activity's PackageManager, loads the
 * icon into the row with Glide, and hands this adapter plus the row's ResolveInfo to an
 * ItemClickListener. Subclasses must supply hideDialog().
 */
package com.evdaren.physicswallah.player.utils;

import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;

import unnamed.ItemClickListener;
import unnamed.ViewInflater;

public abstract class ShareVideoAdapter extends RecyclerView.Adapter<ShareVideoAdapter.ShareVh> {

    /**
     * Row count and row order both come from this list. A null list makes getItemCount throw.
     */
    public ArrayList<ResolveInfo> resolveInfos;
    public FragmentActivity activity;
    public String shareTitle;

    public ShareVideoAdapter(ArrayList<ResolveInfo> resolveInfos, FragmentActivity activity, String shareTitle) {
        this.resolveInfos = resolveInfos;
        this.activity = activity;
        this.shareTitle = shareTitle;
    }

    @Override
    public int getItemCount() {
        return resolveInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShareVh holder, int position) {
        ResolveInfo resolveInfo = resolveInfos.get(position);
        // The label is looked up from the PackageManager on every bind and is not cached in the
        // holder.
        holder.nameTv.setText(resolveInfo.loadLabel(activity.getPackageManager()));
        Glide.with(activity).load(resolveInfo.loadIcon(activity.getPackageManager())).into(holder.imageIv);
        // A new listener is created on every bind with this position's ResolveInfo, so a recycled
        // row never keeps the previous app's target.
        holder.layoutView.setOnClickListener(new ItemClickListener(this,resolveInfo));
    }

    @NonNull
    @Override
    public ShareVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareVh(ViewInflater.inflate(parent, R.layout.element_share_video,parent,false));
    }

    /**
     * Abstract, so every concrete adapter decides how its surrounding dialog is hidden.
     */
    public abstract void hideDialog();

    public class ShareVh extends RecyclerView.ViewHolder {

        public TextView nameTv;
        public ImageView imageIv;
        public LinearLayout layoutView;

        /**
         * Views are looked up once per holder from the element_share_video layout and reused
         * across binds.
         */
        public ShareVh(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            imageIv = itemView.findViewById(R.id.image_iv);
            layoutView = itemView.findViewById(R.id.layout_ll);
        }
    }
}
