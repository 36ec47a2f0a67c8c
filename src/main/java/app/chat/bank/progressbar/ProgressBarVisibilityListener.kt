/*
 * Glide request listener that hides a progress bar once an image load ends, whether it succeeded
 * or failed. It holds the bar through a WeakReference so that the listener does not keep the view
 * alive. If the view has already been collected, each callback does nothing.
 */
package app.chat.bank.progressbar

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

class ProgressBarVisibilityListener(
    progressBar: ProgressBar
) : RequestListener<Drawable> {

    private val progressBar = WeakReference(progressBar)

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        progressBar.get()?.visibility = View.GONE
        // Returning false lets Glide go on with its normal handling, which sets the error or
        // loaded drawable on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        progressBar.get()?.visibility = View.GONE
        return false
    }
}
