/*
 * Turns the source and destination accounts of a fast payment into the display strings and
 * drawable ids of ConfirmUiModel. createUiModel runs the same private helpers on each account in
 * turn: one picks the name, one the product icon and one the card payment-system icon. The shared
 * amountFormat renders each balance before it is placed into a ruble-sign string resource. Icons
 * that match no known case come back as null.
 */
package app.chat.bank.features.fastPayments.mvp.confirm

import android.content.res.Resources
import androidx.annotation.DrawableRes
import app.chat.bank.enums.AccountType
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.tools.media.AccountUtils
import app.chat.bank.tools.utils.validators.BankCardValidator
import java.text.DecimalFormat
import ru.diftechsvc.R

class ConfirmUiMapper(
    private val resources: Resources
) {

    /**
     * Shows at most two fraction digits and forces none, so 100.0 prints as 100 and 1500.25 as 1
     * 500,25 when the locale pattern groups by thousands.
     */
    private val amountFormat = DecimalFormat().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2

        // decimalFormatSymbols hands back a copy, so the edited separators take effect only once
        // the copy is assigned back below.
        val symbols = decimalFormatSymbols
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = ','
        decimalFormatSymbols = symbols
    }

    /**
     * Current, payment, transit and widget accounts share one icon, and both deposit kinds share
     * another. Cards split on AccountUtils.isPromoCard, and any other type yields null.
     */
    @DrawableRes
    private fun getAccountIcon(account: Account): Int? = when (account.accType) {
        AccountType.CURRENT -> R.drawable.product_account
        AccountType.PAYMENT -> R.drawable.product_account
        AccountType.TRANSIT -> R.drawable.product_account
        AccountType.WIDGET -> R.drawable.product_account
        AccountType.CARD -> if (AccountUtils.isPromoCard(account)) {
            R.drawable.product_halva_card
        } else {
            R.drawable.product_debet_card
        }
        AccountType.DEPOSIT -> R.drawable.product_deposit
        AccountType.VKLAD -> R.drawable.product_deposit
        else -> null
    }

    /**
     * Later sources override earlier ones: product.head beats details.name, which beats
     * displayName. An account with both details and product therefore shows the product head.
     */
    private fun getAccountName(account: Account): String {
        var name = account.displayName
        if (account.details != null) {
            name = account.details!!.name
        }
        if (account.product != null) {
            name = account.product.head
        }
        return name
    }

    @DrawableRes
    private fun getPaymentSystemIcon(account: Account): Int? {
        // Only card accounts get a payment-system badge. A missing extra or cardSys falls to the
        // else branch and gives null, and both Visa variants share one icon.
        if (account.accType != AccountType.CARD) return null

        return when (account.extra?.cardSys) {
            BankCardValidator.PaymentSystem.MAESTRO -> R.drawable.payment_system_maestro
            BankCardValidator.PaymentSystem.MASTERCARD -> R.drawable.payment_system_mastercard
            BankCardValidator.PaymentSystem.VISA, BankCardValidator.PaymentSystem.VISA_ELECTRON -> R.drawable.payment_system_visa
            BankCardValidator.PaymentSystem.MIR -> R.drawable.payment_system_mir
            else -> null
        }
    }

    fun createUiModel(
        accountFrom: Account,
        accountTo: Account
    ): ConfirmUiModel {
        // Both balances go through the same amountFormat and string resource, so a sum of 2500.5
        // shows as 2 500,5 inside the ruble-sign text.
        return ConfirmUiModel(
            accountFromName = getAccountName(accountFrom),
            accountFromIconId = getAccountIcon(accountFrom),
            accountFromType = AccountUtils.getTypeName(resources, accountFrom.accType),
            accountFromPaymentSystemIconId = getPaymentSystemIcon(accountFrom),
            accountFromNumber = accountFrom.getMaskedAccountNumber(),
            accountFromBalance = resources.getString(
                R.string.fast_payments_confirm_amount_with_ruble_sign,
                amountFormat.format(accountFrom.sum)
            ),
            accountToName = getAccountName(accountTo),
            accountToIconId = getAccountIcon(accountTo),
            accountToType = AccountUtils.getTypeName(resources, accountTo.accType),
            accountToPaymentSystemIconId = getPaymentSystemIcon(accountTo),
            accountToNumber = accountTo.getMaskedAccountNumber(),
            accountToBalance = resources.getString(
                R.string.fast_payments_confirm_amount_with_ruble_sign,
                amountFormat.format(accountTo.sum)
            )
        )
    }
}
