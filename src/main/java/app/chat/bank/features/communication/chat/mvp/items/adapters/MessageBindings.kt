/*
 * Extension helpers shared by the incoming and outgoing message holders fill a body text view and
 * a body image with its loading spinner. Each helper either shows the content or, for null input,
 * hides and resets the view, so that recycled holders keep no stale content.
 */
package app.chat.bank.features.communication.chat.mvp.items.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.chat.bank.progressbar.ProgressBarVisibilityListener
import app.chat.bank.tools.GlideUtils
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Null hides the view and blanks its text. An empty string still counts as content and keeps the
 * view visible.
 */
fun TextView.setupBodyText(text: String?) {
    if (text != null) {
        visibility = View.VISIBLE
        this.text = text
    } else {
        visibility = View.GONE
        this.text = ""
    }
}

fun ImageView.setupBodyImage(url: String?, progressBar: ProgressBar) {
    if (url != null) {
        visibility = View.VISIBLE

        // Besides ProgressBarVisibilityListener, the custom target hides the spinner on success,
        // failure and clear, so the spinner is hidden however the request ends.
        GlideUtils.getRequestManager(this)
            .load(url)
            .listen(ProgressBarVisibilityListener(progressBar))
            .into(object : DrawableImageViewTarget(this@setupBodyImage) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    super.onResourceReady(resource, transition)
                    progressBar.visibility = View.GONE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    progressBar.visibility = View.GONE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    super.onLoadCleared(placeholder)
                    progressBar.visibility = View.GONE
                }
            })

    } else {
        visibility = View.GONE
        progressBar.visibility = View.GONE

        // Clearing cancels any load still pending for a previous item before the drawable is
        // dropped, so a late result cannot land in the hidden view.
        GlideUtils.getRequestManager(this).clear(this)
        setImageDrawable(null)
    }
}
