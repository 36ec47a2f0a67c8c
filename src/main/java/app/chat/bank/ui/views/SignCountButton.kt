/*
 * Inflates a layout that shows a count and passes taps on its inner signContainer to a plain
 * Kotlin callback.
 */
package app.chat.bank.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_signs_button.view.signContainer
import kotlinx.android.synthetic.main.view_signs_button.view.text_view_sign_count
import ru.diftechsvc.R

class SignCountButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        ViewGroup.inflate(context, R.layout.view_signs_button, this)
    }

    fun setSignsCount(count: Int) {
        text_view_sign_count.text = count.toString()
    }

    /**
     * Overloads View.setOnClickListener by parameter type; the listener goes on signContainer, not
     * on this view itself.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        signContainer.setOnClickListener(
                OnClickListener {
                    onClick.invoke()
                }
        )
    }
}
