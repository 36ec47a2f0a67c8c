/*
 * Converts two account representations, AccountDomain and Account, into AccountUiModel rows. Each
 * path picks a product icon from the account type, a payment-system logo only for cards, a type
 * label resource, the balance, the currency character and the masked number. The domain path uses
 * the public helpers. The model path uses private Account extensions that have the same drawable
 * tables but use different card checks: isSpecialCard versus AccountUtils.isPromoCard, and
 * card?.cardSys versus extra?.cardSys.
 */
package app.chat.bank.ui.includes.accounts

import app.chat.bank.accounttypes.AccountTypeLabels
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.AccountType
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.extensions.currency
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.tools.media.AccountUtils
import app.chat.bank.tools.utils.validators.BankCardValidator.PaymentSystem
import ru.diftechsvc.R

object AccountUiModelMapper {
    /**
     * Returns a logo only when the type is CARD and the system is one of the listed five. VISA and
     * VISA_ELECTRON share one drawable; any other combination, including null type or system,
     * yields null.
     */
    fun paymentSystemLogo(type: AccountType?, system: PaymentSystem?): Int? {
        return when(type) {
            AccountType.CARD -> when (system) {
                PaymentSystem.MAESTRO -> R.drawable.payment_system_maestro
                PaymentSystem.MASTERCARD -> R.drawable.payment_system_mastercard
                PaymentSystem.VISA -> R.drawable.payment_system_visa
                PaymentSystem.VISA_ELECTRON -> R.drawable.payment_system_visa
                PaymentSystem.MIR -> R.drawable.payment_system_mir
                else -> null
            }
            else -> null
        }
    }

    /**
     * Same table as paymentSystemLogo, but the card system comes from extra, and a missing extra
     * gives null.
     */
    private fun Account.mapPaymentSystemLogo(): Int? {
        if (accType != AccountType.CARD) {
            return null
        }
        return when (extra?.cardSys) {
            PaymentSystem.MAESTRO -> R.drawable.payment_system_maestro
            PaymentSystem.MASTERCARD -> R.drawable.payment_system_mastercard
            PaymentSystem.VISA -> R.drawable.payment_system_visa
            PaymentSystem.VISA_ELECTRON -> R.drawable.payment_system_visa
            PaymentSystem.MIR -> R.drawable.payment_system_mir
            else -> null
        }
    }

    /**
     * Any type not listed, including a null type, yields null, which the row binder shows by
     * hiding the icon.
     */
    fun getProductIcon(account: AccountDomain): Int? {
        return when (account.accountType) {
            AccountType.PAYMENT,
            AccountType.CURRENT,
            AccountType.TRANSIT,
            AccountType.OTHER -> R.drawable.product_account

            AccountType.CARD -> {
                // Cards flagged special get their own card drawable; all other cards get the debit
                // card drawable.
                if (account.isSpecialCard) {
                    R.drawable.product_halva_card
                } else {
                    R.drawable.product_debet_card
                }
            }

            AccountType.DEPOSIT,
            AccountType.VKLAD -> R.drawable.product_deposit

            AccountType.GUARANTEE -> R.drawable.product_bank_guarantee

            else -> null
        }
    }

    private fun Account.mapProductIcon(): Int? = when (accType) {
        AccountType.PAYMENT,
        AccountType.CURRENT,
        AccountType.TRANSIT,
        AccountType.OTHER -> R.drawable.product_account

        AccountType.CARD -> {
            // Here the special-card decision is delegated to AccountUtils.isPromoCard rather than
            // read from a flag on the account.
            if (AccountUtils.isPromoCard(this)) {
                R.drawable.product_halva_card
            } else {
                R.drawable.product_debet_card
            }
        }

        AccountType.DEPOSIT,
        AccountType.VKLAD -> R.drawable.product_deposit

        AccountType.GUARANTEE -> R.drawable.product_bank_guarantee

        else -> null
    }

    /**
     * The name priority is product over option over accountName, because each later let overwrites
     * the earlier one. Example: option "A" with product "B" gives "B", and option "A" without a
     * product gives "A".
     */
    fun fromDomain(source: AccountDomain): AccountUiModel {
        var name = source.accountName
        source.option?.let { name = it.name }
        source.product?.let { name = it.name }
        return AccountUiModel(
            accountNumber = source.accountNumber,
            name = name,
            typeLogo = getProductIcon(source),
            paymentSystemLogo = paymentSystemLogo(source.accountType, source.card?.cardSys),
            typeNameRes = AccountTypeLabels.getLabelRes(source.accountType),
            balance = source.amount,
            currencyCharacter = source.currency.character,
            maskedCardOrAccount = source.getMaskedAccountNumber()
        )
    }

    fun fromModel(source: Account): AccountUiModel {
        // priority of name -> 1 product (new name) > 2 details (new name) > 3 (actual name)
        val details = source.details
        val detailsName = if (details != null) details.name else source.name
        val product = source.product
        val name = if (product != null) product.name else detailsName
        return AccountUiModel(
            accountNumber = requireNotNull(source.account),
            name = requireNotNull(name),
            typeLogo = source.mapProductIcon(),
            paymentSystemLogo = source.mapPaymentSystemLogo(),
            typeNameRes = AccountTypeLabels.getLabelRes(source.accType),
            balance = requireNotNull(source.sum).toDouble(),
            currencyCharacter = source.currency.character,
            maskedCardOrAccount = source.getMaskedAccountNumber()
        )
    }
}
