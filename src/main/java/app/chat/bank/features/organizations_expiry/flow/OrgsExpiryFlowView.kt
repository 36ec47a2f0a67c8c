/*
 * OneExecution runs each navigate command once, without replaying it on reattach.
 */
package app.chat.bank.features.organizations_expiry.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface OrgsExpiryFlowView : MvpView {
  @OneExecution
  fun navigate(route: OrgsExpiryRoute)
}
