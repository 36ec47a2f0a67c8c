package app.chat.bank.di.data

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.response.ApiResponse
import app.chat.bank.tariffs.domain.model.Tariff
import io.reactivex.a
import io.reactivex.c_2
import io.reactivex.s
import io.reactivex.x.j

class TariffsRepository(
    private val api: TariffsApi, private val accountRepository: AccountsRepository
) {

    /**
     * Each tariff looks up its account by its own account number, not by the one requested. A
     * number that is not found still maps, with an empty account title.
     */
    fun getOfferTariffs(accountNumber: String): s<List<Tariff>> {
        return api.getOfferTariffs(accountNumber)
            .unwrap()
            .u { response ->
                response.tariffs.map { model ->
                    OfferTariffMapper.map(
                        model,
                        response.serviceTitlesMap,
                        accountRepository.findAccountByNumber(model.accountNumber)
                    )
                }

            }
    }

    /**
     * The response data is ignored; only its ok flag decides success.
     */
    fun agreeTariffs(): a {
        return api.tariffsAgree()
            .p(CompletionMapper)
    }

    // Emits the response data or fails with the server message.
    private class ResultUnwrapper<T> : j<ApiResponse<T>, T> {
        override fun apply(it: ApiResponse<T>): T = it.data ?: throw Throwable(it.message)
    }

    // Completes when the server reports success, fails with its message otherwise.
    private object CompletionMapper : j<ApiResponse<*>, c_2> {
        override fun apply(it: ApiResponse<*>): c_2 {
            if (!it.isOk) throw Throwable(it.message)
            return a.e()
        }
    }

    /**
     * Shared by every call, so callers receive only the data, or a failure carrying the server's
     * message.
     */
    private fun <T> s<ApiResponse<T>>.unwrap(): s<T> = u(ResultUnwrapper<T>())
}
