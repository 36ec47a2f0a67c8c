/*
 * Commands for the debug screen; AddToEndSingle keeps only each method's latest call.
 */
package app.chat.bank.features.debug.mvp

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface DebugMenuView : MvpView {

    fun showFeatureFlags(featureFlags: List<FeatureFlagItem>)

    fun restartApp()
}
