/*
 * Shows a list of referral terms. onCreate inflates the layout, binds the views with ButterKnife,
 * reads the string list passed under the "ReferTnC" intent extra and hands it to a ReferTnCAdapter
 * shown in a vertical RecyclerView. The back arrow's click goes to onBackPressed.
 */
package com.evdaren.physicswallah.activity.extras.refernearn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.ReferTnCAdapter;

import java.util.ArrayList;

public class ReferTnCActivity extends BaseActivity {

    public ArrayList<String> tncList = new ArrayList<>();

    @BindView(R.id.tnc_rv)
    public RecyclerView tncRcv;

    @OnClick(R.id.back_btn_iv)
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_tnc);
        // This must follow setContentView so that the bound views exist in the hierarchy; tncRcv
        // stays null until this call returns.
        ButterKnife.bind(this);

        Intent i = getIntent();
        // This replaces the empty list the field started with. Android returns null here when the
        // intent carries no extra under this key.
        tncList = i.getStringArrayListExtra("ReferTnC");

        tncRcv.setLayoutManager(new LinearLayoutManager(this));
        ReferTnCAdapter referTnCAdapter = new ReferTnCAdapter(this, tncList);
        tncRcv.setAdapter(referTnCAdapter);
        referTnCAdapter.notifyDataSetChanged();
    }
}
