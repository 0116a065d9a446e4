/*
 * Shows a per-question breakdown of a QBank exercise in a RecyclerView. The "type" argument
 * chooses the data and the adapter: "QBank Summary" decodes ExerciseResultData JSON and passes its
 * questions to QbankQuesWiseAdapter, while any other type decodes a JSON question list and passes
 * it to QbankQuesWiseForPauseAdapter. Each factory stores a different key, so the fragment must be
 * created by the factory that matches its type. Connectivity events are listened for between
 * onStart and onStop but not acted on.
 */
package com.evdaren.physicswallah.fragments.qbank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.response.ExerciseResultData;
import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.QbankQuesWiseAdapter;
import com.evdaren.physicswallah.adapter.QbankQuesWiseForPauseAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.util.List;

import unnamed.QuestionListTypeToken;

public class QBankSummaryQuesWiseFragment extends BaseFragment implements ConnectivityChangeListener {

    @BindView(R.id.list_rv)
    public RecyclerView listRcv;
    /**
     * Filled only in the paused mode; it stays null in summary mode.
     */
    public List<Questions> questions;

    /**
     * result must be an ExerciseResultData JSON string; it is read back only when type is "QBank
     * Summary".
     */
    public static QBankSummaryQuesWiseFragment newInstance(String type, String result) {
        QBankSummaryQuesWiseFragment fragment = new QBankSummaryQuesWiseFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("testResultData", result);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * questions must be a JSON array of Questions, and type must not be "QBank Summary". Otherwise
     * onViewCreated reads the absent testResultData, Gson returns null for it, and getQuestions
     * throws NullPointerException.
     */
    public static QBankSummaryQuesWiseFragment newInstanceForPause(String type, String questions) {
        QBankSummaryQuesWiseFragment fragment = new QBankSummaryQuesWiseFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("list", questions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qbank_summary_ques_wise, container, false);
        // activity must be set here because onViewCreated builds both adapters and the layout
        // manager from it.
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        QbankQuesWiseAdapter quesWiseRcvAdapter;
        QbankQuesWiseForPauseAdapter quesWiseForPauseRcvAdapter;
        // Arguments must hold a type; a missing one throws NullPointerException.
        if (bundle.getString("type").equals("QBank Summary")) {
            ExerciseResultData exerciseResult = new Gson().fromJson(bundle.getString("testResultData"), ExerciseResultData.class);
            quesWiseRcvAdapter = new QbankQuesWiseAdapter(activity, exerciseResult.getQuestions());
            listRcv.setAdapter(quesWiseRcvAdapter);

        } else {
            // Paused exercises pass the question list as JSON
            questions = new Gson().fromJson(bundle.getString("list"), new QuestionListTypeToken(this).getType());
            // The decoded list is kept in the questions field and also given to this adapter.
            quesWiseForPauseRcvAdapter = new QbankQuesWiseForPauseAdapter(activity, questions);
            listRcv.setAdapter(quesWiseForPauseRcvAdapter);
        }
        // Set once after either branch has attached its adapter; the RecyclerView lays out items
        // only when it has both.
        listRcv.setLayoutManager(new LinearLayoutManager(activity));
    }


}
