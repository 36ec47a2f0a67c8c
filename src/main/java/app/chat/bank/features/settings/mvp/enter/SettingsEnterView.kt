/*
 * Commands sent from SettingsEnterPresenter; with OneExecution, Moxy runs each command once and
 * does not replay it to a reattached view.
 */
package app.chat.bank.features.settings.mvp.enter

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface SettingsEnterView : MvpView {

    @OneExecution
    fun setFingerprintChecked(isChecked: Boolean)

    @OneExecution
    fun showMessage(message: String)
}
