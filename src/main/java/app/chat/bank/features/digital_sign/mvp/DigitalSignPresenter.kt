/*
 * Drives the digital signature confirmation dialog. It reads which factors the action needs
 * (captcha, SF3, pay password, SMS code) and tracks each one as required or satisfied. The submit
 * button is enabled only when every required factor is met. When the first view attaches, it fills
 * in the view, starts a 180-second countdown and, where needed, polls the interactor on Rx
 * intervals for captcha and SF3 confirmation. Poll results and input callbacks all lead to
 * updateConfirmEnabled. onConfirmClicked builds a hash from the action key, parameter, pin and SMS
 * code, sends it through the interactor and passes the result or error to the view.
 */
package app.chat.bank.features.digital_sign.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.analytics.AnalyticsLogger
import app.chat.bank.analytics_common.AnalyticsEvent
import app.chat.bank.enums.Currency
import app.chat.bank.di.digitalsign.domain.ActionResponse
import app.chat.bank.di.digitalsign.domain.Sf3Confirmed
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.digital_sign.domain.DigitalSignInteractor
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.response.ApiResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.buildAmountWithLabel
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.utils.CryptoUtils
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.diftechsvc.R
import java.util.concurrent.TimeUnit

class DigitalSignPresenter @AssistedInject constructor(
    @Assisted private val actionConfirm: ActionConfirmDomain,
    private val resourceManager: ResourceProvider,
    private val digitalSignInteractor: DigitalSignInteractor
) : BasePresenter<DigitalSignView>() {

    /**
     * Callers supply only the ActionConfirmDomain; ResourceProvider and DigitalSignInteractor come
     * from injection.
     */
    @AssistedInject.Factory
    interface PresenterFactory {
        fun create(actionConfirm: ActionConfirmDomain): DigitalSignPresenter
    }

    /**
     * Read once at construction. A missing key becomes an empty string, which then appears in the
     * code hint and in the string built by onCallClicked.
     */
    private val phone = digitalSignInteractor.getKey().orEmpty()

    /**
     * The required flags are fixed for the presenter's life. The matching confirmed/filled flags
     * start false and change only through poll results or input callbacks.
     */
    private val captchaRequired = actionConfirm.captchaUrl.isNullOrBlank().not()
    private val sf3Required = actionConfirm.isNeedSf3
    private val pinRequired = actionConfirm.isNeedPayPassword
    private val smsCodeRequired = actionConfirm.isNeedSmsCode
    private var captchaConfirmed = false
    private var sf3Confirmed = false
    private var pinFilled = false
    private var smsCodeFilled = false

    /**
     * These are kept so the timer can stop the polls when time runs out and onDestroy can release
     * them. Each stays null if its poll never starts.
     */
    private var captchaDisposable: Disposable? = null
    private var sf3Disposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    /**
     * Hold the latest non-null text from the inputs; both feed the hash in onConfirmClicked.
     */
    private var pin: String = ""
    private var smsCode: String = ""

    private fun initDigitalSign() {
        viewState.showHtmlMessage(actionConfirm.amount != null, actionConfirm.amount?.let {
            buildAmountWithLabel(
                amount = it,
                label = Currency.RUBLE.character,
                fractionColor = resourceManager.getColor(R.color.text_secondary)
            )
        })

        viewState.showSubmitState(actionConfirm.commission.isNullOrBlank().not(), actionConfirm.commission)
        // The confirm button is enabled when an amount is present or the commission is not blank.
        viewState.setConfirmButtonEnabled(actionConfirm.amount != null || actionConfirm.commission.isNullOrBlank().not())
        viewState.showConfirmResult(ConfirmStatus.WAITING)
        viewState.showCodeHint(resourceManager.getFormattedString(R.string.digital_sign_captcha_tip, phone))
        viewState.showSignStatus(captchaRequired, actionConfirm.captchaUrl)
        viewState.showConfirmStatus(ConfirmStatus.WAITING)
        viewState.setProgressVisible(sf3Required)
        viewState.setSendCodeEnabled(pinRequired)
        viewState.setBackEnabled(smsCodeRequired)

        // Shows the full 180 before the first tick arrives.
        viewState.showTimerValue(true, resourceManager.getFormattedString(R.string.digital_sign_timer_value, 180L))
        viewState.setCodeInputEnabled(false)

        viewState.setTimerVisible(true)
        // Called before any poll starts, so submit is enabled at once only when no factor is
        // required.
        updateConfirmEnabled()
        viewState.setResendEnabled(false)

        // Counts down 180 seconds, then stops all polling and allows a resend
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // interval emits 0 after the first second, showing 180 - 0 = 180. At it = 179 it
                // shows 1, and at it = 180 (about 181 seconds in) the countdown ends. Disposing
                // timerDisposable inside its own subscriber stops further ticks.
                if (it == 180L) {
                    viewState.showTimerValue(false)
                    viewState.setCodeInputEnabled(true)
                    viewState.setTimerVisible(false)
                    viewState.setResendEnabled(true)
                    viewState.showConfirmResult(ConfirmStatus.NONE)
                    viewState.showConfirmStatus(ConfirmStatus.NONE)
                    captchaDisposable?.dispose()
                    sf3Disposable?.dispose()
                    timerDisposable?.dispose()
                } else {
                    viewState.showTimerValue(true, resourceManager.getFormattedString(R.string.digital_sign_timer_value, 180L - it))
                }
            }

        // Polls the captcha state until it is confirmed
        if (captchaRequired) {
            // startWith fires the first request immediately rather than after 3 seconds. switchMap
            // drops a pending request when the next tick comes, so only the latest response
            // reaches checkCaptchaResult. An error ends the stream, which stops polling.
            captchaDisposable = Observable.interval(3, TimeUnit.SECONDS)
                .startWith(1L)
                .switchMap {
                    digitalSignInteractor.loadByFkey(actionConfirm.key)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(::checkCaptchaResult), Consumer(::onError))
        }

        // Polls the SF3 state until it is confirmed
        if (sf3Required) {
            // flatMap keeps every in-flight loadInfo call, so slow responses may overlap and
            // arrive out of order. As with the captcha poll, an error ends polling.
            sf3Disposable = Observable.interval(5, TimeUnit.SECONDS)
                .startWith(1L)
                .flatMap { digitalSignInteractor.loadInfo() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(::onSf3Confirmed), Consumer(::onError))
        }
    }

    private fun checkCaptchaResult(response: ApiResponse<*>) {
        // A response that is not ok is ignored, and polling continues until the next tick.
        if (response.isOk) {
            captchaConfirmed = true
            captchaDisposable?.dispose()
            viewState.showConfirmResult(ConfirmStatus.CONFIRMED)
            updateConfirmEnabled()
        }
    }

    private fun onSf3Confirmed(status: Sf3Confirmed) {
        // Only an sf3 value of 1 counts as confirmed; any other value leaves polling running.
        if (status.sf3 == 1L) {
            sf3Confirmed = true
            sf3Disposable?.dispose()
            viewState.showConfirmStatus(ConfirmStatus.CONFIRMED)
            updateConfirmEnabled()
        }
    }

    private fun updateConfirmEnabled() {
        // Each factor passes when it is not required or is satisfied. Example: captcha and pin
        // required, SF3 and SMS not required; submit turns on only once captchaConfirmed and
        // pinFilled are both true.
        viewState.setSubmitEnabled((captchaRequired.not() || captchaConfirmed) && (sf3Required.not() || sf3Confirmed) && (pinRequired.not() || pinFilled) && (smsCodeRequired.not() || smsCodeFilled))
    }

    /**
     * Receives errors from both polls and from confirm; the message can be null.
     */
    private fun onError(t: Throwable) {
        viewState.showCodeError(t.message)
    }

    private fun onSignSuccess(response: ActionResponse) {
        val message = response.message

        viewState.showCodeSent(message, response.hasAppEvaluation())
    }

    fun onConfirmClicked() {
        AnalyticsLogger.logEvent(AnalyticsEvent.DIGITAL_SIGNATURE_TAP_CONFIRM)
        // The order is action key, then parameter (empty if null), then the pin passed through
        // decryptDefault only when it is not blank, then the SMS code. The whole string then goes
        // through decryptDefault again.
        val hash = CryptoUtils.decryptDefault(
            actionConfirm.key +
                    actionConfirm.parameter.orEmpty() +
                    (if (pin.isNotBlank()) CryptoUtils.decryptDefault(pin) else String()) +
                    smsCode
        )

        // The two branches differ only in handleProgress(::showLoader), which is added when the
        // LOADERS toggle is on.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            digitalSignInteractor.confirm(
                actionConfirm.key,
                hash)
                .handleProgress(::showLoader)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(::onSignSuccess), Consumer(::onError))
                .bindUntilDestroy()
        } else {
            digitalSignInteractor.confirm(
                actionConfirm.key,
                hash)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(::onSignSuccess), Consumer(::onError))
                .bindUntilDestroy()
        }
    }

    /**
     * Maps true to the content state and false to the error state.
     */
    private fun showLoader(isShow: Boolean) {
        if (isShow) {
            viewState.showContentState()
        } else {
            viewState.showErrorState()
        }
    }

    fun onPinChanged(pinText: String?) {
        // Null text is ignored and the previous pin kept. Blank text is stored but clears
        // pinFilled.
        pinText?.let {
            pin = pinText
            pinFilled = it.isBlank().not()
            updateConfirmEnabled()
        }
    }

    fun onCancelClicked() {
        AnalyticsLogger.logEvent(AnalyticsEvent.DIGITAL_SIGNATURE_TAP_CANCEL)
        viewState.close()
    }

    fun onResendClicked() {
        viewState.resetCodeInput()
    }

    fun onCallClicked() {
        // With an empty key this becomes just "sms:".
        viewState.showInfoMessage("sms:$phone")
    }

    fun onSmsCodeChanged(smsCodeText: String?) {
        smsCodeText?.let {
            smsCode = smsCodeText
            smsCodeFilled = it.isBlank().not()
            updateConfirmEnabled()
        }
    }

    fun showSmsCodeInfo() {
        viewState.showPhoneNumber(resourceManager.getString(R.string.digital_sign_sms_code_info))
    }

    /**
     * Moxy calls this once, for the first view attached, so the countdown and polls start only
     * once per presenter.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initDigitalSign()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-safe calls cover polls that never started. Disposing a subscription the timer
        // or a confirmation already disposed has no further effect.
        captchaDisposable?.dispose()
        sf3Disposable?.dispose()
        timerDisposable?.dispose()
    }

    companion object {
    }
}
