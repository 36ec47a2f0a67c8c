/*
 * Commands the presenter sends to the settings screen. Under Moxy's AddToEndSingle each command
 * keeps only its latest call and replays it to a reattached view; showMessage, as OneExecution,
 * runs once and is not replayed.
 */
package app.chat.bank.features.settings.mvp.main

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SettingsMainView : MvpView, VisibilityView, LoaderStatusView {
    @AddToEndSingle
    fun setVersion(version: String)

    @AddToEndSingle
    fun setPushSwitchEnabled(enabled: Boolean)

    @AddToEndSingle
    fun setLimitsVisible(visible: Boolean)

    @AddToEndSingle
    fun setPushesCheckedWithoutListener(checked: Boolean)

    @AddToEndSingle
    fun setTariffsVisible(visible: Boolean)

    @OneExecution
    fun showMessage(message: String)
}
