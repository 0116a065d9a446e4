/*
 * Reads the cached preference list through the login manager, picks the first AboutUs entry of
 * type string and renders its value as HTML. With no cache it shows a skeleton loader over the
 * text instead. In both cases it then requests preferences from the offer-call manager with the
 * cache timestamp. It observes the result with ResponseObserver6 for the activity's lifetime.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdaren.network.response.PreferenceData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.databinding.ActivityAboutUsBinding;
import com.evdaren.physicswallah.model.CacheModal;

import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.JsonUtils;
import unnamed.ResponseObserver6;

/**
 * About-us text: the organisation preference "AboutUs", shown from the preference cache at once
 * and refreshed from the server (ResponseObserver6 updates the text and the cache).
 */
public class AboutUs extends BaseActivity {

    public TextView aboutUs;
    public CacheModal cacheModal;
    public SkeletonScreen skeletonScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        aboutUs = binding.aboutUsTv;
        binding.backBtnIv.setOnClickListener(new ClickDispatcher(this));

        // The same cache key as the contact-us screen, which reads the same preferences.
        String cached = networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_preference");
        // Stays empty when nothing is cached. Otherwise it holds the cached entry's timestamp as a
        // string. Either value goes to getPreference below.
        String timestamp = "";
        if (!TextUtils.isEmpty(cached)) {
            cacheModal = JsonUtils.fromJson(cached, CacheModal.class);
            timestamp = String.valueOf(cacheModal.getTimestamp());
            List<PreferenceData> preferences = new Gson().fromJson(cacheModal.getData(),
                    new TypeToken<List<PreferenceData>>() {
                    }.getType());
            for (PreferenceData data : preferences) {
                // The key match is case-sensitive but the type check ignores case. getValue is
                // cast to String, which the type check is meant to cover. break keeps the first
                // matching entry if several share the key.
                if (data.getKey().equals("AboutUs") && data.getType().toLowerCase().equals("string")) {
                    aboutUs.setText(Html.fromHtml((String) data.getValue()));
                    break;
                }
            }
        } else {
            // skeletonScreen is assigned only on this path, so it stays null whenever the cache
            // already filled the text.
            skeletonScreen = Skeleton.bind(aboutUs).load(R.layout.element_loader).show();
        }
        networkManager.getOfferCallManager().getPreference(timestamp).observe(this, new ResponseObserver6(this));
    }
}
