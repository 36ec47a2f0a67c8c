package app.chat.bank.tools;

import android.view.View;

public final class GlideUtils {

    public static AppRequestManager getRequestManager(View view) {
        // Throws ClassCastException if the returned manager is not an AppRequestManager.
        return (AppRequestManager) com.bumptech.glide.c_2.u(view);
    }

}
