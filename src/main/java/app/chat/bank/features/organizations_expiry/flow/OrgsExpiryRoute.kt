/*
 * There are two routes: Main loads the nav graph and Close finishes the activity.
 */
package app.chat.bank.features.organizations_expiry.flow

sealed class OrgsExpiryRoute {
  object Main : OrgsExpiryRoute()
  object Close : OrgsExpiryRoute()
}
