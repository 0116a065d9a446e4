package unnamed;

import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class BackClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    public final Object target;

    public BackClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public BackClickListener(TestSeriesInstructionsActivity testSeriesInstructionsActivity) {
        this.kind = 300;
        this.target = testSeriesInstructionsActivity;
    }

    public BackClickListener(QBankSummaryActivity qBankSummaryActivity) {
        this.kind = 301;
        this.target = qBankSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The drawer closes before the refer-and-earn screen (ReferEarnActivity) opens.
                mainActivity.hamburgerClicked();
                mainActivity.moveToReferNEarn();
                return;
            }
            // The instructions tab.
            case 300:
                ((TestSeriesInstructionsActivity) this.target).showTab(1);
                return;
            // The topic-wise tab.
            case 301:
                ((QBankSummaryActivity) this.target).showTab(1);
                return;
        }
    }
}
