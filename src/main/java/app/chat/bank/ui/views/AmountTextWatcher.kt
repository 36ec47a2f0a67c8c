/*
 * Formats an amount field as the user types and reports the parsed value to an optional listener.
 * Each edit reaches afterTextChanged, which groups the integer digits in threes with spaces,
 * writes the result back into the Editable, and then passes the text's numeric value to the
 * listener, or null when the text is blank.
 */
package app.chat.bank.ui.views

import android.text.Editable
import android.text.TextWatcher
import app.chat.bank.tools.extensions.getDecimalFormatSymbols
import app.chat.bank.tools.extensions.toDoubleWithSeparator

class AmountTextWatcher(private var valueListener: ((Double?) -> Unit)?) : TextWatcher {

    /**
     * Holds the last text handled, so the same text is never formatted or reported twice in a row.
     */
    private var lastText: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        // Writing back in formatThousands fires afterTextChanged again, and this check ends that
        // cycle once the same text returns.
        if (lastText != text) {
            lastText = text

            if (s != null) {
                formatThousands(s)
            }

            valueListener?.invoke(
                    if (text.isNotBlank()) {
                        text.toDoubleWithSeparator(getDecimalFormatSymbols().decimalSeparator)
                    } else {
                        null
                    }
            )
        }
    }

    private fun formatThousands(s: Editable) {
        val reg = ",".toRegex()
        s.replace(reg, "")

        //Удаление всех пробелов (то бишь whitespaces)
        val result = s.filterNot { it.isWhitespace() }

        //Разбиение строки на дробную и целую часть.
        //Символом-разделителем является ',' или последний элемент, в случаи если ',' нема
        val wrapperList = StringBuilder(result)
        val separator: Char? = wrapperList.find { it == ',' }

        //Индекс куда вставлять первый пробел
        //(В конечном итоге пробел будет вставлен в позицию 'i')
        var i = (separator?.let { wrapperList.indexOf(it) } ?: wrapperList.length) - 1
        val thousandCount = 3
        var counter = 0

        while (i >= 1) {
            counter++
            if (counter == thousandCount) {
                wrapperList.insert(i, " ")
                counter = 0
            }
            i--
        }

        s.replace(0, s.length, wrapperList.toString())
    }

    fun setValueListener(listener: ((Double?) -> Unit)?) {
        valueListener = listener
    }
}
