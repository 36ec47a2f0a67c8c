/*
 * Maps each enter-screen action to one RegistrationFlow step. The view is plain MvpView, so the
 * presenter sends no commands back to the screen.
 */
package app.chat.bank.features.registration.mvp.enter

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.registration.flow.RegistrationFlow
import moxy.MvpView

class RegistrationEnterPresenter(
        private val registrationFlow: RegistrationFlow
) : BasePresenter<MvpView>() {

    fun onCallClicked() {
        registrationFlow.goToStart()
    }

    fun onChatClicked() {
        registrationFlow.goToPhone()
    }

    /**
     * The second button leads to the success step and the first to the complete step, as wired in
     * the fragment.
     */
    fun onSecondButtonClicked() {
        registrationFlow.goToSuccess()
    }

    fun onFirstButtonClicked() {
        registrationFlow.goToComplete()
    }
}
