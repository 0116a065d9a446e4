/*
 * Dialog button listener, shared through one static instance, that dismisses the dialog whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE;
    
    static {
        INSTANCE = new DismissDialogListener2();
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        int default_TAB = ExerciseActivity.defaultTab;
        // The button index n is ignored.
        dialogInterface.dismiss();
    }
}
