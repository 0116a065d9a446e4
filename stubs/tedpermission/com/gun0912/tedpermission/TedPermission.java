// Stand-in for gun0912.ted:tedpermission 2.x (not served by the registries here). check() asks the
// framework: permissions already held answer at once; the others are requested from the user through
// the activity's ActivityResultRegistry, and the listener hears granted, or denied with the permissions
// still not held (the denied message is then shown as a toast).
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TedPermission {
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PermissionListener listener;
        private CharSequence deniedMessage;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedMessage(CharSequence deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            List<String> missing = notHeld();
            if (missing.isEmpty()) {
                listener.onPermissionGranted();
            } else if (context instanceof ComponentActivity) {
                ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                        "TedPermission#" + REQUESTS.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> {
                            launcher[0].unregister();
                            answer(notHeld());
                        });
                launcher[0].launch(missing.toArray(new String[0]));
            } else {
                // Missing permissions count as denied here without the user being asked, unlike
                // TedPermission, which opens its own activity to ask from any context.
                answer(missing);
            }
        }

        private void answer(List<String> denied) {
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            // The denied message is only a toast here, where TedPermission shows it in a dialog
            // that can lead to the app's settings.
            if (deniedMessage != null) {
                Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
            }
            listener.onPermissionDenied(denied);
        }

        private List<String> notHeld() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }
    }
}
