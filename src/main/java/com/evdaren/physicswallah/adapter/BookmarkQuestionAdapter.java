/*
 * Each row shows the bookmarked question's text, parsed as HTML after a "Q" number prefix, and
 * wires two taps. The row passes the whole QuestionId to questionClickListener. The bookmark icon
 * passes the bookmark's own id, its SubjectId and the question's id to bookmarkClickListener. The
 * list belongs to the caller and is only read here.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.QuestionBookmarkData;
import com.evdaren.network.response.QuestionId;
import com.evdaren.network.response.SubjectId;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

/**
 * Bookmarked questions of one subject, numbered in list order. A row opens its question; the
 * bookmark icon asks to remove the bookmark.
 */
public class BookmarkQuestionAdapter extends RecyclerView.Adapter<BookmarkQuestionAdapter.QuestionVH> {

    public Activity activity;
    public List<QuestionBookmarkData> questions;
    public QuestionClickListener questionClickListener;
    public BookmarkClickListener bookmarkClickListener;

    public BookmarkQuestionAdapter(Activity activity, List<QuestionBookmarkData> questions,
                                   QuestionClickListener questionClickListener, BookmarkClickListener bookmarkClickListener) {
        this.activity = activity;
        this.questions = questions;
        this.questionClickListener = questionClickListener;
        this.bookmarkClickListener = bookmarkClickListener;
    }

    @NonNull
    @Override
    public QuestionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_bookmark_question, parent, false);
        return new QuestionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionVH holder, int position) {
        QuestionBookmarkData data = questions.get(position);
        // A missing question text becomes empty so the row still shows its number; getQuestionId
        // itself must not be null.
        String text = data.getQuestionId().getText() == null ? "" : data.getQuestionId().getText();
        // Numbering is position + 1, so the first row reads "Q1. ". The prefix is part of the HTML
        // string, so any markup in the text is rendered after the number.
        holder.questionTv.setText(Html.fromHtml("Q" + (position + 1) + ". " + text));
        // Both lambdas capture this bind's data, so each rebind replaces them with ones for the
        // holder's new item.
        holder.layoutLl.setOnClickListener(v -> questionClickListener.onQuestionClicked(data.getQuestionId()));
        holder.bookmarkIv.setOnClickListener(v -> bookmarkClickListener.onBookmarkClicked(data.get_id(),
                data.getSubjectId(), data.getQuestionId().get_id()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public static class QuestionVH extends RecyclerView.ViewHolder {
        public LinearLayout layoutLl;
        public TextView questionTv;
        public ImageView bookmarkIv;

        public QuestionVH(@NonNull View itemView) {
            super(itemView);
            layoutLl = itemView.findViewById(R.id.layout_ll);
            questionTv = itemView.findViewById(R.id.question_tv);
            bookmarkIv = itemView.findViewById(R.id.bookmark_iv);
        }
    }

    public interface QuestionClickListener {
        void onQuestionClicked(QuestionId questionId);
    }

    public interface BookmarkClickListener {
        /**
         * id is the bookmark record's own id; questionId is the bookmarked question's id.
         */
        void onBookmarkClicked(String id, SubjectId subjectId, String questionId);
    }
}
