/*
 * Maps each AccountType to the string resource id of its display label, and any type not listed in
 * the when falls back to a generic account label.
 */
package app.chat.bank.accounttypes

import androidx.annotation.StringRes
import app.chat.bank.enums.AccountType
import ru.diftechsvc.R

object AccountTypeLabels {

    @StringRes
    fun getLabelRes(accountType: AccountType): Int {
        return when (accountType) {
            AccountType.CURRENT ->
                R.string.type_current_short
            AccountType.PAYMENT ->
                R.string.type_payment_short
            AccountType.TRANSIT ->
                R.string.type_transit
            AccountType.CARD ->
                R.string.type_card
            AccountType.DEPOSIT ->
                R.string.type_deposit
            AccountType.VKLAD ->
                R.string.type_vklad
            // OFFERS, WIDGET and PAYING_AGENT all get the same paying-agent label.
            AccountType.OFFERS,
            AccountType.WIDGET,
            AccountType.PAYING_AGENT ->
                R.string.type_paying_agent
            AccountType.PROVIDER_SERVICE ->
                R.string.type_provider_service
            AccountType.GUARANTEE ->
                R.string.type_bank_guarantee
            else ->
                R.string.type_account
        }
    }
}
