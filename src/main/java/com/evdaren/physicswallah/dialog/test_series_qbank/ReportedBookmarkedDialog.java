/*
 * Shows a one-line confirmation built from the action and question number stored in the arguments.
 * It uses the doubt_thank_you_dialog layout and closes from that layout's continue button.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evdaren.physicswallah.R;

/**
 * Confirms that a question was reported, bookmarked or removed from the bookmarks. action is
 * "report", "bookmark" or "UnBookmark".
 */
public class ReportedBookmarkedDialog extends DialogFragment {

    public static ReportedBookmarkedDialog newInstance(String action, int questionNo) {
        ReportedBookmarkedDialog fragment = new ReportedBookmarkedDialog();
        Bundle args = new Bundle();
        args.putString("action", action);
        args.putInt("questionNo", questionNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doubt_thank_you_dialog, container, false);
        // The "" default also covers a missing or null action, which would otherwise make the
        // switch throw NullPointerException. Any unmatched action, including "bookmark", falls to
        // the default message.
        String action = requireArguments().getString("action", "");
        int questionNo = requireArguments().getInt("questionNo");
        String message;
        // Example: newInstance("UnBookmark", 7) gives "Question 7 removed from bookmarks".
        // Matching is case-sensitive, so newInstance("Bookmark", 7) gives "Question 7 bookmarked".
        switch (action) {
            case "report":
                message = "Question " + questionNo + " has been reported";
                break;
            case "UnBookmark":
                message = "Question " + questionNo + " removed from bookmarks";
                break;
            default:
                message = "Question " + questionNo + " bookmarked";
                break;
        }
        ((TextView) view.findViewById(R.id.sub_title_tv)).setText(message);
        view.findViewById(R.id.continue_btn).setOnClickListener(v -> dismiss());
        return view;
    }
}
