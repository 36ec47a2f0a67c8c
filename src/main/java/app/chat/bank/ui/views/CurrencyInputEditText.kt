/*
 * Amount input that limits typing through DecimalInputFilter, reports values through
 * AmountTextWatcher, and paints an optional currency suffix just after the typed text.
 */
package app.chat.bank.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import ru.diftechsvc.R

class CurrencyInputEditText(context: Context, attrs: AttributeSet) :
    TextInputEditText(context, attrs) {

    private val watcher = AmountTextWatcher(null)
    /**
     * Built lazily on first draw, so the colour, size and typeface are copied once, and later
     * changes to the view's own values are not seen.
     */
    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            color = currentTextColor
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
            textSize = this@CurrencyInputEditText.textSize
            typeface = this@CurrencyInputEditText.typeface
        }
    }
    private val textBounds = Rect()
    private var suffix: String? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CurrencyInputEditText).run {
            // The leading space separates the suffix from the number; if the attribute is missing,
            // no suffix is drawn.
            suffix = getString(0)?.let { " $it" }
            recycle()
        }
        // Assigning filters replaces any set from XML, such as a maxLength filter.
        filters = arrayOf(DecimalInputFilter())
        addTextChangedListener(watcher)
    }

    fun setValueListener(listener: (value: Double?) -> Unit) = watcher.setValueListener(listener)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the suffix right after the typed text, on the first line's baseline
        val baseline = getLineBounds(0, textBounds)
        val currentText = text.toString()
        if (currentText.isNotEmpty()) {
            // For example, text measuring 60 px with 16 px of left padding starts the suffix at x
            // = 76, and empty text draws nothing.
            val x = textPaint.measureText(currentText) + paddingLeft
            suffix?.let { canvas.drawText(it, x, baseline.toFloat(), textPaint) }
        }
    }
}
