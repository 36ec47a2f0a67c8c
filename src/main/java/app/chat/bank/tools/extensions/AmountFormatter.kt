/*
 * Formats Double amounts with a Russian-locale pattern that groups thousands and keeps two
 * decimals, and builds Spanned variants whose integer part, fraction, sign and trailing text get
 * their own colours, sizes and weights. Every span builder starts from DecimalFormat output and
 * finds the fraction by searching for the decimal separator, so the pattern it gets must produce
 * one. The file also parses amounts back to Double and lays out ten-digit phone numbers.
 */
package app.chat.bank.tools.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private fun getRussianLocale(): Locale = Locale("ru", "RU")

/**
 * Three-digit groups, at least one integer digit and exactly two fraction digits: 1234.5 with
 * Russian symbols gives 1 234,50.
 */
private fun getAmountPattern(): String = "###,##0.00"

fun getDecimalFormatSymbols() = DecimalFormatSymbols(getRussianLocale())

fun formatAmount(amount: Double): String =
    DecimalFormat(getAmountPattern(), getDecimalFormatSymbols()).format(amount)

/**
 * Whole values print with no grouping or decimals (1234.0 gives 1234); others go through
 * formatGroupedNumber (1234.5 gives 1 234,50).
 */
fun formatNumber(amount: Double): String =
    if (Math.floor(amount) == amount) {
        amount.toLong().toString()
    } else {
        formatGroupedNumber(amount)
    }

/**
 * English symbols, no grouping and at most two fraction digits: 1234.5 gives 1234.5 and 2.0 gives
 * 2.
 */
fun Double.formatPlain(): String =
    DecimalFormat(
        "0.##",
        DecimalFormatSymbols(
            Locale.ENGLISH
        )
    ).format(this)

/**
 * Reads the last two characters, so it must see the bare formatted amount before any suffix is
 * added, and that text needs at least two characters.
 */
private fun hasTrailingZeroCents(builder: SpannableStringBuilder) =
    builder.subSequence(builder.lastIndex - 1, builder.lastIndex + 1).toString() == "00"

/**
 * With the defaults and isPositive false, 1234.0 becomes a bold 1 234 in integerColor, loses its
 * zero cents, gets the prefix "- " and ends as - 1 234, followed by the suffix if one is given.
 */
