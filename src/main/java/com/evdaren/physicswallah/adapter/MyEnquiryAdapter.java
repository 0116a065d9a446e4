/*
 * Shows a paged list of the user's enquiries, each with a cleaned-up subject, message and creation
 * date. Both diff checks compare only _id, so an item whose id is unchanged counts as unchanged
 * even if its text differs. The subject is cleaned by looking for a "Video Name =" marker and
 * counting slashes. The message has its "MESSAGE : " prefix removed and is cut at its first slash.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.MyEnquiryData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public class MyEnquiryAdapter extends PagedListAdapter<MyEnquiryData, MyEnquiryAdapter.MyEnquiryViewHolder> {

    public MyEnquiryAdapter(Activity activity) {
        super(diffCallback);
    }

    /**
     * Item identity and content equality both use the _id string, so neither check looks at the
     * subject, message or date.
     */
    public static DiffUtil.ItemCallback<MyEnquiryData> diffCallback = new DiffUtil.ItemCallback<MyEnquiryData>() {
        @Override
        public boolean areItemsTheSame(@NonNull MyEnquiryData oldItem, @NonNull MyEnquiryData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull MyEnquiryData oldItem, @NonNull MyEnquiryData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }
    };

    @NonNull
    @Override
    public MyEnquiryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.element_my_enquiry, parent, false);
        return new MyEnquiryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEnquiryViewHolder holder, int position) {
        MyEnquiryData data = getItem(position);
        // Clears any background the recycled row's text views carry before the new text is set.
        holder.subjectTv.setBackgroundResource(0);
        holder.messageTv.setBackgroundResource(0);
        holder.dateTv.setBackgroundResource(0);

        if (!TextUtils.isEmpty(data.getSubject())) {
            holder.subjectTv.setVisibility(View.VISIBLE);
            if (data.getSubject().contains("/")) {
                // Records the index of every slash; for example "A/B/C" gives [1, 3].
                List<Integer> positionOfSlash = new ArrayList<>();
                for (int i = 0; i < data.getSubject().length(); i++) {
                    if (data.getSubject().charAt(i) == '/') {
                        positionOfSlash.add(i);
                    }
                }

                // The marker "Video Name =" is 12 characters long, so the subject shown starts
                // right after it. For example, "X/Video Name = Waves" shows " Waves" with its
                // leading space. Bold tags are removed as plain text, not parsed.
                if (data.getSubject().contains("Video Name =")) {
                    int positionOfVideoName = data.getSubject().indexOf("Video Name =");
                    String sub = data.getSubject().substring(positionOfVideoName + 12).replace("<b>", "").replace("</b>", "");
                    holder.subjectTv.setText(sub);
                } else if (positionOfSlash.size() == 1) {
                    holder.subjectTv.setText(data.getSubject().replace("<b>", "").replace("</b>", ""));
                } else if (positionOfSlash.size() > 1) {
                    String sub = data.getSubject().substring(positionOfSlash.get(0) + 1).replace("<b>", "").replace("</b>", "");
                    holder.subjectTv.setText(sub);
                }
            } else {
                // A subject with no slash is rendered as HTML. The API level check picks the
                // fromHtml overload that takes flags where it exists.
                String subject = data.getSubject();
                if (subject.contains("Video Name =")) {
                    subject = subject.substring(data.getSubject().indexOf("Video Name =") + 12);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.subjectTv.setText(Html.fromHtml(subject, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.subjectTv.setText(Html.fromHtml(subject));
                }
            }
        } else {
            holder.subjectTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getMessage())) {
            holder.messageTv.setVisibility(View.VISIBLE);
            // The prefix is removed and the text is cut at the first slash; "MESSAGE :
            // Hello/extra" becomes "Hello".
            String msg = data.getMessage().replace("MESSAGE : ", "");
            if (msg.contains("/")) {
                int index = msg.indexOf("/");
                msg = msg.substring(0, index);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.messageTv.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.messageTv.setText(Html.fromHtml(msg));
            }
        } else {
            holder.messageTv.setVisibility(View.GONE);
        }

        holder.dateTv.setText(DateTimeConvert.getDate(data.getCreatedAt()));

    }

    public static class MyEnquiryViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectTv, dateTv, messageTv;

        public MyEnquiryViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectTv = itemView.findViewById(R.id.subject_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            messageTv = itemView.findViewById(R.id.message_tv);
        }
    }
}
