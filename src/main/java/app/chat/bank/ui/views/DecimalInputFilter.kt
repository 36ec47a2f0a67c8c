/*
 * Limits a decimal field to maxIntegerDigits integer digits and maxFractionDigits fraction digits
 * with at most one ',' separator, and turns any typed '.' into ','.
 */
package app.chat.bank.ui.views

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter(private val maxIntegerDigits: Int = 9, private val maxFractionDigits: Int = 2) : InputFilter {

    override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
    ): CharSequence? {
        // Returning null tells the framework to keep the typed text as it is.
        if (dest == null) {
            return null
        }
        val inputString = source.toString().replace(".", ",")
        // Builds the value the field would hold after this edit, without grouping spaces, so the
        // limits apply to the result and not only to the typed chunk.
        val valueString: String = StringBuilder(dest).replace(dstart, dend, inputString)
                .filterNot { it.isWhitespace() }.toString()

        val separatorCount = valueString.filter { it == ',' }.length

        return when (separatorCount) {
            0 -> {
                val decString = valueString.filter { it.isDigit() }
                if (decString.length <= maxIntegerDigits) {
                    inputString
                } else {
                    ""
                }
            }
            1 -> {
                val divided = valueString.split(',')
                val integerPartLength = divided[0].filter { it.isDigit() }.length
                val fractionLength = divided[1].filter { it.isDigit() }.length

                // Returning "" drops the edit; with the defaults, typing 5 after "12,34" makes a
                // three-digit fraction and is refused, while typing ',' into an empty field
                // inserts "0,".
                if (integerPartLength > maxIntegerDigits || fractionLength > maxFractionDigits) {
                    ""
                } else if (integerPartLength == 0) {
                    "0$inputString"
                } else {
                    inputString
                }
            }
            else -> ""
        }
    }
}
