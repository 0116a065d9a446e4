/*
 * Works out the discounted price from the screen's store data and passes it to buyVideoSol.
 */
package unnamed;

import android.view.View;

import com.evdaren.physicswallah.activity.book.VideoSolutionBaseClass;

/**
 * Buy button of the video-solution screens (BuyVideoSolActivity, VideoSolutionActivity). The
 * price to pay is the store price less its percentage discount, as the screens show it.
 */
public final class BuyNowClickListener implements View.OnClickListener {
    public final VideoSolutionBaseClass activity;

    public BuyNowClickListener(VideoSolutionBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // buyVideoSol ignores the tap while there is no store data.
        float price = 0f;
        // With no store data the price stays 0.
        if (activity.storeListData != null) {
            price = activity.storeListData.getPrice();
            if (activity.storeListData.getDiscount() > 0) {
                // The discount is a percentage of the price. Price 500 with discount 20 gives 500
                // − 20×500/100 = 400; a discount of 0 or less leaves the price unchanged.
                price -= activity.storeListData.getDiscount() * activity.storeListData.getPrice() / 100;
            }
        }
        activity.buyVideoSol(price);
    }
}
