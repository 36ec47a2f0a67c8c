/*
 * Declares injection entry points, one each for OrgsExpiryFragment and OrgsExpiryFlowFragment.
 */
package app.chat.bank.orgsexpiry.di

import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlowFragment
import app.chat.bank.features.organizations_expiry.mvp.OrgsExpiryFragment

interface OrgsExpiryComponent {
    fun injectOrgsExpiry(fragment: OrgsExpiryFragment)
    fun injectFlow(fragment: OrgsExpiryFlowFragment)
}