fun buildSpannableAmount(
    amount: Double,
    pattern: String = getAmountPattern(),
    decimalFormatSymbols: DecimalFormatSymbols = getDecimalFormatSymbols(),
    integerColor: Int,
    fractionColor: Int,
    boldInteger: Boolean = true,
    smallFraction: Boolean = true,
    hideZeroCents: Boolean = true,
    fractionScale: Float = 0.95f,
    isPositive: Boolean = false,
    showSign: Boolean = true,
    highlightFirst: Boolean = true,
    suffix: String? = null,
    smallSuffix: Boolean = false,
    suffixScale: Float = fractionScale,
    colorSuffix: Boolean = true,
    suffixColor: Int = fractionColor
): Spanned {
    // Each span below starts or ends at the separator's index; if the pattern yields no separator
    // that index is -1, which setSpan rejects.
    var amountString =
        SpannableStringBuilder(
            DecimalFormat(
                pattern,
                decimalFormatSymbols
            ).format(
                amount
            )
        )

    // integer part
    if (boldInteger) {
        amountString.setSpan(
            (StyleSpan(Typeface.BOLD)),
            0,
            amountString.indexOf(decimalFormatSymbols.decimalSeparator),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    amountString.setSpan(
        ForegroundColorSpan(integerColor),
        0,
        amountString.indexOf(decimalFormatSymbols.decimalSeparator),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // fractional part
    amountString = if (hideZeroCents && hasTrailingZeroCents(amountString)) {
        // With zero cents the separator and fraction are deleted in place, so 1 234,00 becomes 1
        // 234 and the integer spans set above remain.
        amountString.replace(
            amountString.indexOf(decimalFormatSymbols.decimalSeparator),
            amountString.length,
            ""
        )
    } else {
        amountString.setSpan(
            ForegroundColorSpan(fractionColor),
            amountString.indexOf(decimalFormatSymbols.decimalSeparator),
            amountString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (smallFraction) {
            amountString.setSpan(
                RelativeSizeSpan(fractionScale),
                amountString.indexOf(decimalFormatSymbols.decimalSeparator),
                amountString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        amountString
    }

    //sign
    if (showSign) {
        // The sign comes from isPositive, not from amount; appending the amount to the new prefix
        // builder carries its spans over.
        amountString = if (isPositive)
            SpannableStringBuilder("+").append(" ").append(amountString) as SpannableStringBuilder
        else SpannableStringBuilder("-").append(" ").append(amountString) as SpannableStringBuilder
    }
    if (highlightFirst) {
        amountString.setSpan(
            ForegroundColorSpan(integerColor),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        amountString.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    if (suffix != null) {
        amountString.append(" $suffix")
        // Only the last character is coloured, which covers the whole suffix just when it is one
        // character long.
        if (colorSuffix) {
            amountString.setSpan(
                ForegroundColorSpan(
                    suffixColor
                ),
                amountString.length - 1,
                amountString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    if (smallSuffix) {
        amountString.setSpan(
            RelativeSizeSpan(suffixScale),
            amountString.length - 1,
            amountString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return amountString
}

/**
 * Colours and shrinks the fraction from the decimal separator to the end; the suffix is appended
 * afterwards, and the spans' exclusive end keeps it outside them.
 */
fun buildColoredAmount(
    amount: Double,
    pattern: String = getAmountPattern(),
    decimalFormatSymbols: DecimalFormatSymbols = getDecimalFormatSymbols(),
    fractionColor: Int? = null,
    smallFraction: Boolean = false,
    suffix: String? = null
): Spanned {
    val amountString =
        SpannableStringBuilder(
            DecimalFormat(pattern, decimalFormatSymbols).format(amount)
        )
    fractionColor?.let {
        amountString.setSpan(
            ForegroundColorSpan(it),
            amountString.indexOf(decimalFormatSymbols.decimalSeparator),
            amountString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    if (smallFraction) {
        amountString.setSpan(
            RelativeSizeSpan(0.8f),
            amountString.indexOf(decimalFormatSymbols.decimalSeparator),
            amountString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    if (suffix != null) {
        amountString.append(" $suffix")
    }

    return amountString
}

/**
 * hideZeroCents and the label options act only when label is non-null; with no label the formatted
 * amount returns with just its fraction spans.
 */
fun buildAmountWithLabel(
    amount: Double,
    pattern: String = getAmountPattern(),
    decimalFormatSymbols: DecimalFormatSymbols = getDecimalFormatSymbols(),
    fractionColor: Int? = null,
    smallFraction: Boolean = false,
    label: String? = null,
    smallLabel: Boolean = false,
    hideZeroCents: Boolean = false,
    coloredLabel: Boolean = false
): Spanned {
    val amountString =
        SpannableStringBuilder(
            DecimalFormat(pattern, decimalFormatSymbols).format(amount)
        )
    fractionColor?.let {
        amountString.setSpan(
            ForegroundColorSpan(it),
            amountString.indexOf(decimalFormatSymbols.decimalSeparator),
            amountString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    if (smallFraction) {
        amountString.setSpan(
            RelativeSizeSpan(0.8f),
            amountString.indexOf(decimalFormatSymbols.decimalSeparator),
            amountString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    if (label != null) {
        val labelString = SpannableStringBuilder(label)

        if (smallLabel) {
            labelString.setSpan(RelativeSizeSpan(0.8f), 0, labelString.length, 0)
        }

        if (coloredLabel && fractionColor != null) {
            labelString.setSpan(ForegroundColorSpan(fractionColor), 0, labelString.length, 0)
        }

        // TextUtils.concat yields a Spanned here because labelString is spanned, which lets the
        // cast hold.
        return if (hideZeroCents && hasTrailingZeroCents(amountString)) {
            TextUtils.concat(
                amountString.replaceRange(
                    amountString.indexOf(decimalFormatSymbols.decimalSeparator),
                    amountString.length,
                    ""
                ),
                " ",
                labelString
            ) as Spanned
        } else {
            TextUtils.concat(amountString, " ", labelString) as Spanned
        }
    }

    return amountString
}

/**
 * Exactly ten characters become a +7 number, so 1234567890 gives +7 (123) 456-78-90; any other
 * length gives an empty string.
 */
fun String.phoneNumberFormatter(): String {
    return if (this.length == 10) "+7 (${this.slice(0..2)}) ${
        this.slice(
            3..5
        )
    }-${this.slice(6..7)}-${this.slice(8..9)}"
    else ""
}

fun String.toDoubleWithSeparator(decimalSeparator: Char): Double =
    this
        .replace(" ", "")
        .replace(decimalSeparator, '.')
        .toDouble()

/**
 * Rebuilds the grouping with ordinary spaces: all whitespace is stripped from the formatted text,
 * then a space is inserted before every third digit, counting leftward from the comma.
 */
fun formatGroupedNumber(amount: Double): String =
    formatWithPattern(amount)
        .filterNot { it.isWhitespace() }
        .let { StringBuilder(it) }
        .also {
            // For 1234567,50 the comma is at 7, so indices 6 down to 1 are visited; the third step
            // inserts at 4 and the sixth at 1, giving 1 234 567,50. Inserts land at or right of
            // the current index, so indices still to visit stay put, and stopping at 1, or 2 after
            // a leading minus, keeps a space from coming first.
            var groupIndex = 0
            for (index in (it.indexOf(',').takeIf { commaIndex -> commaIndex != -1 }
                ?: it.length) - 1 downTo (if (it[0].isDigit()) 1 else 2)) {
                groupIndex += 1
                if (groupIndex == 3) {
                    it.insert(index, " ")
                    groupIndex = 0
                }
            }
        }
        .toString()

fun formatWithPattern(
    amount: Double,
    pattern: String = getAmountPattern(),
    decimalFormatSymbols: DecimalFormatSymbols = getDecimalFormatSymbols()
): String = DecimalFormat(pattern, decimalFormatSymbols).format(amount)
