/*
 * Builds payment texts: sum limits formatted by formatWithPattern and followed by the currency
 * character, optionally handed to FontHelper for styling, plus one resource string for each Nds
 * variant.
 */
package app.chat.bank.tools.extensions

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import app.chat.bank.domain.global.model.Custom
import app.chat.bank.domain.global.model.Manually
import app.chat.bank.domain.global.model.Nds
import app.chat.bank.domain.global.model.NoNds
import app.chat.bank.domain.global.model.NotTaxed
import app.chat.bank.enums.Currency
import app.chat.bank.models.account2.DashInfoSum
import app.chat.bank.tools.utils.FontHelper
import ru.diftechsvc.R

/**
 * The non-breaking space keeps the sum and the currency character on one line, as in 150 000,00
 * followed by the sign.
 */
fun DashInfoSum.getCreditFormattedString(currency: Currency): String {
    return "${formatWithPattern(this.maxSum)}\u00A0${currency.character}"
}

fun DashInfoSum.getHalvaFormattedString(context: Context, currency: Currency): String {
    return "${
        context.getString(
            R.string.halva_payment_format,
            formatWithPattern(this.minSum),
            formatWithPattern(this.maxSum)
        )
    }\u00A0${currency.character}"
}

/**
 * The full text goes along with the min, max and currency character, each formatted exactly as it
 * appears inside that text.
 */
fun DashInfoSum.getHalvaFormattedStringWithFont(context: Context, currency: Currency): Spannable =
    FontHelper.createHighlightedSpannable(
        context,
        getHalvaFormattedString(context, currency),
        formatWithPattern(this.minSum),
        formatWithPattern(this.maxSum),
        currency.character
    )

/**
 * A null Nds or any type not listed gives an empty string; Custom puts its value into the format
 * resource.
 */
fun getNdsText(nds: Nds?, resources: Resources): String {
    return when (nds) {
        is NoNds -> resources.getString(R.string.simple_payment_nds_no)
        is NotTaxed -> resources.getString(R.string.simple_payment_nds_not_taxed)
        is Custom -> resources.getString(R.string.simple_payment_nds_custom_format, nds.value)
        is Manually -> resources.getString(R.string.simple_payment_nds_manually)
        else -> ""
    }
}
