/*
 * Decides what the declined-payments screen shows and performs the signing step. On first attach
 * it pushes all initial state to the view in one pass. Afterwards the sign action calls one of two
 * interactor methods depending on hasUnblockAccounts, and whether it succeeds or fails, it moves
 * the flow on via flow.proceed().
 */
package app.chat.bank.features.sfm.mvp.declined_payments

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.sfm.domain.SfmInteractor
import app.chat.bank.features.sfm.flow.SfmFlow
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers

class DeclinedPaymentsPresenter @AssistedInject constructor(
    @Assisted private val accounts: List<DeclinedPaymentsAccount>,
    @Assisted private val signDate: String?,
    @Assisted private val blockDate: String?,
    @Assisted private val hasUnblockAccounts: Boolean,  // доменный флаг определения снятия блокировок
    private val sfmInteractor: SfmInteractor,
    private val flow: SfmFlow,
) : BasePresenter<DeclinedPaymentsView>() {

    @AssistedInject.Factory
    interface DeclinedPaymentsPresenterFactory {
        fun create(
            accounts: List<DeclinedPaymentsAccount>,
            signDate: String?,
            blockDate: String?,
            hasUnblockAccounts: Boolean
        ): DeclinedPaymentsPresenter
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showRestrictionsMessage(blockDate)
        viewState.showBlockDate(signDate)
        // hasUnblockAccounts doubles as the adapter's hideMessage, so row messages are hidden
        // exactly when restrictions are shown as lifted.
        viewState.showAccounts(accounts, hasUnblockAccounts)
        /** вид кнопок внизу определяется наличием даты подписи */
        viewState.setSignVisible(signDate == null)
        // Exactly one of the two buttons is visible: sign while there is no sign date, close once
        // there is one.
        viewState.setCloseVisible(signDate != null)

        if (hasUnblockAccounts) {
            viewState.showRestrictionsLifted()
        }
    }

    fun onCloseClicked() {
        closeFlow()
    }

    fun onSignClicked() {
        // Both handlers run on the main thread; an error is reported and then closes the flow just
        // like success, so the user always leaves this screen.
        if (hasUnblockAccounts) {
            sfmInteractor.signWithSignature(accounts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::closeFlow, ::recordExceptionAndClose)
                .bindUntilDestroy()
        } else {
            sfmInteractor.signDeclinedPayments(accounts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::closeFlow, ::recordExceptionAndClose)
                .bindUntilDestroy()
        }
    }

    private fun closeFlow() = flow.proceed()

    private fun recordExceptionAndClose(exception: Throwable) {
        CrashReporter.reportThrowable(exception)
        closeFlow()
    }
}
