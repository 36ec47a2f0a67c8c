// Stand-in for Input Mask's MaskedTextChangedListener (com.redmadrobot:input-mask-android, 6.x
// API, served by no registry): a TextWatcher that formats what is typed into its field with the
// best fitting of its masks (helper/Mask.kt tells the format), keeps the caret in place, and hands
// the extracted and formatted values to its ValueListener, with whether the mask is filled.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.Notation
import java.lang.ref.WeakReference

/**
 * Has no autoskip or right-to-left option, which the 6.x library's listener takes, and none of its
 * setText, placeholder or length helpers.
 */
open class MaskedTextChangedListener(
    var primaryFormat: String,
    var affineFormats: List<String> = emptyList(),
    var customNotations: List<Notation> = emptyList(),
    var affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    var autocomplete: Boolean = true,
    field: EditText,
    var listener: TextWatcher? = null,
    var valueListener: ValueListener? = null
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    constructor(format: String, field: EditText) : this(primaryFormat = format, field = field)

    private val field = WeakReference(field)
    private var afterText = ""
    private var caretPosition = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        val isDeletion = before > 0 && count == 0
        // Deletion turns autocomplete off, as in the library, but without autoskip, which the
        // library applies at this point to also drop the fixed characters next to the caret.
        val useAutocomplete = if (isDeletion) false else autocomplete
        val caret = if (isDeletion) cursorPosition else cursorPosition + count
        val string = text.toString()
        val result = pickMask(string, caret, useAutocomplete).apply(string, caret, useAutocomplete)
        afterText = result.formattedText
        caretPosition = result.caretPosition
        valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        field.get()?.removeTextChangedListener(this)
        edit?.replace(0, edit.length, afterText)
        field.get()?.setSelection(minOf(caretPosition, edit?.length ?: 0))
        field.get()?.addTextChangedListener(this)
        listener?.afterTextChanged(edit)
    }

    /** On focus, an empty field shows the mask's leading fixed and free characters. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val editText = field.get() ?: return
        if (autocomplete && hasFocus) {
            val text = editText.text.toString()
            val result = pickMask(text, text.length, true).apply(text, text.length, true)
            afterText = result.formattedText
            caretPosition = result.caretPosition
            editText.setText(afterText)
            editText.setSelection(minOf(caretPosition, editText.text.length))
            valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
        }
    }

    private fun pickMask(text: String, caret: Int, autocomplete: Boolean): Mask {
        val primary = Mask(primaryFormat, customNotations)
        if (affineFormats.isEmpty()) return primary
        var best = primary
        var bestAffinity = affinityCalculationStrategy.affinity(primary, text, caret, autocomplete)
        for (format in affineFormats) {
            val mask = Mask(format, customNotations)
            val affinity = affinityCalculationStrategy.affinity(mask, text, caret, autocomplete)
            if (affinity > bestAffinity) {
                best = mask
                bestAffinity = affinity
            }
        }
        return best
    }

    companion object {

        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            valueListener: ValueListener?
        ): MaskedTextChangedListener = installOn(editText, primaryFormat, emptyList(), valueListener = valueListener)

        /** Makes the listener and puts it on the field as its text watcher and focus listener. */
        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String> = emptyList(),
            customNotations: List<Notation> = emptyList(),
            affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
            autocomplete: Boolean = true,
            listener: TextWatcher? = null,
            valueListener: ValueListener? = null
        ): MaskedTextChangedListener {
            val maskedListener = MaskedTextChangedListener(
                primaryFormat, affineFormats, customNotations, affinityCalculationStrategy,
                autocomplete, editText, listener, valueListener
            )
            editText.addTextChangedListener(maskedListener)
            editText.onFocusChangeListener = maskedListener
            return maskedListener
        }
    }
}
