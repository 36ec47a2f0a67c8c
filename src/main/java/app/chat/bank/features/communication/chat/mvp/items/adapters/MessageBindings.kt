package app.chat.bank.features.communication.chat.mvp.items.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.chat.bank.progressbar.ProgressBarVisibilityListener
import app.chat.bank.tools.GlideApp
import com.bumptech.glide.request.h.e_2
import com.bumptech.glide.request.i.b_2

/**
 * Both branches set visibility and text, so a reused view never keeps the previous item's text.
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

        GlideApp.with(this)
            .r(url)
            .K0(ProgressBarVisibilityListener(progressBar))
            .s0(object : e_2(this@setupBodyImage) {
                override fun b(resource: Drawable, transition: b_2<in Drawable>?) {
                    super.b(resource, transition)
                    progressBar.visibility = View.GONE
                }

                override fun e(errorDrawable: Drawable?) {
                    super.e(errorDrawable)
                    progressBar.visibility = View.VISIBLE
                }

                override fun d(placeholder: Drawable?) {
                    super.d(placeholder)
                    progressBar.visibility = View.GONE
                }
            })

    } else {
        // Without a URL the image and its progress bar are both hidden and the drawable is
        // cleared, so a reused view shows nothing from an earlier item.
        visibility = View.GONE
        progressBar.visibility = View.GONE

        GlideApp.with(this).l(this)
        setImageDrawable(null)
    }
}
