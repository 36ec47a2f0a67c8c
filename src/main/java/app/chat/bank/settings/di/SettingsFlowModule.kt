/*
 * Builds the settings flow router from the settings interactor it is given.
 */
package app.chat.bank.settings.di

import app.chat.bank.features.settings.flow.SettingsRouter
import app.chat.bank.settings.domain.SettingsInteractor

class SettingsFlowModule {
    fun provideSettingsRouter(settingsInteractor: SettingsInteractor) = SettingsRouter(settingsInteractor)
}
