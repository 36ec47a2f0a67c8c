/*
 * Button-like layout with a main text, a label and a centred label, built through view binding.
 * Two things decide which of the three texts show: whether the main text is empty, and
 * labelEnabled, a styled attribute fixed at inflation. updateLabelVisibility runs from init and
 * from both main-text setters, so any new way of setting the main text must call it too.
 */
package app.chat.bank.ui.views

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.chat.bank.databinding.ViewTextTitleButtonBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class TextLabelButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(ViewTextTitleButtonBinding::class.java, false, false)

    private val labelEnabled: Boolean

    var mainText: String?
        set(text) {
            updateLabelVisibility(text.isNullOrEmpty())
            binding.textViewMainText.text = text
        }
        get() = binding.textViewMainText.text.toString()

    val mainTextSpannable: SpannableString
        get() = SpannableString(binding.textViewMainText.text)

    fun setMainText(text: SpannableString?) {
        updateLabelVisibility(text.isNullOrEmpty())
        binding.textViewMainText.text = text
    }

    init {
        addView(binding.root)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TextLabelButton)

        // The string at index 0 fills the centred label and the one at index 2 fills the main
        // text, so emptiness below is judged on index 2.
        val mainTextText = attributes.getString(0)
        val labelText = attributes.getString(2)

        binding.textViewCenteredLabel.text = mainTextText
        binding.textViewMainText.text = labelText
        binding.textViewLabel.text = attributes.getText(1)
        labelEnabled = attributes.getBoolean(3, false)

        updateLabelVisibility(labelText.isNullOrEmpty())

        attributes.recycle()
    }

    private fun updateLabelVisibility(mainTextEmpty: Boolean) {
        // When the main text is empty and the label is enabled, only the centred label shows; in
        // every other case the centred label is hidden and the main text and label show.
        binding.textViewCenteredLabel.visibility = if (mainTextEmpty && labelEnabled) View.VISIBLE else View.GONE
        binding.textViewMainText.visibility = if (!(mainTextEmpty && labelEnabled)) View.VISIBLE else View.GONE
        binding.textViewLabel.visibility = if (!mainTextEmpty || !labelEnabled) View.VISIBLE else View.GONE
    }

    fun setOnClickListener(onClick: () -> Unit) {
        binding.root.setOnClickListener(
                OnClickListener {
                    onClick.invoke()
                }
        )
    }

    fun setOnLongClickListener(onClick: () -> Unit) {
        // Returning true marks the long click as consumed.
        binding.root.setOnLongClickListener {
            onClick.invoke()
            true
        }
    }

    fun setButtonClickable(clickable: Boolean) {
        binding.root.isClickable = clickable
        // Clickability and the image view's visibility are switched together.
        binding.imageView.visibility = if (clickable) View.VISIBLE else View.GONE
    }

    fun setMainTextStyle(style: Int) {
        TextViewCompat.setTextAppearance(binding.textViewMainText, style)
    }

    fun setLabelStyle(style: Int) {
        TextViewCompat.setTextAppearance(binding.textViewLabel, style)
    }

    fun setMainTextColor(@ColorRes color: Int) {
        binding.textViewMainText.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setLabelColor(@ColorRes color: Int) {
        binding.textViewLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setSingleLineMainText(singleLine: Boolean) {
        binding.textViewMainText.isSingleLine = singleLine
    }

    fun setEllipsizeLineMainText(ellipsize: TextUtils.TruncateAt?) {
        binding.textViewMainText.ellipsize = ellipsize
    }
}
