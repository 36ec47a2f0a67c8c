/*
 * Holds a minimum and a maximum amount read from a dashboard string, and fromHtml is its factory.
 * For digital accounts the HTML is rendered to text, cut down to digits, whitespace, commas and
 * dots, and split into two numbers. Otherwise the raw string is parsed once and used for both
 * bounds.
 */
package app.chat.bank.models.account2

import androidx.core.text.HtmlCompat
import java.io.IOException

data class DashInfoSum(
    @JvmField val minSum: Double,
    @JvmField val maxSum: Double,
) {

    /**
     * True only when both bounds are exactly 0.0, so a range such as 0.0 to 5.0 is not empty.
     */
    fun isEmpty() = minSum == 0.0 && maxSum == 0.0

    companion object {

        /** @return сумма без пробелов в виде числа */
        private fun parseAmount(amount: String): Double {
            return amount
                .trim()
                .replace(" ", "")
                .toDouble()
        }

        /**
         * Для цифрового счёта из html берутся две суммы, разделённые двумя пробелами,
         * иначе строка целиком используется как обе суммы
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fromHtml(dashInfoSumHtml: String, isDigitalAccount: Boolean): DashInfoSum {
            // Example: rendered text "1 000  5 000" splits at the double space into 1000.0 and
            // 5000.0. With no double space, both substring calls return the whole text, so both
            // bounds come out equal.
            if (isDigitalAccount) {
                val amounts = HtmlCompat.fromHtml(dashInfoSumHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    .toString()
                    .filter { it.isDigit() || it.isWhitespace() || it == ',' || it == '.' }
                    .trim()
                    .let { txt ->
                        parseAmount(txt.substringBefore("  ")) to parseAmount(txt.substringAfter("  "))
                    }

                return DashInfoSum(amounts.first, amounts.second)
            } else {
                return DashInfoSum(dashInfoSumHtml.toDouble(), dashInfoSumHtml.toDouble())
            }
        }
    }
}
