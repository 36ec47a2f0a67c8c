/*
 * Drives the SBP payments menu by loading the user's SBP options once per presenter and the block
 * status each time the view asks, and by routing button clicks to view commands. Both Rx requests
 * are observed on the main thread and kept in compositeDisposable. Their progress feeds one
 * SwitchState, so the progress layout appears when the first request reports progress and hides
 * only once neither does. Loaded options either send the user to the offer screen or store the SBP
 * profile and its matching account in the session.
 */
package app.chat.bank.transfers.sbp

import android.view.View
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.managers.SessionState
import app.chat.bank.models.api.sbp.limits.LimitsResponse
import app.chat.bank.presenters.BasePresenter
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.transfers.sbp.domain.SbpBlockStatus
import app.chat.bank.transfers.sbp.domain.SbpBlockStatusInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SbpPaymentPresenter(
        private val interactor: SbpBlockStatusInteractor,
        private val accountRepository: AccountsRepository,
        private val accountManager: SessionState,
) : BasePresenter<SbpBlockView>() {

    /**
     * Shared by both loads; it is an inner class so it can reach viewState.
     */
    private val switchState = SwitchState(false, false)


    /**
     * Example: incoming true while outgoing is false shows the layout, outgoing true then changes
     * nothing, incoming false still changes nothing because outgoing is true, and outgoing false
     * with incoming false hides it.
     */
    inner class SwitchState {

        private var incomingEnabled: Boolean = false
        private var outgoingEnabled: Boolean = false

        constructor(incomingEnabled: Boolean, outgoingEnabled: Boolean) {
            this.incomingEnabled = incomingEnabled
            this.outgoingEnabled = outgoingEnabled
        }

        fun setIncomingEnabled(incomingEnabled: Boolean) {
            this.incomingEnabled = incomingEnabled
            if (incomingEnabled && !outgoingEnabled) {
                viewState.setProgressLayoutVisibility(View.VISIBLE)
            } else if (!incomingEnabled && !outgoingEnabled) {
                viewState.setProgressLayoutVisibility(View.GONE)
            }
        }

        fun setOutgoingEnabled(outgoingEnabled: Boolean) {
            this.outgoingEnabled = outgoingEnabled
            if (outgoingEnabled && !incomingEnabled) {
                viewState.setProgressLayoutVisibility(View.VISIBLE)
            } else if (!outgoingEnabled && !incomingEnabled) {
                viewState.setProgressLayoutVisibility(View.GONE)
            }
        }
    }

    /**
     * handleProgress passes its Boolean into the incoming flag; failures go to onError.
     */
    private fun loadOptions() {
        interactor.getOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress {
                    switchState.setIncomingEnabled(it)
                }
                .subscribe(::onSuccessLoad) { onError(it) }
                .addToDisposables()
    }


    private fun onSuccessLoad(sbpOptions: LimitsResponse) {
        // Nothing is stored when isSuccess rejects the response.
        if (!isSuccess(sbpOptions)) {
            return
        }

        // Оферта не принята — открыть экран оферты.
        if (sbpOptions.info.offer == 0) {
            viewState.showPhoneInput()
            return
        }

        // The session gets the profile and account only when an account number came back;
        // otherwise both keep their earlier values.
        if (sbpOptions.info.account != null) {
            val acc = accountRepository.findAccountByNumber(sbpOptions.info.account)
            accountManager.sbpProfile = sbpOptions
            accountManager.account = acc
        }
    }

    private fun Disposable.addToDisposables() {
        compositeDisposable.add(this)
    }

    /**
     * Called from the activity's onResume, so each resume adds a new disposable. A failed request
     * is not reported as an error but shown as UNKNOWN.
     */
    fun loadBlockStatus() {
        interactor.getBlockStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress { switchState.setOutgoingEnabled(it) }
                .subscribe({
                    viewState.showBlockStatus(it)
                }, {
                    viewState.showBlockStatus(SbpBlockStatus.UNKNOWN)
                })
                .addToDisposables()
    }

    /**
     * The block button leads to hideLoading, which opens the switch-status screen as ACTIVE.
     */
    fun onActiveClicked() {
        viewState.hideLoading()
    }

    fun onInactiveClicked() {
        viewState.showLoading()
    }

    /**
     * The self-transfer button goes to showError, which opens the transfer screen in self mode.
     */
    fun onSelfTransferClicked() {
        viewState.showError()
    }

    fun onOtherTransferClicked() {
        viewState.showConfirmation()
    }

    fun onDefaultBankClicked() {
        viewState.showSuccess()
    }

    /**
     * Moxy calls this once per presenter, so options load on the first attach and not again after
     * recreation.
     */
    override fun onFirstViewAttach() {
        loadOptions()
    }
}
