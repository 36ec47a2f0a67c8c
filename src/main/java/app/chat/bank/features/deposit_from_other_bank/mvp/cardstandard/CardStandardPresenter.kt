/*
 * Drives the card deposit web page. On first attach it either pays with a preselected card and
 * commission, or fetches card-encryption data whose uri the view opens. A 3-D Secure form reply
 * that carries data is passed to submitThreeDsChallenge, and a raw HTTP reply is shown as HTML
 * with a base URL built from the request host. Each failure in these streams is reported to
 * CrashReporter and sent to the flow's error screen, and back navigation also goes through the
 * flow.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankRouter
import app.chat.bank.models.acsforms.Acs3dsFormResponse
import app.chat.bank.models.threeds.AcsFormResponse
import app.chat.bank.models.tokens.TokenResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.isOk
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response
import ru.diftechsvc.R

class CardStandardPresenter(
    private val depositFromOtherBankInteractor: DepositFromOtherBankInteractor,
    private val resourceManager: ResourceProvider,
    private val flow: DepositFromOtherBankRouter
) : BasePresenter<CardStandardView>() {

    private val cardId = depositFromOtherBankInteractor.getAccountNumber()
    private var cardEncrypt: TokenResponse? = null

    private fun onEncryptCardSuccess(response: TokenResponse) {
        // A reply that is not ok is dropped silently, so no page is loaded.
        if (response.isOk()) {
            cardEncrypt = response
            val data = response.data
            viewState.loadUrl2(data.uri)
        }
    }

    private fun onError(error: Throwable) {
        CrashReporter.reportThrowable(error)
        // A null message becomes an empty string.
        flow.showError(title = null, message = error.message.orEmpty(), optionalButtonLabel = null)
    }

    private fun onSuccess(response: AcsFormResponse) {
        if (response.isOk()) {
            val data = response.data
            // Without form data the user gets the titled error with the optional action instead.
            if (data != null) {
                depositFromOtherBankInteractor.submitThreeDsChallenge(data.acsUrl, data.paReq, data.termUrl, data.md)
                    .observeOn(mainThread())
                    .subscribe({ onSuccess(it) }, ::onError)
                    .bindUntilDestroy()
            } else {
                flow.showError(
                    title = resourceManager.getString(R.string.deposit_from_other_bank_error_title),
                    message = response.message,
                    optionalButtonLabel = resourceManager.getString(R.string.deposit_from_other_bank_error_optional_action),
                )
            }
        }
    }

    /**
     * Same handling as the AcsFormResponse overload; which overload a subscription reaches depends
     * on the static type its stream emits.
     */
    private fun onSuccess(response: Acs3dsFormResponse) {
        if (response.isOk()) {
            val data = response.data
            if (data != null) {
                depositFromOtherBankInteractor.submitThreeDsChallenge(data.acsUrl, data.paReq, data.termUrl, data.md)
                    .observeOn(mainThread())
                    .subscribe({ onSuccess(it) }, ::onError)
                    .bindUntilDestroy()
            } else {
                flow.showError(
                    title = resourceManager.getString(R.string.deposit_from_other_bank_error_title),
                    message = response.message,
                    optionalButtonLabel = resourceManager.getString(R.string.deposit_from_other_bank_error_optional_action),
                )
            }
        }
    }

    private fun onSuccess(response: Response<ResponseBody>) {
        if (response.body() != null) {
            try {
                val uri =
                    response.raw().request().url().uri()
                // The scheme is fixed to https, and the authority keeps any user info and port, so
                // a host reached on port 8443 gives a base that includes 8443.
                val baseUrl = "https://" + uri.authority
                val htmlData =
                    response.body()?.string()
                viewState.loadHtml(baseUrl, htmlData)
            } catch (e: IOException) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    /**
     * CardStandardBackHandler calls this only when the WebView has no history left to go back
     * through.
     */
    fun onBackPressed() {
        flow.goBack()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // With both a card and a commission selected, the payment runs directly; if either is
        // null, card-encryption data is requested instead.
        val id = transactionId
        val value = amount
        if (id != null && value != null) {
            with(viewState) {
                showMessage(R.string.cardstandart_webview)
                depositFromOtherBankInteractor.payFromCard(id, value, cardId)
                    .observeOn(mainThread())
                    .subscribe({ onSuccess(it) }, ::onError)
                    .bindUntilDestroy()
            }
        } else {
            with(viewState) {
                showMessage(R.string.cardstandart_webview_new)
                depositFromOtherBankInteractor.getCardEncryptData()
                    .observeOn(mainThread())
                    .subscribe(::onEncryptCardSuccess, ::onError)
                    .bindUntilDestroy()
            }
        }
    }

    /**
     * Like amount and cardId, this is read once when the presenter is built, so it is set before
     * onFirstViewAttach runs; later changes in the interactor are not seen.
     */
    private val transactionId: String? = depositFromOtherBankInteractor.selectedCardNumber

    private val amount: Double? = depositFromOtherBankInteractor.selectedCommission
}
