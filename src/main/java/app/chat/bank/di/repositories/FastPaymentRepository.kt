/*
 * Sends a fast payment through FastPaymentApi in one of two ways and turns failed responses into
 * failed Singles. The current path checks the wrapped result and maps the sign data to an
 * ActionConfirmDomain. The legacy path returns the raw form state but fails when its result is
 * "error".
 */
package app.chat.bank.di.repositories

import app.chat.bank.response.checkResultToSingle
import app.chat.bank.di.digitalsign.domain.toDomain
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.tools.utils.RequestHeaders
import io.reactivex.Single
import io.reactivex.functions.Function

class FastPaymentRepository(
    private val api: FastPaymentApi,
    private val networkUtils: RequestHeaders
) {

    fun sendFastPayment(
        accountFromNumber: String,
        accountToNumber: String,
        sum: String
    ): Single<ActionConfirmDomain> {
        return api
            .postFastPayment(
                accountFromNumber = accountFromNumber,
                accountToNumber = accountToNumber,
                paymentSum = sum,
                sum = sum
            )
            .checkResultToSingle()
            .map { responseBody ->
                // The document id is built from both account numbers and the sum
                responseBody.toDomain(
                    networkUtils,
                    accountFromNumber + accountToNumber + sum,
                    sum.toDouble()
                )
            }
    }

    fun sendFastPaymentLegacy(
        accountFromNumber: String,
        accountToNumber: String,
        sum: String
    ): Single<FormStateResponse> {
        // map runs ErrorResponseMapper on each response, and RxJava turns the Throwable it throws
        // into the stream's error.
        return api.postFastPaymentLegacy(
            accountFromNumber = accountFromNumber,
            accountToNumber = accountToNumber,
            paymentSum = sum,
            sum = sum
        ).map(ErrorResponseMapper.instance)
    }

    // Turns a response whose result is "error" into a failed stream carrying its message
    private class ErrorResponseMapper
        : Function<FormStateResponse, FormStateResponse> {

        companion object {
            /**
             * A single shared instance is enough because the mapper holds no state.
             */
            val instance = ErrorResponseMapper()
        }

        override fun apply(responseBody: FormStateResponse): FormStateResponse {
            // Only the exact string "error" fails the response; any other result value passes
            // through unchanged.
            return if (responseBody.result == "error") {
                throw Throwable(responseBody.message)
            } else responseBody
        }
    }
}
