/*
 * Status row that turns a bank status code into a label, a left icon and, for failure codes, the
 * error text colour. It can also toggle an image and the clickability of its root view. The
 * enabled state is read from a styled boolean attribute at construction, defaulting to false.
 */
package app.chat.bank.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlinx.android.synthetic.main.view_bank_status_button.view.*
import ru.diftechsvc.R

class BankStatusButton(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    companion object {}

    init {
        inflate(context, R.layout.view_bank_status_button, this)
        context.obtainStyledAttributes(attributeSet, R.styleable.BankStatusButton).run {
            setButtonEnabled(getBoolean(0, false))
            recycle()
        }
    }

    /**
     * Sets the drawable on the left at its intrinsic size and clears the other three sides. The
     * text colour is changed only when isError is true.
     */
    private fun applyStatus(statusTextRes: Int, iconRes: Int, isError: Boolean = false) = text_view_bank_status_title.run {
        text = context.getString(statusTextRes)
        text_view_bank_status_title.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.resources, iconRes, null), null, null, null)
        if (isError) setTextColor(ContextCompat.getColor(context, R.color.text_error))
    }

    /**
     * Codes group by icon: 10 and 20 are done; 17, 18, 19 and 31 are delay; 30 and 97 are removed;
     * 36 is warning; 15, 25, 32, 35 and 40 are error and also recolour the text. Any other string
     * matches no branch and leaves the earlier label and icon in place. For example, "25" gives
     * status string 25, the error icon and the error colour.
     */
    fun setBankStatus(status: String) {
        when (status){
            "10" -> applyStatus(R.string.payment_orders_bank_status_10, R.drawable.bank_status_done)
            "15" -> applyStatus(R.string.payment_orders_bank_status_15, R.drawable.bank_status_error, isError = true)
            "17" -> applyStatus(R.string.payment_orders_bank_status_17, R.drawable.bank_status_delay)
            "18" -> applyStatus(R.string.payment_orders_bank_status_18, R.drawable.bank_status_delay)
            "19" -> applyStatus(R.string.payment_orders_bank_status_19, R.drawable.bank_status_delay)
            "20" -> applyStatus(R.string.payment_orders_bank_status_20, R.drawable.bank_status_done)
            "25" -> applyStatus(R.string.payment_orders_bank_status_25, R.drawable.bank_status_error, isError = true)
            "30" -> applyStatus(R.string.payment_orders_bank_status_30, R.drawable.bank_status_removed)
            "31" -> applyStatus(R.string.payment_orders_bank_status_31, R.drawable.bank_status_delay)
            "32" -> applyStatus(R.string.payment_orders_bank_status_32, R.drawable.bank_status_error, isError = true)
            "35" -> applyStatus(R.string.payment_orders_bank_status_35, R.drawable.bank_status_error, isError = true)
            "36" -> applyStatus(R.string.payment_orders_bank_status_36, R.drawable.bank_status_warning)
            "40" -> applyStatus(R.string.payment_orders_bank_status_40, R.drawable.bank_status_error, isError = true)
            "97" -> applyStatus(R.string.payment_orders_bank_status_97, R.drawable.bank_status_removed)
        }
    }

    /**
     * View.setOnClickListener marks a view clickable, so calling the listener setter below after
     * disabling makes root clickable again. Attach the listener first.
     */
    fun setButtonEnabled(enabled: Boolean) {
        imageView.visibility = if (enabled) View.VISIBLE else View.GONE
        root.isClickable = enabled
    }

    /**
     * Takes a plain lambda and attaches it to the inner root view, not to this layout.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        root.setOnClickListener { onClick.invoke() }
    }
}
