/*
 * Fetches offered tariffs and sends tariff agreement through TariffsApi, turning each ApiResponse
 * into its payload or into an Rx error carrying the server message. Each tariff is mapped by
 * OfferTariffMapper after its account is looked up in AccountsRepository by its account number.
 */
package app.chat.bank.di.data

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.response.ApiResponse
import app.chat.bank.tariffs.domain.model.Tariff
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function

class TariffsRepository(
    private val api: TariffsApi, private val accountRepository: AccountsRepository
) {

    fun getOfferTariffs(accountNumber: String?): Single<List<Tariff>> {
        return api.getOfferTariffs(accountNumber)
            .unwrap()
            .map { response ->
                response.tariffs.orEmpty().map { model ->
                    OfferTariffMapper.map(
                        model,
                        response.serviceTitlesMap.orEmpty(),
                        accountRepository.findAccountByNumber(model.accountNumber)
                    )
                }

            }
    }

    fun agreeTariffs(): Completable {
        return api.tariffsAgree()
            .flatMapCompletable(CompletionMapper)
    }

    // Emits the response data or fails with the server message.
    private class ResultUnwrapper<T> : Function<ApiResponse<T>, T> {
        override fun apply(it: ApiResponse<T>): T = it.data ?: throw Throwable(it.message)
    }

    // Completes when the server reports success, fails with its message otherwise.
    private object CompletionMapper : Function<ApiResponse<*>, CompletableSource> {
        override fun apply(it: ApiResponse<*>): CompletableSource {
            if (!it.isOk) throw Throwable(it.message)
            return Completable.complete()
        }
    }

    /**
     * Throwing inside map turns the Single into an error, so a null data field fails even when the
     * server reported success.
     */
    private fun <T> Single<ApiResponse<T>>.unwrap(): Single<T> = map(ResultUnwrapper<T>())
}
