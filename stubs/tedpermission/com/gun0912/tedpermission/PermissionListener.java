// Stand-in for gun0912.ted:tedpermission 2.x (not served by the registries here): the answer to
// TedPermission's check().
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
