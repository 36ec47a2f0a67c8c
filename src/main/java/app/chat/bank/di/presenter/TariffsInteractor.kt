/*
 * Forwards tariff loading and agreement straight to TariffsRepository without extra logic.
 */
package app.chat.bank.di.presenter

import app.chat.bank.di.data.TariffsRepository
import app.chat.bank.tariffs.domain.model.Tariff
import io.reactivex.Completable
import io.reactivex.Single

class TariffsInteractor(
    private val repository: TariffsRepository
) {
    /**
     * A null account is passed through unchanged.
     */
    fun getTariffs(account: String?): Single<List<Tariff>> = repository.getOfferTariffs(account)

    fun reset(): Completable = repository.agreeTariffs()
}
