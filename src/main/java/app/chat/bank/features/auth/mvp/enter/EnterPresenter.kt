/*
 * Backs the entry screen: on first attach it loads technical-issue alerts, shows them as one error
 * message when any exist, and publishes the build label. Login and support go through AuthFlow
 * navigation, while biometrics and registration are sent back to the view as one-time commands.
 */
package app.chat.bank.features.auth.mvp.enter

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.interactor.TechnicalIssueAlert
import app.chat.bank.di.interactor.TechnicalIssueAlertsInteractor
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.technicalissues.view.AlertsViewMapper
import app.chat.bank.tools.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class EnterPresenter(
    private val technicalIssuesInteractor: TechnicalIssueAlertsInteractor,
    private val resourceManager: ResourceProvider,
    private val flow: AuthFlow
) : BasePresenter<EnterView>() {
    fun checkBiometrics() = viewState.checkBiometrics()

    fun openSupport() = flow.navigateToEnterPin()

    fun openRegistration() = viewState.openRegistration()

    fun openLogin() = flow.navigateToWelcome()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Empty alert lists are dropped so no dialog appears; results switch to the main thread
        // before reaching the view, and failures go to CrashReporter.
        technicalIssuesInteractor.loadAlerts()
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { alerts : List<TechnicalIssueAlert> -> viewState.showError(AlertsViewMapper.map(alerts)) },
                CrashReporter::reportThrowable
            )
            .bindUntilDestroy()

        val buildName = "2.26.11"
        val buildNumber = 1116
        viewState.showBuild(
            resourceManager.getFormattedString(R.string.auth_enter_version, buildName, buildNumber)
        )
    }
}
