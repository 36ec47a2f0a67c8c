/*
 * Presenter for the tariffs screen: it loads tariffs for the assisted account number when the view
 * first attaches, then reacts to the view's button and dialog calls. Each Rx chain switches to the
 * main thread before touching viewState and is tied to the presenter's lifetime through
 * bindUntilDestroy. The account number comes from the activity through PresenterFactory, and every
 * other dependency is injected.
 */
package app.chat.bank.tariffs.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.di.push.LogoutInteractor
import app.chat.bank.di.presenter.TariffsInteractor
import app.chat.bank.crash.CrashReporter
import app.chat.bank.managers.SessionState
import app.chat.bank.models.session.SessionData
import app.chat.bank.settings.domain.SettingsInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class TariffsInfoPresenter @AssistedInject constructor(
    @Assisted private val accountNumber: String?,
    private val tariffsInteractor: TariffsInteractor,
    private val accountManager: SessionState,
    private val accountRepository: AccountsRepository,
    private val logoutInteractor: LogoutInteractor,
    private val sessionData: SessionData,
    private val resourceManager: ResourceProvider,
    private val settingsInteractor: SettingsInteractor,
) : BasePresenter<TariffsView>() {

    @AssistedInject.Factory
    interface PresenterFactory {

        fun create(accountNumber: String?): TariffsInfoPresenter
    }

    /**
     * Runs only on the presenter's first attach, so a recreated activity that reattaches does not
     * reload. A load error is only reported and is not shown to the user.
     */
    override fun onFirstViewAttach() {
        tariffsInteractor.getTariffs(accountNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(viewState::setVisible)
            .subscribe(
                viewState::showTariffs,
                CrashReporter::reportThrowable
            )
            .bindUntilDestroy()
    }

    fun onCancelRequested() {
        viewState.showCancelDialog()
    }

    fun onAccountSelected(accountNumber: String) {
        // Stores the chosen account in the shared SessionState before opening the change-tariff
        // screen.
        accountManager.account = accountRepository.findAccountByNumber(accountNumber)
        viewState.navigateToChangeTariff()
    }

    /**
     * On success the screen closes. On failure a toast appears only if the error has a message,
     * and errors with a null message are dropped silently.
     */
    fun cancelTariffs() {
        tariffsInteractor.reset()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.closeScreen()
            }, { error ->
                error.message?.let { viewState.showToastMessage(it) }
            })
            .bindUntilDestroy()
    }

    fun onOfferRequested() {
        viewState.navigateToLearnMore()
    }

    /**
     * Demo mode is cleared, credentials are locked and auth opens only after logout succeeds. On
     * failure these settings stay as they were, and the error is both shown and reported.
     */
    fun logout() {
        logoutInteractor.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sessionData.isDemo = false
                settingsInteractor.lockCredentials()
                viewState.navigateToAuth()
            }, { e ->
                viewState.showToastMessage(resourceManager.getString(R.string.logout_error))
                CrashReporter.reportThrowable(e)
            })
            .bindUntilDestroy()
    }
}
