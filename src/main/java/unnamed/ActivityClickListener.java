package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryComparativeFragment;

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

    public ActivityClickListener(QBankSummaryActivity qBankSummaryActivity) {
        this.kind = 300;
        this.target = qBankSummaryActivity;
    }

    public ActivityClickListener(TestSummaryComparativeFragment fragment) {
        this.kind = 301;
        this.target = fragment;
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
            // The question-wise tab.
            case 300:
                ((QBankSummaryActivity) this.target).showTab(2);
                return;
            // The score chart.
            case 301:
                ((TestSummaryComparativeFragment) this.target).changeTab(0);
                return;
        }
    }
}
