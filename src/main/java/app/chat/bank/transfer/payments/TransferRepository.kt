/*
 * Wraps PaymentApi and BankApiService calls for account lookup, card and account transfers, their
 * fees and document signing, all as RxJava Observables. Both pay methods pass the response through
 * checkResultToObservable and then map it to ActionConfirmDomain. That mapping uses
 * RequestHeaders, a string joined from the two account numbers and the sum, and the sum as a
 * Double. The lookup, fee and sign methods return the API Observable unchanged.
 */
package app.chat.bank.transfer.payments

import app.chat.bank.api.BankApiService
import app.chat.bank.api.PaymentApi
import app.chat.bank.di.digitalsign.domain.ActionResponse
import app.chat.bank.di.digitalsign.domain.toDomain
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.models.response.bank.BankDetailsResponse
import app.chat.bank.response.checkResultToObservable
import app.chat.bank.tools.utils.NumberUtils
import app.chat.bank.tools.utils.RequestHeaders
import io.reactivex.Observable

class TransferRepository(
    private val transferApi: PaymentApi,
    private val restApi: BankApiService,
    private val networkUtils: RequestHeaders
) {

    fun fetchAccount(accountNumber: String): Observable<BankDetailsResponse> {
        return transferApi.requestAccount(
            account = accountNumber
        )
    }

    fun payToCard(
        accountFromNumber: String,
        accountToNumber: String,
        sum: String,
    ): Observable<ActionConfirmDomain> {
        return transferApi.payToCard(accountFromNumber, accountToNumber, sum)
            .checkResultToObservable()
            .map { response ->
                response.toDomain(
                    networkUtils,
                    accountFromNumber + accountToNumber + sum,
                    sum.toDouble()
                )
            }
    }

    /**
     * Calls the deprecated card endpoint and returns its FormStateResponse with no
     * checkResultToObservable step.
     */
    fun getCardTransferFee(
        accountFromNumber: String,
        accountToNumber: String,
        sum: String,
    ): Observable<FormStateResponse> {
        return transferApi.payToCardDeprecated(accountFromNumber, accountToNumber, sum)
    }

    fun payToAccount(
        accountFromNumber: String,
        accountToNumber: String,
        sum: Double,
    ): Observable<ActionConfirmDomain> {
        // The request gets sum.toString(), such as "100.0" for 100.0. The joined string instead
        // formats the sum with NumberUtils.formatDouble(sum, 2), so the two texts need not match.
        return transferApi.payToRs(accountFromNumber, accountToNumber, sum.toString())
            .checkResultToObservable()
            .map { response ->
                response.toDomain(
                    networkUtils,
                    accountFromNumber + accountToNumber + NumberUtils.formatDouble(sum, 2),
                    sum
                )
            }
    }

    /**
     * Calls the deprecated account endpoint and sends the sum as sum.toString(), with no result
     * check.
     */
    fun getAccountTransferFee(
        accountFromNumber: String,
        accountToNumber: String,
        sum: Double,
    ): Observable<FormStateResponse> {
        return transferApi.payToRsDeprecated(accountFromNumber, accountToNumber, sum.toString())
    }

    fun signAction(
        key: String,
        keys: String,
    ): Observable<ActionResponse> {
        // Forwards key and keys to signDocuments without changing them.
        return restApi.signDocuments(key, keys)
    }

}
