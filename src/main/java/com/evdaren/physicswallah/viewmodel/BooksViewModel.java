/*
 * Serves book screens: paged lists of e-books, store books, purchased e-books, purchased hard
 * books and book video solutions, plus single book, cart and order calls. Each paged method builds
 * a new data source factory from the caller's activity, listener and view pieces. It then wraps
 * that factory with the shared pagingConfig into a LiveData of PagedList. The non-paged methods
 * pass through to the books call manager on the injected NetworkManager. None of these methods
 * keeps a reference to a factory, so every call starts a separate paged list.
 */
package com.evdaren.physicswallah.viewmodel;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.Address1;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.EBookData;
import com.evdaren.network.response.EBookResponse2;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.PurchasedBooksData;
import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.activity.factory.BookVideoSolDataFactory;
import com.evdaren.physicswallah.activity.factory.EBooksDataFactory;
import com.evdaren.physicswallah.activity.factory.ECommBookDataFactory;
import com.evdaren.physicswallah.activity.factory.PurchasedBooksDataFactory;
import com.evdaren.physicswallah.activity.factory.PurchasedHBDataFactory;
import com.evdaren.physicswallah.adapter.PurchasedBooksAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.PurchasedHBModal;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

public class BooksViewModel extends ViewModel {
    /**
     * Set during construction by the Dagger component; clearCart, getBookDetail and
     * createOrderForHardBooks all dereference it.
     */
    @Inject
    public NetworkManager networkManager;

    /**
     * The same values as the other view models in this package: 20 items per page and no
     * placeholders, so a first load asks for 60 items. It is static and not final, so it is shared
     * by all instances.
     */
    public static PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build();

    /**
     * Injection runs first so that networkManager is set before any method can be called.
     */
    public BooksViewModel() {
        MyApplication.getDaggerComponent().inject(this);
    }


    public LiveData<SuccessResponse> clearCart() {
        return networkManager.getBooksCallManager().clearCart();
    }

    public LiveData<EBookResponse2> getBookDetail(String bookId) {
        return networkManager.getBooksCallManager().getBookDetail(bookId);
    }

    /**
     * Only five values come from the caller. The call manager's three trailing parameters are
     * always sent as an empty string, 0 and an empty string.
     */
    public LiveData<CreateOrderResponse> createOrderForHardBooks(String addressId, String source, Address1 address, String tilerId, String couponCode) {
        return networkManager.getBooksCallManager().createOrderForHardBook(addressId, source, address, tilerId, couponCode, "", 0, "");
    }

    /**
     * bookCategory is fixed into the factory for the list's lifetime; showing a new category takes
     * a new call and a new observer.
     */
    public LiveData<PagedList<EBookData>> getEBooks(Activity activity, EmptyDataListener.EBookListener eBookListener, SkeletonView skeletonView, String bookCategory) {
        EBooksDataFactory eBooksDataFactory = new EBooksDataFactory(activity, eBookListener, skeletonView, bookCategory);
        return new LivePagedListBuilder<>(eBooksDataFactory, pagingConfig).build();
    }

    public LiveData<PagedList<ECommBookData>> getECommBooks(Activity activity, EmptyDataListener.EBookListener eBookListener, SkeletonView skeletonView, String bookCategory) {
        ECommBookDataFactory eCommBooksDataFactory = new ECommBookDataFactory(activity, eBookListener, skeletonView, bookCategory);
        return new LivePagedListBuilder<>(eCommBooksDataFactory, pagingConfig).build();
    }

    /**
     * Unlike the other book lists, this factory takes the RecyclerView and its adapter rather than
     * a skeleton view.
     */
    public LiveData<PagedList<PurchasedBooksData>> getPurchasedEBooks(Activity activity, EmptyDataListener.PurchasedBookListener eBookListener, RecyclerView recyclerView, PurchasedBooksAdapter purchasedBooksAdapter) {
        PurchasedBooksDataFactory purchasedBooksDataFactory = new PurchasedBooksDataFactory(activity, eBookListener, recyclerView, purchasedBooksAdapter);
        return new LivePagedListBuilder<>(purchasedBooksDataFactory, pagingConfig).build();
    }

    public LiveData<PagedList<PurchasedHBModal>> getPurchasedHardBooks(FragmentActivity activity, EmptyDataListener.EBookListener eBookListener, SkeletonView skeletonView) {
        PurchasedHBDataFactory purchasedHBDataFactory = new PurchasedHBDataFactory(activity, eBookListener, skeletonView);
        return new LivePagedListBuilder<>(purchasedHBDataFactory, pagingConfig).build();
    }

    /**
     * subjectId is fixed into the new factory, so each subject gives a separate paged list.
     */
    public LiveData<PagedList<StudyMaterialData>> getBookVideoSolution(FragmentActivity activity, SkeletonView skeletonView, String subjectId, EmptyDataListener.EBookListener eBookListener) {
        BookVideoSolDataFactory bookVideoSolDataFactory = new BookVideoSolDataFactory(activity, skeletonView, subjectId, eBookListener);
        return new LivePagedListBuilder<>(bookVideoSolDataFactory, pagingConfig).build();
    }
}
