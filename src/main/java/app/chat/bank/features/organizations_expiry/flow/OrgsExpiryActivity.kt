/*
 * Supplies a new OrgsExpiryFlowFragment as this container activity's content.
 */
package app.chat.bank.features.organizations_expiry.flow

import app.chat.bank.abstracts.FragmentContainerActivity

class OrgsExpiryActivity : FragmentContainerActivity() {
  override fun createFragment(): OrgsExpiryFlowFragment = OrgsExpiryFlowFragment()
}
