package app.chat.bank.ui.custom

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import ru.diftechsvc.R

/**
 * A caption with its value below it. The caption comes from the layout's `title` attribute or
 * from setTitle; the value is set by the screen.
 */
class TextViewWithTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    private val contentView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        context.obtainStyledAttributes(attrs, R.styleable.TextViewWithTitle).run {
            titleView.text = getText(R.styleable.TextViewWithTitle_title)
            recycle()
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setContent(content: String) {
        contentView.text = content
    }

    /**
     * Keeps the spans, so colours and sizes built by the caller stay.
     */
    fun setContentSpannable(content: Spannable) {
        contentView.text = content
    }
}
