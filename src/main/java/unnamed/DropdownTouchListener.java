/*
 * Touch listener for an AutoCompleteTextView. On each finger lift it clears helper.i when
 * helper.h() is true, then calls b.f with the helper and the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.b;

public class DropdownTouchListener implements View.OnTouchListener {
    public final b helper;
    public final AutoCompleteTextView dropdownView;

    public DropdownTouchListener(b dropdownHelper, AutoCompleteTextView dropdownView) {
        this.helper = dropdownHelper;
        this.dropdownView = dropdownView;
    }

    @Override
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (helper.h()) {
                helper.i = false;
            }
            b.f(helper, dropdownView);
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
