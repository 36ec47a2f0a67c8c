/*
 * Gets the request manager Glide keeps for a view's lifecycle and casts it to AppRequestManager,
 * which works only when Glide is set up to create that class.
 */
package app.chat.bank.tools;

import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideUtils {

    public static AppRequestManager getRequestManager(View view) {
        return (AppRequestManager) Glide.with(view);
    }

}
