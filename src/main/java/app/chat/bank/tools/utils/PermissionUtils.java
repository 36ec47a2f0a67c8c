/*
 * Checks and requests Android runtime permissions. The ensure methods check first and only ask the
 * system for what is missing, returning true only when nothing had to be requested. On API levels
 * below 23, everything counts as granted, because permissions were accepted at install time there.
 */
package app.chat.bank.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public static boolean ensurePermission(Context context, String permission) {
        if (hasPermission(context, permission)) {
            return true;
        } else {
            requestPermissions(context, new String[]{permission});
            return false;
        }
    }

    /**
     * The return value reflects state before the request; the user's answer arrives later in the
     * Activity's permission-result callback.
     */
    public static boolean ensurePermissions(Context context, String[] permissions, int code) {
        List<String> notGranted = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) notGranted.add(permission);
        }

        if (notGranted.size() == 0) {
            return true;
        } else {
            String[] notGrantedArr = new String[notGranted.size()];
            for (int i = 0; i < notGranted.size(); i++) {
                notGrantedArr[i] = notGranted.get(i);
            }
            requestPermissions(context, notGrantedArr);
            return false;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        // Anything other than PERMISSION_DENIED counts as granted here.
        return context.checkSelfPermission(permission) != PackageManager.PERMISSION_DENIED;
    }

    public static boolean hasAllPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED)
                return false;
        }

        return true;
    }

    /**
     * Only grantResults is read. An empty array, which Android delivers when a request is
     * cancelled, returns true.
     */
    public static boolean allGranted(int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) return false;
        }
        return true;
    }

    /**
     * Requests are sent only from an Activity, always with request code 0. Any other Context makes
     * this do nothing, so callers get false with no dialog shown.
     */
    private static void requestPermissions(Context context, String[] permissions) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, 0);
        }
    }

}
