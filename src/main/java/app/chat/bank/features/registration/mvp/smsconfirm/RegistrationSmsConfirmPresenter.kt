/*
 * Sends the entered SMS code, together with the stored card data, for confirmation and moves
 * registration forward on success. submitSmsCode hands the code to checkSmsCode, which closes the
 * keyboard and observes the result on the main thread. The LOADERS toggle decides whether progress
 * goes to the loader dialog or to the inline progress view. On success, the code and the returned
 * document data are written to the shared RegistrationInfoHolder before going to the address step.
 * On any error, the error is reported and the flow returns to card check. Subscriptions are bound
 * until the presenter is destroyed.
 */
package app.chat.bank.features.registration.mvp.smsconfirm

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.data.registration.repository.RegistrationInteractor
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.registration.flow.RegistrationFlow
import app.chat.bank.features.registration.flow.RegistrationInfoHolder
import app.chat.bank.tools.extensions.handleProgress
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers

class RegistrationSmsConfirmPresenter(
    private val interactor: RegistrationInteractor,
    private val infoHolder: RegistrationInfoHolder,
    private val registrationFlow: RegistrationFlow
) : BasePresenter<RegistrationSmsConfirmView>() {

    private fun checkSmsCode(smsCode: String) {
        viewState.onConfirmed()
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            interactor.confirmSmsCode(infoHolder.cardData, smsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(::showLoader)
                .subscribe({ result ->
                    with(infoHolder) {
                        // Both values are set before goToAddress is called, so they are already in
                        // place when the address step starts.
                        token = smsCode
                        documentData = result
                    }
                    registrationFlow.goToAddress()
                }, ::logAndShowError)
                .bindUntilDestroy()
        } else {
            interactor.confirmSmsCode(infoHolder.cardData, smsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setVisible)
                .subscribe({ result ->
                    with(infoHolder) {
                        token = smsCode
                        documentData = result
                    }
                    registrationFlow.goToAddress()
                }, ::logAndShowError)
                .bindUntilDestroy()
        }
    }

    fun submitSmsCode(smsCode: String) {
        checkSmsCode(smsCode)
    }

    private fun showLoader(isLoading: Boolean) {
        // Despite the names, true opens the loader dialog and false dismisses it, whether the
        // request succeeded or failed.
        when (isLoading) {
            true -> viewState.showContentState()
            false -> viewState.showErrorState()
        }
    }

    /**
     * Reports the error to [CrashReporter]
     * and sends the flow back to the card check step.
     */
    private fun logAndShowError(e: Throwable) {
        CrashReporter.reportThrowable(e)
        registrationFlow.goToCardCheck()
    }

    companion object
}
