/*
 * Lists every destination ProductsFlow can request. Objects carry no data, while data classes
 * carry what the target needs: an organization list, an account number, or SfmData. Equality on
 * data classes compares those fields, and objects are singletons.
 */
package app.chat.bank.features.products.flow

import app.chat.bank.features.products.list.choose_organization.OrganizationItem
import app.chat.bank.features.sfm.flow.SfmData

sealed class ProductsRoute {

    /**
     * This is the initial value of ProductsFlow's subject; handling it sets the products
     * navigation graph.
     */
    object Products : ProductsRoute()

    data class ChooseOrganization(val organizations: List<OrganizationItem>) : ProductsRoute()

    object Back : ProductsRoute()

    object OfferDialog : ProductsRoute()

    object CreditProduct : ProductsRoute()

    object HalvaProduct : ProductsRoute()

    data class AccountLegalScreen(val accountNumber: String) : ProductsRoute()

    object AccountProduct : ProductsRoute()

    data class TransactionsScreen(val accountNumber: String) : ProductsRoute()

    object CardProduct : ProductsRoute()

    object DepositProduct : ProductsRoute()

    object ChangeLoginPayPwd : ProductsRoute()

    object ChangeLogin : ProductsRoute()

    object ChangePassword : ProductsRoute()

    object OvernightDeposits : ProductsRoute()

    object Correspondence : ProductsRoute()

    object Announcements : ProductsRoute()

    /**
     * BottomNavShown opens no screen; it only makes the host activity's bottom navigation visible
     * again after Announcements hid it.
     */
    object BottomNavShown : ProductsRoute()

    data class SfmChecks(val sfmData: SfmData) : ProductsRoute()

    object OrgsExpiry : ProductsRoute()

}
