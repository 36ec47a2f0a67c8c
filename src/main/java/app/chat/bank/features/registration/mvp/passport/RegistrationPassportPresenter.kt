/*
 * Drives the passport step of registration. On first attach it fetches a session key into the
 * shared RegistrationInfoHolder as cardData. When the user presses Next, it checks the entered
 * passport number against that cardData. A successful check stores the returned personal data in
 * the holder and moves the flow to the personal step, while any failure is reported and sends the
 * flow back to card check. The LOADERS feature toggle picks between two view-feedback styles for
 * both requests.
 */
package app.chat.bank.features.registration.mvp.passport

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.data.registration.repository.RegistrationInteractor
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.registration.flow.RegistrationFlow
import app.chat.bank.features.registration.flow.RegistrationInfoHolder
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class RegistrationPassportPresenter(
    private val interactor: RegistrationInteractor,
    private val infoHolder: RegistrationInfoHolder,
    private val registrationFlow: RegistrationFlow
) : BasePresenter<RegistrationPassportView>() {
    /**
     * Latest text from the input; it starts empty, so Next stays disabled until the user types.
     */
    private var passportNumber = ""

    fun onPassportNumberChanged(passportNumber: String) {
        this.passportNumber = passportNumber
        // Only the length is checked: exactly 10 characters enables Next, so 9 or 11 disables it.
        viewState.enableNextButton(this.passportNumber.length == 10)
    }

    // Emitting a value disposes the pending request started in onNextClicked
    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun onNextClicked() {
        // Only this branch binds the request to loadingSubject, so only here can onCancelClicked
        // abort it.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.onConfirmed()

            // cardData is set by fetchSessionKey in onFirstViewAttach, so this check depends on
            // that request having finished first.
            interactor.checkPassport(infoHolder.cardData, passportNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(::showLoader)
                .subscribe({
                    infoHolder.personalData = it
                    registrationFlow.goToPersonal()
                }, ::logAndShowError)
                .disposeWhen(loadingSubject)
                .let { bindUntilDestroy(it) }
        } else {
            viewState.onConfirmed()

            interactor.checkPassport(infoHolder.cardData, passportNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setVisible)
                .subscribe({
                    infoHolder.personalData = it
                    registrationFlow.goToPersonal()
                }, ::logAndShowError)
                .let { bindUntilDestroy(it) }
        }
    }

    override fun onFirstViewAttach() {
        viewState.enableNextButton(false)
        viewState.setProgressVisible(true)

        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            interactor.fetchSessionKey()
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(::showLoader)
                .subscribe(
                    {
                        // Both outcomes hide the progress shown at attach before handling the
                        // result.
                        viewState.setProgressVisible(false)
                        infoHolder.cardData = it
                    }, {
                        viewState.setProgressVisible(false)
                        logAndShowError(it)
                    }
                )
                .let { bindUntilDestroy(it) }
        } else {
            interactor.fetchSessionKey()
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setEnabled)
                .subscribe({
                    infoHolder.cardData = it
                }, ::logAndShowError)
                .let { bindUntilDestroy(it) }
        }
    }

    /**
     * Receives the boolean handleProgress emits: true shows the content state, false the error
     * state.
     */
    private fun showLoader(it: Boolean) {
        if (it) {
            viewState.showContentState()
        } else {
            viewState.showErrorState()
        }
    }

    fun onCancelClicked() {
        // Disposes the check started in the LOADERS branch of onNextClicked before the error state
        // is shown.
        loadingSubject.onNext(true)

        viewState.showErrorState()
    }

    private fun logAndShowError(throwable: Throwable) {
        CrashReporter.reportThrowable(throwable)
        // Any failure leaves this screen and returns the user to the card check step.
        registrationFlow.goToCardCheck()
    }
}
