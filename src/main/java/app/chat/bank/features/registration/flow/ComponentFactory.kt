/*
 * Serves as a no-argument factory that builds a new Dagger registration component on top of the
 * application's app component each time it is invoked, and returns that component as
 * RegistrationPresenters.
 */
package app.chat.bank.features.registration.flow

import app.chat.bank.ChatApplication
import app.chat.bank.data.registration.di.DaggerRegistrationComponent
import app.chat.bank.data.registration.di.RegistrationPresenters

/**
 * Builds the registration component for [RegistrationFlowFragment].
 */
internal object ComponentFactory :
    () -> RegistrationPresenters {

    override fun invoke(): RegistrationPresenters {
        return DaggerRegistrationComponent
            .builder()
            .setAppComponent(ChatApplication.getInstance().appComponent.getAppComponent())
            .build()
    }
}
