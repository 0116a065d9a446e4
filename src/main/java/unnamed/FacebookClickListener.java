/*
 * Click handler for a Facebook SDK button: it logs the button's event through
 * InternalAppEventsLogger, then passes the click to one stored listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.FacebookButtonBase;
import com.facebook.appevents.InternalAppEventsLogger;

public class FacebookClickListener implements View.OnClickListener {
    public final FacebookButtonBase button;
    
    public FacebookClickListener(final FacebookButtonBase button) {
        this.button = button;
    }
    
    @Override
    public void onClick(final View view) {
        final FacebookButtonBase button = this.button;
        final Context context = button.getContext();
        final int i = FacebookButtonBase.i;
        // Logging happens before forwarding, even when neither listener is set.
        new InternalAppEventsLogger(context).logEventImplicitly(button.b_3);
        // d takes precedence, and c runs only when d is null, so at most one listener is called.
        final View.OnClickListener d = this.button.d;
        if (d != null) {
            d.onClick(view);
        }
        else {
            final View.OnClickListener c = this.button.c;
            if (c != null) {
                c.onClick(view);
            }
        }
    }
}
