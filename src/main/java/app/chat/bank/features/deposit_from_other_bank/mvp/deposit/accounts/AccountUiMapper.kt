/*
 * Turns an AccountDomain into an AccountUi. It falls back to unknown drawables when the icon
 * lookups give null, shows the balance with a comma decimal separator, and builds an optional debt
 * hint from the dash-info fields through formatted string resources.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts

import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.tools.media.DateUtils
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import ru.diftechsvc.R

object AccountUiMapper {

    fun toAccountUi(
        accountDomain: AccountDomain,
        resourceManager: ResourceProvider
    ): AccountUi {
        return AccountUi(
            name = accountDomain.accountName,
            number = accountDomain.accountNumber,
            maskedNumber = accountDomain.getMaskedAccountNumber(),
            typeLogo = AccountUiModelMapper.getProductIcon(accountDomain) ?: R.drawable.ic_card_unknown,
            paymentSystemLogo = AccountUiModelMapper.paymentSystemLogo(
                type = accountDomain.accountType,
                system = accountDomain.card?.cardSys
            ) ?: R.drawable.payment_system_unknown,
            balance = accountDomain.formatBalance(),
            debtHint = accountDomain.getPayInfo(resourceManager)
        )
    }

    /**
     * Joins amount and currency character, then replaces every dot with a comma. For example, an
     * amount printing as 1500.5 becomes "1500,5" followed by the currency character.
     */
    fun AccountDomain.formatBalance(): String {
        return "$amount ${currency.character}".replace(".", ",")
    }

    fun AccountDomain.getPayInfo(resourceManager: ResourceProvider): String? {
        val info = dashInfo
        val sum = dashInfoSum
        val date = dashInfoDateStr

        // A hint is built only when info is non-blank and both sum and the date string are
        // present, and otherwise null is returned.
        if (!info.isNullOrBlank() && sum != null && date != null) {
            val monthName = DateUtils.monthNameOf(date, "yyyy-MM-dd")
            // An empty month name from DateUtils gives no hint rather than a period without a
            // month.
            if (monthName.isEmpty()) return null

            val period = "${dashInfoDate?.dayOfMonth} $monthName"
            // Counts whole days from today to dashInfoDate. With today the 3rd and the date the
            // 10th, this gives "7", and past dates give negative numbers.
            val days = dashInfoDate?.let { java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), it) }.toString()
            val debt = "${sum.maxSum} ${currency.character}"

            // The special-card template takes period, days and debt in that order, while the other
            // takes debt then period.
            return if (isSpecialCard) {
                resourceManager.getFormattedString(
                    R.string.deposit_from_other_bank_debt_halva,
                    period, days, debt
                )
            } else {
                resourceManager.getFormattedString(
                    R.string.deposit_from_other_bank_debt,
                    debt, period
                )
            }
        }

        return null
    }

}
