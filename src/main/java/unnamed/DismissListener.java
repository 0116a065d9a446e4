/*
 * When the dropdown closes, sets i on the given b to true, stores the current wall-clock time in
 * k, then calls the static e with false.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public class DismissListener implements AutoCompleteTextView.OnDismissListener {
  public final com.google.android.material.textfield.b dropdown;

  public DismissListener(com.google.android.material.textfield.b dropdown) {
    this.dropdown = dropdown;
  }

  @Override
  public void onDismiss() {
    dropdown.i = true;
    dropdown.k = System.currentTimeMillis();
    com.google.android.material.textfield.b.e(dropdown, false);
  }
}
