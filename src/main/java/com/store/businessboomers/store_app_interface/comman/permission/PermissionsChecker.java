/*
 * Checks through ContextCompat whether the app holds given permissions; REQUIRED_PERMISSION lists
 * a single entry, the storage-write permission.
 */
package com.store.businessboomers.store_app_interface.comman.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {
    public static String[] REQUIRED_PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Context context;

    public PermissionsChecker(Context context) {
        this.context = context;
    }

    //check permission
    public boolean lacksPermissions(String... permissions) {
        // Returns true at the first denied permission, and an empty argument list returns false.
        for (String string : permissions) {
            if (lacksPermission(string)) {
                return true;
            }
        }
        return false;
    }

    //lack of permission
    private boolean lacksPermission(String permission) {
        // Only a PERMISSION_DENIED result counts as lacking.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
