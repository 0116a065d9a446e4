package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class ActivityClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    public final Object target;

    public ActivityClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public ActivityClickListener(BatchOrderSummaryActivity batchOrderSummaryActivity) {
        this.kind = 500;
        this.target = batchOrderSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The drawer closes before the wallet screen opens.
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, WalletActivity.class));
                return;
            }
            case 500: {
                BatchOrderSummaryActivity activity = (BatchOrderSummaryActivity) this.target;
                activity.onBackPressed();
                return;
            }
        }
    }
}
