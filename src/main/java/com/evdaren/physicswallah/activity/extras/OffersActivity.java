/*
 * Hosts the offers list. onCreate reads the boolean "storeData" extra, defaulting to false when it
 * is absent, and places an OffersFragment built from it in store_list_container.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.fragments.offers.OffersFragment;

public class OffersActivity extends BaseActivity {

    @OnClick(R.id.back_btn_iv)
    public void back(View view) {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        boolean hasOffer = getIntent().getBooleanExtra("storeData", false);
        OffersFragment offersFragment = OffersFragment.newInstance(hasOffer);
        // commitAllowingStateLoss skips the exception a plain commit throws after the state is
        // saved, accepting that this change can be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.store_list_container, offersFragment).commitAllowingStateLoss();
    }
}
