/*
 * Maps a card payment system to the drawable resource id of its brand icon for the products list.
 * Each listed system has its own icon, and both Visa variants share one.
 */
package app.chat.bank.features.products.list.mvp

import app.chat.bank.tools.utils.validators.BankCardValidator

import ru.diftechsvc.R

object CardIconMapper {

    /**
     * A null system and any system not named below fall through to the else branch, so they get
     * the Mastercard icon rather than failing.
     */
    fun iconFor(system: BankCardValidator.PaymentSystem?) = when (system) {
        BankCardValidator.PaymentSystem.AMERICAN_EXPRESS -> R.drawable.vector_icon_american_express
        BankCardValidator.PaymentSystem.DANKORT -> R.drawable.vector_icon_dankort
        BankCardValidator.PaymentSystem.DINERS_CLUB -> R.drawable.vector_icon_diners_club
        BankCardValidator.PaymentSystem.DISCOVER -> R.drawable.vector_icon_discover
        BankCardValidator.PaymentSystem.JCB -> R.drawable.vector_icon_jcb
        BankCardValidator.PaymentSystem.MAESTRO -> R.drawable.vector_icon_maestro
        BankCardValidator.PaymentSystem.UNION_PAY -> R.drawable.vector_icon_union_pay
        // Visa Electron has no icon of its own and reuses the plain Visa drawable.
        BankCardValidator.PaymentSystem.VISA_ELECTRON, BankCardValidator.PaymentSystem.VISA -> R.drawable.vector_icon_visa
        BankCardValidator.PaymentSystem.MIR -> R.drawable.vector_icon_mir
        else -> R.drawable.vector_icon_mastercard
    }
}
