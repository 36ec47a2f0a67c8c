/*
 * Helpers that apply bold and colour spans to styled text and find where a formatted amount's bold
 * part ends.
 */
package app.chat.bank.transactions.util

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Returns the index of the first comma, or the index of the first "₽" if there is no comma, and -1
 * if neither occurs; for "1 234,56 ₽" it returns 5.
 */
fun SpannableString.boldEndSpanIndex(): Int {
    val indexCome = indexOf(',')
    return if (indexCome == -1) this.indexOf("₽")
    else this.indexOf(',')
}

fun SpannableString.setBold(start: Int, end: Int) {
    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge later does not take on the
    // style.
    this.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun Editable.setColor(color: Int, start: Int, end: Int) {
    this.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Same span as the Editable version, for read-only SpannableString text.
 */
fun SpannableString.setColor(color: Int, start: Int, end: Int) {
    this.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
