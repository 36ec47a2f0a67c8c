/*
 * Turns an AccountDomain into the SelectedAccountUiModel shown for the chosen account. toUiModel
 * is the only public entry point. It calls the private helpers for the title, the product icon and
 * the card payment-system icon, and takes the type label and the masked number from shared
 * utilities. The mapper holds only Resources and keeps no state between calls, so one instance can
 * map any number of accounts.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.h

import android.content.res.Resources
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.AccountType
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.tools.media.AccountUtils
import app.chat.bank.tools.utils.validators.BankCardValidator
import ru.diftechsvc.R

class SelectedAccountUiMapper(private val resources: Resources) {
    /**
     * Picks a drawable by account type, and CARD splits on isSpecialCard. Any type not listed
     * returns null, so the model's icon id may be absent.
     */
    private fun getAccountIcon(domain: AccountDomain): Int? =
        when (domain.accountType) {
            AccountType.CURRENT,
            AccountType.PAYMENT,
                -> R.drawable.product_account

            AccountType.TRANSIT,
            AccountType.WIDGET,
                -> R.drawable.product_account

            AccountType.DEPOSIT,
            AccountType.VKLAD,
                -> R.drawable.product_deposit

            AccountType.CARD -> {
                if (domain.isSpecialCard) {
                    R.drawable.product_halva_card
                } else {
                    R.drawable.product_debet_card
                }
            }

            else -> null
        }

    /**
     * Each non-null source overwrites the one before it, so product.head beats option.name, which
     * beats accountName. For example, with both option and product set, the title is product.head.
     */
    private fun getAccountTitle(domain: AccountDomain): String {
        var accountName = domain.accountName
        domain.option?.run { accountName = this.name }
        domain.product?.run { accountName = this.head }
        return accountName
    }

    /**
     * Returns null for every non-card account, and for cards whose card or cardSys is null or an
     * unlisted system. VISA and VISA_ELECTRON share one logo.
     */
    private fun getPaymentSystemIcon(domain: AccountDomain) = if (domain.accountType != AccountType.CARD) {
        null
    } else {
        when (domain.card?.cardSys) {
            BankCardValidator.PaymentSystem.MAESTRO -> R.drawable.payment_system_maestro
            BankCardValidator.PaymentSystem.MASTERCARD -> R.drawable.payment_system_mastercard
            BankCardValidator.PaymentSystem.VISA,
            BankCardValidator.PaymentSystem.VISA_ELECTRON,
                -> R.drawable.payment_system_visa

            BankCardValidator.PaymentSystem.MIR -> R.drawable.payment_system_mir
            else -> null
        }
    }

    fun toUiModel(account: AccountDomain): SelectedAccountUiModel {
        val accountName = getAccountTitle(account)
        val accountIcon = getAccountIcon(account)
        val accountType = AccountUtils.getTypeName(resources, account.accountType)
        val paymentSystemIconId = getPaymentSystemIcon(account)
        val number = account.getMaskedAccountNumber()
        return SelectedAccountUiModel(accountName, accountIcon, accountType, paymentSystemIconId, number)
    }
}
