/*
 * Loads a URL into an ImageView through the app's request manager; a null or empty URL is skipped,
 * so the view keeps whatever image it already shows.
 */
package app.chat.bank.tools.image;

import android.widget.ImageView;

import app.chat.bank.tools.GlideUtils;

public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        if (url != null && !url.isEmpty())
            GlideUtils.getRequestManager(imageView)
                    .load(url)
                    .into(imageView);
    }

}
