/*
 * Declares one getter per registration presenter: the flow presenter and the enter, check card,
 * passport, create credentials and SMS confirm presenters. Whether a getter returns a shared or a
 * new instance is left to the implementation, since nothing here fixes it.
 */
package app.chat.bank.data.registration.di

import app.chat.bank.features.registration.flow.RegistrationFlowPresenter
import app.chat.bank.features.registration.mvp.checkcard.RegistrationCheckCardPresenter
import app.chat.bank.features.registration.mvp.createcredentials.RegistrationCreateCredentialsPresenter
import app.chat.bank.features.registration.mvp.enter.RegistrationEnterPresenter
import app.chat.bank.features.registration.mvp.passport.RegistrationPassportPresenter
import app.chat.bank.features.registration.mvp.smsconfirm.RegistrationSmsConfirmPresenter

interface RegistrationPresenters {
    fun getFlowPresenter(): RegistrationFlowPresenter

    fun getEnterPresenter(): RegistrationEnterPresenter

    fun getCheckCardPresenter(): RegistrationCheckCardPresenter

    fun getPassportPresenter(): RegistrationPassportPresenter

    fun getCreateCredentialsPresenter(): RegistrationCreateCredentialsPresenter

    fun getSmsConfirmPresenter(): RegistrationSmsConfirmPresenter
}
