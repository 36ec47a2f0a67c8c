/*
 * A numeric PIN pad built from an inflated layout, which reports taps to pluggable callbacks.
 * Digit buttons, fingerprint, delete and the help label each feed one nullable listener. The view
 * sets no digit state of its own. Three observable flags switch child visibility, and two of them
 * share the bottom-left slot. Fingerprint and delete are never both shown.
 */
package app.chat.bank.features.auth.mvp.pin

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.view_pin_keyboard.view.*
import ru.diftechsvc.R

class PinKeyboardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle)
{
    /**
     * Each listener may stay null. A tap then does nothing, so the owner must set these before
     * input matters.
     */
    var numberListener: ((String) -> Unit)? = null
    var helpListener: (() -> Unit)? = null
    var fingerprintListener: (() -> Unit)? = null
    var deleteListener: (() -> Unit)? = null

    /**
     * Showing delete always hides fingerprint. Hiding delete restores fingerprint only when it is
     * allowed. Example: with isFingerprintVisible true, setting true gives delete VISIBLE and
     * fingerprint GONE, and setting false gives delete GONE and fingerprint VISIBLE. The initial
     * false is never pushed to the views until the first assignment.
     */
    var isShowDeleteAction: Boolean by Delegates.observable(false) { _, _, isShow ->
        iv_delete_action.visibility = if (isShow) View.VISIBLE else View.GONE
        iv_fingerprint.visibility =
                if (!isShow && isFingerprintVisible) View.VISIBLE else View.GONE
    }

    /**
     * This flag alone cannot reveal the fingerprint icon while delete is showing. It only records
     * permission until delete is hidden.
     */
    var isFingerprintVisible: Boolean by Delegates.observable(true) { _, _, isVisible ->
        iv_fingerprint.visibility = if (!isShowDeleteAction && isVisible) View.VISIBLE else View.GONE
    }

    var isHelpVisible: Boolean by Delegates.observable(true) { _, _, isVisible ->
        tv_cant_enter.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    init
    {
        // Inflation must come first, since the observable setters below and the click wiring touch
        // child views that exist only after this.
        inflate(context, R.layout.view_pin_keyboard, this)

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PinKeyboardView)
        // Styleable index 1 seeds help visibility and index 0 seeds fingerprint visibility. The
        // current flag values act as defaults when the attribute is absent, and the assignments
        // also fire the observers.
        isHelpVisible = typedArray.getBoolean(1, isHelpVisible)
        isFingerprintVisible = typedArray.getBoolean(0, isFingerprintVisible)
        typedArray.recycle()

        // Each digit button emits its own displayed text, not a fixed number, so the value sent
        // depends on the label in the layout.
        button_0.setOnClickListener {
            numberListener?.invoke(button_0.text.toString())
        }
        button_1.setOnClickListener {
            numberListener?.invoke(button_1.text.toString())
        }
        button_2.setOnClickListener {
            numberListener?.invoke(button_2.text.toString())
        }
        button_3.setOnClickListener {
            numberListener?.invoke(button_3.text.toString())
        }
        button_4.setOnClickListener {
            numberListener?.invoke(button_4.text.toString())
        }
        button_5.setOnClickListener {
            numberListener?.invoke(button_5.text.toString())
        }
        button_6.setOnClickListener {
            numberListener?.invoke(button_6.text.toString())
        }
        button_7.setOnClickListener {
            numberListener?.invoke(button_7.text.toString())
        }
        button_8.setOnClickListener {
            numberListener?.invoke(button_8.text.toString())
        }
        button_9.setOnClickListener {
            numberListener?.invoke(button_9.text.toString())
        }
        iv_fingerprint.setOnClickListener {
            fingerprintListener?.invoke()
        }
        iv_delete_action.setOnClickListener {
            deleteListener?.invoke()
        }
        tv_cant_enter.setOnClickListener {
            helpListener?.invoke()
        }
    }
}
