/*
 * Picks the first screen of the in-bank transfer flow and forwards every route from the router to
 * the view on the main thread. The initial route is pushed before the subscription starts; the
 * view still receives it because the router replays its latest route to each new subscriber.
 */
package app.chat.bank.features.transfers_in_bank.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.transfers_in_bank.domain.TransfersInBankInteractor
import app.chat.bank.tools.ResourceProvider
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class TransferInBankFlowPresenter @AssistedInject constructor(
    private val transfersInBankInteractor: TransfersInBankInteractor,
    private val resourceManager: ResourceProvider,
    private val flow: TransferInBankFlowRouter,
    @Assisted private val recipientAccountNumber: String?
) : BasePresenter<TransferInBankFlowView>() {

    @AssistedInject.Factory
    interface PresenterFactory {
        fun create(accountNumber: String?): TransferInBankFlowPresenter
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The checks run in order: the service-unavailable notice wins over the account check, and
        // the transfer form opens only when both pass.
        when {
            transfersInBankInteractor.isFilteringEnabled() -> {
                flow.showAttention(
                    message = resourceManager.getString(R.string.transfer_in_bank_attention_service_unavailable),
                    autoClose = true
                )
            }
            !transfersInBankInteractor.canTransferFrom(recipientAccountNumber) -> {
                flow.showAttention(
                    title = resourceManager.getString(R.string.transfer_in_bank_attention_title),
                    message = resourceManager.getString(R.string.transfer_in_bank_attention_message),
                    autoClose = true
                )
            }
            else -> {
                flow.showTransfer()
            }
        }

        flow.navigation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewState::navigate) {
                // A failure in the stream or in navigate is reported, and a Finish route follows
                // it.
                CrashReporter.reportThrowable(it)
                flow.finish()
            }.bindUntilDestroy()
    }

    fun finish() {
        flow.finish()
    }

}
