/*
 * Converts a cards response into domain cards, one per entry, copying each field across unchanged.
 */
package app.chat.bank.deposit.domain

import app.chat.bank.models.cards.CardsResponse

object CardDomainMapper {
    /**
     * A null card list gives an empty result. The sum field is filled from extraInfo, and expDate
     * from expdate.
     */
    fun mapToDomain(cardList: CardsResponse): List<CardDomain> =
        cardList.cards.orEmpty().map {
            CardDomain(
                mask = it.mask,
                logo = it.logo,
                expDate = it.expdate,
                sys = it.sys,
                bank = it.bank,
                fio = it.fio,
                type = it.type,
                key = it.key,
                icon = it.icon,
                color = it.color,
                country = it.country,
                sum = it.extraInfo
            )
        }
}
