package com.gun0912.tedpermission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in test: the screens that ask (ClassroomActivity, SubjectChapters, ProfileEditActivity, ...) are
 * still left out for other gaps (BaseActivity, BaseFragment), so the computed answer is checked here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TedPermissionTest {

    private final List<String> answers = new ArrayList<>();
    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            answers.add("granted");
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            answers.add("denied " + deniedPermissions);
        }
    };

    @Test
    public void theUsersAnswerDecidesAndOnlyPermissionsStillNotHeldAreDenied() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        TedPermission.with(activity).setPermissionListener(listener).setDeniedMessage("no")
                .setPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA).check();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TedPermission.with(activity).setPermissionListener(listener)
                .setPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA).check();

        assertEquals(List.of("denied [" + Manifest.permission.CAMERA + "]", "granted"), answers);
    }
}
