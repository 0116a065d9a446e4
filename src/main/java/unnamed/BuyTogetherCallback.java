/*
 * Observes one of two kinds of store lookup result and, on success, appends a bundle item to the
 * bottom sheet's list and notifies its adapter of the new row. Each instance is tied to one
 * skeleton position, which it hides when any result arrives, a null result included. An
 * unsuccessful response whose error message is exactly "Unauthorised Access" sends the user to
 * login; other failures add nothing and show nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.EBookResponse2;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.StudyMaterial;
import com.evdaren.physicswallah.dialog.BuyTogetherBottomSheet;
import com.evdaren.physicswallah.model.BuyTogetherModal;
import com.evdaren.physicswallah.utils.AppUtils;

public final class BuyTogetherCallback implements Observer {
    /**
     * Selects the response type: 0 expects a StoreDetailResponse, and any other value expects an
     * EBookResponse2.
     */
    public final int kind;
    public final BuyTogetherBottomSheet sheet;
    /**
     * Indexes the sheet's skeleton views only; new items always go to the end of the list,
     * whatever this value is.
     */
    public final int position;
    public final StudyMaterial material;

    public BuyTogetherCallback(BuyTogetherBottomSheet buyTogetherBottomSheet, int i, StudyMaterial studyMaterial, int kind) {
        this.kind = kind;
        this.sheet = buyTogetherBottomSheet;
        this.position = i;
        this.material = studyMaterial;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BuyTogetherBottomSheet sheet = this.sheet;
                int i = this.position;
                StudyMaterial studyMaterial = this.material;
                StoreDetailResponse response = (StoreDetailResponse) obj;
                // The skeleton is hidden before the null check, so even a null result stops the
                // placeholder.
                sheet.skeletonViews.get(i).hide();
                if (response != null) {
                    if (!response.getSuccess()) {
                        if (response.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(sheet.activity);
                        }
                    } else if (response.getData() != null) {
                        sheet.buyTogetherModals.add(new BuyTogetherModal(studyMaterial.getType(), studyMaterial.getTypeId(), response.getData(), null));
                        // Notifies only the row just appended, at size minus one, so the adapter
                        // updates that single row instead of the whole list.
                        sheet.adapter.notifyItemInserted(sheet.buyTogetherModals.size() - 1);
                    }
                }
                return;
            }
            default: {
                BuyTogetherBottomSheet sheet = this.sheet;
                int i = this.position;
                StudyMaterial studyMaterial = this.material;
                EBookResponse2 response = (EBookResponse2) obj;
                sheet.skeletonViews.get(i).hide();
                if (response != null) {
                    if (!response.getSuccess()) {
                        if (response.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(sheet.activity);
                        }
                    } else if (!response.getData().isEmpty()) {
                        // Only the first book in the returned list is used, and an empty list adds
                        // nothing.
                        sheet.buyTogetherModals.add(new BuyTogetherModal(studyMaterial.getType(), studyMaterial.getTypeId(), null, (ECommBookData) response.getData().get(0)));
                        sheet.adapter.notifyItemInserted(sheet.buyTogetherModals.size() - 1);
                    }
                }
                return;
            }
        }
    }
}
