/*
 * Moxy view contract for showing expiry groups; AddToEndSingle keeps only the latest
 * showExpiryTypes call for replay.
 */
package app.chat.bank.features.organizations_expiry.mvp

import app.chat.bank.features.organizations_expiry.mvp.model.TypeExpiryUi
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OrganizationsExpiryView : MvpView {

    fun showExpiryTypes(types: List<TypeExpiryUi>)
}
