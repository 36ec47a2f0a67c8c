/*
 * On the first view attach, asks SuitableAccountChecker whether a suitable account exists and
 * passes the answer to FastPaymentsFlow for routing. On failure, the error is reported to
 * CrashReporter and its message goes to flow.confirmWithComment instead.
 */
package app.chat.bank.features.fastPayments.mvp.loading

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow
import app.chat.bank.fastpayments.accounts.SuitableAccountChecker
import moxy.MvpView

class LoadingPresenter(
    private val flow: FastPaymentsFlow,
    private val restrictions: SuitableAccountChecker
) : BasePresenter<MvpView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val disposable = restrictions.hasSuitableAccount()
            .subscribe(
                { available ->
                    flow.routeAfterAccountsLoad(available)
                },
                { error ->
                    CrashReporter.reportThrowable(error)
                    // The message may be null and is passed on as is.
                    flow.confirmWithComment(error.message)
                }
            )

        bindUntilDestroy(disposable)
    }
}
