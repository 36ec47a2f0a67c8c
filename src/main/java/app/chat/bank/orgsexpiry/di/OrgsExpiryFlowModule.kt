/*
 * Supplies a new OrgsExpiryFlow each time provideFlow is called.
 */
package app.chat.bank.orgsexpiry.di

import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlow

class OrgsExpiryFlowModule {

    fun provideFlow() = OrgsExpiryFlow()
}
