package app.chat.bank.tools.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The screen the app runs on, for the User-Agent: its size in pixels and its density, e.g.
     * "1080x2340 440dpi".
     */
    public static String getDeviceDescription(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return String.format(Locale.US, "%dx%d %ddpi", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
    }
}
