/*
 * Holds one helper, which reaches its callback only when everything is already held; a grant made
 * through the system dialog arrives in the activity's onRequestPermissionsResult instead.
 */
package com.zenreria.zdzq.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Calls back at once when every permission is held; otherwise shows the rationale, and its
     * confirm asks the system for the permissions.
     */
    public static void requestPermission(Activity activity, String rationale, PermissionCallback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= checks every permission, and one missing makes the whole set missing; an empty
            // list counts as granted.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("权限申请")
                .setMessage(rationale)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // Request code 1 is fixed, so the activity's result handler sees 1 for every
                    // call of this helper.
                    ActivityCompat.requestPermissions(activity, permissions, 1);
                })
                .create().show();
    }
}
