/*
 * Builds a CardUi from a CardDomain by matching the icon and sys strings to drawable ids and
 * requiring key, bank and mask to be present.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards

import app.chat.bank.deposit.domain.CardDomain
import ru.diftechsvc.R

object CardUiMapper {

    fun toCardUi(cardDomain: CardDomain): CardUi {
        return CardUi(
            key = requireNotNull(cardDomain.key),
            bankLogo = when (cardDomain.icon) {
                "vostbank" -> R.drawable.ic_card_vostbank
                "sberbank" -> R.drawable.ic_card_sberbank
                "tinkoff" -> R.drawable.ic_card_tinkoff
                "alfa_bank" -> R.drawable.ic_card_alfabank
                "otkrytie" -> R.drawable.ic_card_otkrytiye
                "raifaisen" -> R.drawable.ic_card_raiffeisen
                "halva" -> R.drawable.ic_card_halva
                "vtb24" -> R.drawable.ic_card_vtb
                "sovcombank" -> R.drawable.ic_card_sovcombank
                "minbank" -> R.drawable.ic_card_minbank
                "hlynovbank" -> R.drawable.ic_card_hlinov
                "moskovskyi_kreditnyi_bank" -> R.drawable.ic_card_mkb
                else -> R.drawable.ic_card_unknown
            },
            bankName = requireNotNull(cardDomain.bank),
            paymentSystemName = cardDomain.sys,
            paymentSystemLogo = when (cardDomain.sys) {
                "mastercard" -> R.drawable.payment_system_mastercard
                "mir" -> R.drawable.payment_system_mir
                "visa" -> R.drawable.payment_system_visa
                "maestro" -> R.drawable.payment_system_maestro
                else -> R.drawable.payment_system_unknown
            },
            number = requireNotNull(cardDomain.mask)
        )
    }

}
