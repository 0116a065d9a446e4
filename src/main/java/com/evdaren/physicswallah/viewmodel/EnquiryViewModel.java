/*
 * Serves the enquiry screens. One call fetches the list of enquiry issue types through the
 * injected NetworkManager. Another builds a paged LiveData of the user's past enquiries from a new
 * MyEnquiriesDataFactory and the shared pagingConfig.
 */
package com.evdaren.physicswallah.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.EnquiryIssuesResponse;
import com.evdaren.network.response.MyEnquiryData;
import com.evdaren.physicswallah.activity.factory.MyEnquiriesDataFactory;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

public class EnquiryViewModel extends ViewModel {
    @Inject
    public NetworkManager networkManager;

    /**
     * 20 items per page with no placeholders, so the first load asks for 60 enquiries. It is
     * static and not final, so all instances share it.
     */
    public static PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build();

    /**
     * Injection must finish before getEnquiryIssues can use networkManager.
     */
    public EnquiryViewModel() {
        MyApplication.getDaggerComponent().inject(this);
    }

    public LiveData<EnquiryIssuesResponse> getEnquiryIssues() {
        return networkManager.getEnquiryCallManager().getEnquiryIssues();
    }

    /**
     * A new factory is built on each call, so every call returns an independent list that reloads
     * from the first page.
     */
    public LiveData<PagedList<MyEnquiryData>> getMyEnquiries(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.EBookListener eBookListener) {
        MyEnquiriesDataFactory myEnquiriesDataFactory = new MyEnquiriesDataFactory(activity, skeletonView, eBookListener);
        return new LivePagedListBuilder<>(myEnquiriesDataFactory, pagingConfig).build();
    }

}
