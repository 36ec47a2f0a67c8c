/*
 * Holds the products area's current navigation request in a BehaviorSubject that starts at
 * ProductsRoute.Products. Each open/show method pushes one ProductsRoute into that subject and
 * does nothing else, so no screen changes here. Subscribers such as ProductsFlowPresenter decide
 * how each route is shown. Because a BehaviorSubject replays its latest value, a new subscriber
 * first gets the most recently pushed route, or Products if nothing was pushed yet, and then every
 * later route in call order.
 */
package app.chat.bank.features.products.flow

import app.chat.bank.features.auth.domain.Organization
import app.chat.bank.features.auth.domain.UserAlert
import app.chat.bank.features.products.list.choose_organization.OrganizationItem
import app.chat.bank.features.sfm.flow.SfmData
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount
import io.reactivex.subjects.BehaviorSubject

class ProductsFlow {

    /**
     * createDefault makes the first emission to any subscriber Products. The fragment reacts to
     * Products by setting the nav graph, so other routes can navigate only after this default has
     * been delivered.
     */
    private val routesSubject = BehaviorSubject.createDefault<ProductsRoute>(ProductsRoute.Products)
    /**
     * The getter returns the same subject instance, not a read-only view, so holders of routes can
     * also push values into it directly.
     */
    val routes: BehaviorSubject<ProductsRoute>
        get() = routesSubject

    fun showBottomNavigation() {
        routesSubject.onNext(ProductsRoute.BottomNavShown)
    }

    fun openChooseOrganization(organizations: List<OrganizationItem>) {
        routesSubject.onNext(ProductsRoute.ChooseOrganization(organizations))
    }

    fun openOfferDialog() {
        routesSubject.onNext(ProductsRoute.OfferDialog)
    }

    fun openCreditProduct() {
        routesSubject.onNext(ProductsRoute.CreditProduct)
    }

    fun openHalvaProduct() {
        routesSubject.onNext(ProductsRoute.HalvaProduct)
    }

    fun openAccountLegal(accountNumber: String) {
        routesSubject.onNext(ProductsRoute.AccountLegalScreen(accountNumber))
    }

    fun openAccountProduct() {
        routesSubject.onNext(ProductsRoute.AccountProduct)
    }

    fun openDepositProduct() {
        routesSubject.onNext(ProductsRoute.DepositProduct)
    }

    fun openCardProduct() {
        routesSubject.onNext(ProductsRoute.CardProduct)
    }

    fun openTransactions(accountNumber: String) {
        routesSubject.onNext(ProductsRoute.TransactionsScreen(accountNumber))
    }

    fun openChangeLogin() {
        routesSubject.onNext(ProductsRoute.ChangeLogin)
    }

    fun openChangePayPassword() {
        routesSubject.onNext(ProductsRoute.ChangePassword)
    }

    fun openChangeLoginPayPwdFlow() {
        routesSubject.onNext(ProductsRoute.ChangeLoginPayPwd)
    }

    fun openOvernightDeposits() {
        routesSubject.onNext(ProductsRoute.OvernightDeposits)
    }

    fun openCorrespondence() {
        routesSubject.onNext(ProductsRoute.Correspondence)
    }

    fun openAnnouncements() {
        routesSubject.onNext(ProductsRoute.Announcements)
    }

    fun openOrgsExpiry() {
        routesSubject.onNext(ProductsRoute.OrgsExpiry)
    }

    /**
     * Packs the arguments one-to-one into SfmData and sends it as a single SfmChecks route. For
     * example, openSfm(true, 2, r, n, d, alerts = a) emits SfmChecks with isUserAction false,
     * hasUnblockAccounts false, and both date strings null.
     */
    fun openSfm(
        isNeedShowTariffs: Boolean,
        countOrganizations: Int,
        restrictedOrganizations: List<Organization>,
        nepOrganizations: List<Organization>,
        declinedPaymentsAccounts: List<DeclinedPaymentsAccount>,
        declinedPaymentsSignDate: String? = null,
        alerts: List<UserAlert>,
        isUserAction: Boolean = false,
        sfmBlockDate: String? = null,
        hasUnblockAccounts: Boolean = false
    ) {
        routesSubject.onNext(
            ProductsRoute.SfmChecks(
                SfmData(
                    isNeedShowTariffs = isNeedShowTariffs,
                    countOrganizations = countOrganizations,
                    restrictedOrganizations = restrictedOrganizations,
                    nepOrganizations = nepOrganizations,
                    declinedPaymentsAccounts = declinedPaymentsAccounts,
                    declinedPaymentsSignDate = declinedPaymentsSignDate,
                    alerts = alerts,
                    isUserAction = isUserAction,
                    sfmBlockDate = sfmBlockDate,
                    hasUnblockAccounts = hasUnblockAccounts
                )
            )
        )
    }

}
