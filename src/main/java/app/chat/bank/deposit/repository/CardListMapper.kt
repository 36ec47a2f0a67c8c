/*
 * Wraps the card mapping as an RxJava Function, so a stream can pass it straight to map.
 */
package app.chat.bank.deposit.repository

import app.chat.bank.models.cards.CardsResponse
import app.chat.bank.deposit.domain.CardDomain
import app.chat.bank.deposit.domain.CardDomainMapper
import io.reactivex.functions.Function

internal object CardListMapper : Function<CardsResponse, List<CardDomain>> {
    override fun apply(it: CardsResponse): List<CardDomain> = CardDomainMapper.mapToDomain(it)
}
