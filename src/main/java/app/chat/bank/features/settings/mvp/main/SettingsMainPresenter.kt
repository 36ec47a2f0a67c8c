/*
 * Drives the settings screen. On first attach it fills the version line and the items that depend
 * on authorization. For each tap it logs an analytics event and routes through SettingsRouter, and
 * it runs logout and push subscription changes as Rx streams. Each of these streams observes on
 * the Android main thread before touching the view, and each subscription is handed to
 * bindUntilDestroy. The push toggle has two paths chosen by the LOADERS feature toggle. In the
 * flagged path the fragment's interrupt loader is shown and dismissed through showLoader, and
 * pushesSubject links the loader's confirm click back to the running request.
 */
package app.chat.bank.features.settings.mvp.main

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.analytics.AnalyticsLogger
import app.chat.bank.analytics_common.AnalyticsEvent
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.push.LogoutInteractor
import app.chat.bank.domain.push.PushSubscriptionManager
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.settings.flow.SettingsRouter
import app.chat.bank.models.session.SessionData
import app.chat.bank.settings.domain.SettingsInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

class SettingsMainPresenter(
    private val pushInteractor: PushSubscriptionManager,
    private val logoutInteractor: LogoutInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val sessionData: SessionData,
    private val resourceManager: ResourceProvider,
    private val flow: SettingsRouter
) : BasePresenter<SettingsMainView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if ("prodHuawei" == "prod") {
            viewState.setVersion(
                resourceManager.getFormattedString(
                    R.string.settings_version_prod, "2.26.11"
                )
            )
        } else {
            viewState.setVersion(
                resourceManager.getFormattedString(
                    R.string.settings_version_dev, "2.26.11", 1116
                )
            )
        }

        // Tariffs and limits are set from two separate interactor checks; the fragment hides each
        // item's divider along with it.
        viewState.setTariffsVisible(settingsInteractor.isNotAuthorized())
        viewState.setLimitsVisible(settingsInteractor.isAuthorized())
    }

    /**
     * Only onInterruptedConfirmed emits here; the flagged push chain passes this subject to
     * disposeWhen.
     */
    private val pushesSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * A true value shows the fragment's interrupt loader via showContentState, and a false value
     * dismisses it via showErrorState.
     */
    private fun showLoader(isVisible: Boolean) {
        if (isVisible) {
            viewState.showContentState()
        } else {
            viewState.showErrorState()
        }
    }

    /**
     * Reads the current subscription and sets the switch without firing its listener; errors are
     * only reported, and the switch stays as it was.
     */
    private fun updateSubscriptionState() {
        bindUntilDestroy(pushInteractor.isSubscribed()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.setPushesCheckedWithoutListener(it) }
            ) { CrashReporter.reportThrowable(it) })
    }

    /**
     * Called when the user clicks the interrupt loader: it emits on pushesSubject for the
     * in-flight toggle chain and dismisses the loader.
     */
    fun onInterruptedConfirmed() {
        pushesSubject.onNext(true)
        showLoader(false)
    }

    fun onChangePaymentPasswordClicked() {
        AnalyticsLogger.logEvent(AnalyticsEvent.SETTINGS_TAP_CHANGE_PAYMENT_PASSWORD)
        flow.showChangePayPassword()
    }

    fun onLoginSetupClicked() {
        AnalyticsLogger.logEvent(AnalyticsEvent.SETTINGS_TAP_LOGIN_SETUP)
        flow.close()
    }

    fun onExitClicked() {
        AnalyticsLogger.logEvent(AnalyticsEvent.SETTINGS_TAP_EXIT)
        flow.back()
    }

    fun logout() {
        bindUntilDestroy(logoutInteractor.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // Demo mode is cleared only after logout succeeds, before navigating away; on
                // failure the session is left alone and a message is shown.
                sessionData.setDemo(false)
                flow.logout()
            },
            {
                viewState.showMessage(resourceManager.getString(R.string.logout_error))
                CrashReporter.reportThrowable(it)
            }
        ))
    }

    fun onLimitsClicked() {
        AnalyticsLogger.logEvent(AnalyticsEvent.SETTINGS_LIMITS_BY_ORGANIZATION)
        flow.cancel()
    }

    fun onPushSwitchChanged(isEnabled: Boolean) {
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            // The switch is disabled so that no second request starts while this one runs.
            viewState.setPushSwitchEnabled(false)
            bindUntilDestroy(pushInteractor.toggleSubscription(isEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(::showLoader)
                .doFinally {
                    viewState.setPushSwitchEnabled(true)
                    viewState.setPushesCheckedWithoutListener(!isEnabled)
                    updateSubscriptionState()
                }
                .subscribe(
                    {
                        if (!isEnabled) AnalyticsLogger.logEvent(AnalyticsEvent.SETTINGS_SWITCH_PUSH_OFF)
                        viewState.setPushSwitchEnabled(true)
                    },
                    {
                        viewState.setPushSwitchEnabled(true)
                        viewState.setPushesCheckedWithoutListener(!isEnabled)
                        viewState.showMessage(resourceManager.getString(R.string.settings_push_error))
                        updateSubscriptionState()
                        CrashReporter.reportThrowable(it)
                    })
                .disposeWhen(pushesSubject)
            )
        } else {
            bindUntilDestroy(pushInteractor.toggleSubscription(isEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { if (!isEnabled) AnalyticsLogger.logEvent(AnalyticsEvent.SETTINGS_SWITCH_PUSH_OFF) },
                    {
                        // Example: a request to turn pushes on (isEnabled true) fails, so the
                        // switch goes back to off without calling this method again.
                        viewState.setPushesCheckedWithoutListener(!isEnabled)
                        viewState.showMessage(resourceManager.getString(R.string.settings_push_error))
                        CrashReporter.reportThrowable(it)
                    }
                )
            )
        }
    }

    fun onMyRatesClicked() {
        AnalyticsLogger.logEvent(AnalyticsEvent.SETTINGS_TAP_MY_RATES)
        flow.done()
    }

}
