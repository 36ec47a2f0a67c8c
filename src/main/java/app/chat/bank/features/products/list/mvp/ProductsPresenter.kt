/*
 * Presenter for the products list screen. On first attach it loads admin texts, options config,
 * the VIP bin and accounts in sequence, signals reloadSubject, and then builds widget data from
 * account, organization-id and deposit-banner streams for the view. reloadSubject also starts the
 * organization pipeline and, when the SFM toggle is on, a check that may open the SFM flow. If the
 * main pipeline fails, it reports the error, disables the button and shows progress, and it is
 * resubscribed when refreshProducts emits on refreshSubject. The other public methods store UI
 * preferences or route clicks to ProductsFlow.
 */
package app.chat.bank.features.products.list.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.client.OvernightBannerPrefs
import app.chat.bank.di.client.SessionStore
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.AccountType
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.products.domain.DeclinedPaymentsInteractor
import app.chat.bank.features.products.domain.ServerOptionsInteractor
import app.chat.bank.features.products.flow.ProductsFlow
import app.chat.bank.features.products.list.choose_organization.OrganizationItem
import app.chat.bank.managers.SessionState
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.tools.media.AccountUtils
import app.chat.bank.tools.utils.PreferencesStore
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

class ProductsPresenter constructor(
    private val userInfoInteractor: SessionStore,
    private val accountRepository: AccountsRepository,
    private val accountUiMapper: AccountUiMapper,
    private val preferenceUtils: PreferencesStore,
    private val flow: ProductsFlow,
    private val userPresetsInteractor: OvernightBannerPrefs,
    private val productsInteractor: DeclinedPaymentsInteractor,
    private val accountManager: SessionState,
    private val serverOptionsInteractor: ServerOptionsInteractor
) : BasePresenter<ProductsListView>() {

    @Volatile
    private lateinit var organizations: List<OrganizationItem>
    /**
     * Seeded with the stored selected organization id, so every subscriber gets a current id at
     * once.
     */
    private val organizationIdsSubject =
        BehaviorSubject.createDefault(userInfoInteractor.selectedOrganizationId)
    /**
     * replay(1).refCount() lets the widget pipeline and the organization pipeline share one
     * upstream subscription that replays the latest id. It disconnects when both unsubscribe.
     */
    private val organizationIds = organizationIdsSubject
        .replay(1)
        .refCount()
    /**
     * Seeded with the current visibility. A false pushed here makes buildWidgetData recombine
     * without the deposit widget.
     */
    private val depositWidgetSubject = BehaviorSubject.createDefault(isDepositWidgetVisible())
    /**
     * Used only as the retryWhen trigger of the main pipeline.
     */
    private val refreshSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Fires after accounts load in each successful run of the main chain. The organization and SFM
     * pipelines use combineLatest, so they produce nothing before its first emission.
     */
    private val reloadSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Final error consumer of the widget pipeline; it forwards the throwable to CrashReporter.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = CrashReporter.reportThrowable(e)
    }

    /**
     * Final error consumer of the SFM pipeline.
     */
    private object SfmErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = CrashReporter.reportThrowable(e)
    }

    /**
     * Final error consumer of the organization pipeline, which has no retry, so an error ends it.
     */
    private object OrganizationsErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = CrashReporter.reportThrowable(e)
    }

    /**
     * Only these three categories have preference keys. Any other category throws, so
     * setCategoryExpanded and isCategoryExpanded must be called only with them.
     */
    private fun categoryExpandKey(category: ProductViewCategory) = when (category) {
        ProductViewCategory.CARDS -> "EXPAND_CARDS"
        ProductViewCategory.ACCOUNTS -> "EXPAND_ACCOUNTS"
        ProductViewCategory.WIDGET_CHANGE_LOGIN_DATA -> "CHANGE_LOGIN_DATA"
        else -> throw IllegalArgumentException("unknown category")
    }

    private fun isDepositWidgetVisible(): Boolean {
        // True only when the stored banner flag is set and the user is not corporate.
        return userPresetsInteractor.isOvernightBannerShown() && !userInfoInteractor.isCorporate
    }

    /**
     * Picks one credentials screen for the selected account. The order matters: with both login
     * and password flags set, the combined flow wins; with only isChangeLogin set, openChangeLogin
     * runs. With no flag set or no selected account, nothing opens.
     */
    fun navigateByAccountState() {
        accountRepository.selectedAccount?.let {
            when {
                it.isChangeLogin && it.isChangePwd -> flow.openChangeLoginPayPwdFlow()
                it.isChangePwd -> flow.openChangePayPassword()
                it.isChangeLogin -> flow.openChangeLogin()
                it.isChangeLoginAlert -> flow.openChangeLogin()
            }
        }
    }

    fun setCategoryExpanded(category: ProductViewCategory, expanded: Boolean) {
        preferenceUtils.putBoolean(categoryExpandKey(category), expanded)
    }

    fun selectorClicked() {
        // No-op until loadOrganizations has run at least once.
        if (::organizations.isInitialized) {
            flow.openChooseOrganization(organizations)
        }
    }

    fun openMainScreen() {
        flow.showBottomNavigation()
    }

    fun dismissOvernightRequest() {
        // Hides the banner persistently and also pushes false, so the widgets already on screen
        // rebuild without it.
        userPresetsInteractor.hideOvernightBanner()
        depositWidgetSubject.onNext(false)
        viewState.showMessage(R.string.overnight_request_entry_point)
    }

    fun isCategoryExpanded(category: ProductViewCategory): Boolean {
        return categoryExpandKey(category).let {
            when {
                // An unstored key counts as expanded. For example, on a fresh install every
                // category starts expanded.
                preferenceUtils.contains(it) -> preferenceUtils.getBoolean(it)
                else -> true
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Clears the stored sign date on each first attach, so openDeclinedPayments falls back to
        // the selected card id until the key is written again.
        preferenceUtils.remove("SFM_DECLINE_PAYMENTS_SIGN_DATE")
        viewState.setEmptyStateVisible(userInfoInteractor.isMyFinancesVisible)
        viewState.setButtonEnabled(true)

        // The completables run strictly in order, and a failure skips the rest. After accounts
        // load, doOnComplete fires reloadSubject, and switchMap then subscribes to
        // buildWidgetData. The loading runs on io, while view calls are moved to main by
        // observeOn.
        bindUntilDestroy(
            serverOptionsInteractor.loadAdminTexts()
                .andThen(serverOptionsInteractor.loadOptionsConfig())
                .andThen(productsInteractor.loadVipBin())
                .andThen(accountRepository.loadAccounts())
                .doOnComplete { reloadSubject.onNext(Any()) }
                .andThen(Observable.just(Any()))
                .switchMap { buildWidgetData() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // After reporting, the view is left disabled and showing progress. retryWhen
                    // then waits for refreshSubject, and on an emission the whole chain restarts
                    // from loadAdminTexts.
                    CrashReporter.reportThrowable(it)
                    viewState.setButtonEnabled(false)
                    viewState.setProgressVisible(true)
                }
                .retryWhen { refreshSubject }
                .subscribeOn(Schedulers.io())
                .subscribe({ widgetDataList ->
                    viewState.setButtonEnabled(false)
                    // Runs on every recombination, such as a new organization id, an accounts
                    // emission or a deposit flag change, so the list is re-rendered each time.
                    viewState.setProgressVisible(false)
                    viewState.showProducts(widgetDataList)
                }, ErrorLogger)
        )

        // Rebuilds the organization list on each reload and on each organization id change. The
        // combiner runs on the emitting thread and caches the list through loadOrganizations.
        bindUntilDestroy(
            Observable.combineLatest(
                reloadSubject,
                organizationIds,
                BiFunction<Any, Long, List<OrganizationItem>> { _, selectedOrganizationId ->
                    loadOrganizations(selectedOrganizationId)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // There is no retry here, so after this the error reaches
                    // OrganizationsErrorLogger and the pipeline stops.
                    viewState.setButtonEnabled(false)
                    viewState.setProgressVisible(true)
                }
                .subscribe({ organizations ->
                    val hasManyOrganizations = organizations.size > 1
                    // The refreshing indicator is shown only when there is more than one
                    // organization.
                    viewState.setRefreshing(hasManyOrganizations)
                    // With a stored selection, the title comes from the item flagged selected, so
                    // the mapped list must contain one. A single organization is selected
                    // automatically. With several and none stored, the chooser opens; for example,
                    // three organizations lead to selectorClicked with this cached list.
                    when {
                        userInfoInteractor.hasSelectedOrganization() ->
                            organizations.first { it.isSelected }.let {
                                viewState.showTitle(it.shortName)
                            }
                        // selectOrganization emits on organizationIdsSubject, which re-triggers
                        // this pipeline and buildWidgetData.
                        !hasManyOrganizations ->
                            selectOrganization(organizations.first().id)
                        else -> selectorClicked()
                    }
                }, OrganizationsErrorLogger)
        )

        // The toggle is read once at first attach, so enabling it later does not start this
        // pipeline.
        if (FeatureToggles.isEnabled(AppFeature.SFM)) {
            // Re-evaluates on every accounts emission once reloadSubject has fired. The flag is
            // true only for a first-time account of a business on corporate.
            bindUntilDestroy(
                Observable.combineLatest(
                    accountRepository.accountsSubject,
                    reloadSubject,
                    BiFunction<AccountDomain, Any, Boolean> { accountDomain, _ ->
                        accountDomain.isFirstTime && userInfoInteractor.isBusinessOnCorporate
                    }
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isNeedShowTariffs ->
                        val declinedAccounts = productsInteractor.getDeclinedPaymentAccounts()
                        val selectedCardId = productsInteractor.getSelectedCardId()
                        val selectedAccountId = productsInteractor.getSelectedAccountId()
                        val organizationCount = userInfoInteractor.getOrganizationCount()
                        val sortedOrganizations = userInfoInteractor.getSortedOrganizations()
                        val activeOrganization =
                            if (userInfoInteractor.isAuthorized()) userInfoInteractor.getActiveOrganizations() else emptyList()
                        val userAlerts = userInfoInteractor.getUserAlerts()
                        val accountCurrencyList = productsInteractor.getAccountsForCurrencies()
                        // SFM opens when any condition holds. For example, declined accounts with
                        // a null selectedCardId open it, while the same accounts with a selected
                        // card id do not trigger this clause.
                        when {
                            isNeedShowTariffs || sortedOrganizations.isNotEmpty()
                                    || activeOrganization.isNotEmpty()
                                    || (declinedAccounts.isNotEmpty() && selectedCardId == null)
                                    || userAlerts.isNotEmpty()
                            -> flow.openSfm(
                                isNeedShowTariffs,
                                organizationCount,
                                sortedOrganizations,
                                activeOrganization,
                                declinedAccounts,
                                selectedCardId,
                                userAlerts,
                                sfmBlockDate = selectedAccountId
                            )
                        }
                        // Independent of the branch above, so one emission can open SFM twice.
                        // Here accountCurrencyList takes the position declinedAccounts has above,
                        // with a trailing true.
                        if (accountCurrencyList.isNotEmpty()) {
                            flow.openSfm(
                                false,
                                0,
                                emptyList(),
                                emptyList(),
                                accountCurrencyList,
                                selectedCardId,
                                emptyList(),
                                false,
                                null,
                                true
                            )
                        }
                    }, SfmErrorLogger)
            )
        }
    }

    /**
     * Observable.just captures the account domains, the declined flag, blocks and the after-date
     * check once per call, which is once per main run. Only organizationIds, accountsSubject and
     * depositWidgetSubject change later. combineLatest emits nothing until accountsSubject has
     * emitted.
     */
    private fun buildWidgetData(): Observable<out List<ProductWidgetData>> {
        return Observable.combineLatest(
            Observable.just(accountRepository.getAccountDomains()),
            organizationIds,
            accountRepository.accountsSubject,
            depositWidgetSubject,
            Observable.just(productsInteractor.hasDeclinedAccount() && FeatureToggles.isEnabled(AppFeature.SFM)),
            Observable.just(accountRepository.hasBlocks()),
            Observable.just(accountRepository.hasAccountsAfterDate()),
            Function7<List<AccountDomain>, Long, AccountDomain, Boolean, Boolean, Boolean, Boolean, List<ProductWidgetData>> {
                    accountsList, orgId, userInfoAccount, dmdWidgetVisible,
                    isDeclinedAvailable, isBlocksAvailable, isFailedPaymentsAvailable ->
                combineWidgets(
                    accountsList, orgId, userInfoAccount, dmdWidgetVisible,
                    isDeclinedAvailable, isBlocksAvailable, isFailedPaymentsAvailable
                )
            }
        )
    }

    private fun combineWidgets(
        accountsList: List<AccountDomain>,
        orgId: Long,
        userInfoAccount: AccountDomain,
        dmdWidgetVisible: Boolean,
        isDeclinedAvailable: Boolean,
        isBlocksAvailable: Boolean,
        isFailedPaymentsAvailable: Boolean
    ): List<ProductWidgetData> {
        // The optional text is re-read on every recombination rather than being captured with the
        // other values.
        return accountUiMapper.mapProductWidgets(
            accountsList, orgId, userInfoAccount, dmdWidgetVisible,
            productsInteractor.getOptionalText(), isDeclinedAvailable, isBlocksAvailable, isFailedPaymentsAvailable
        )
    }

    /**
     * Maps stored organizations against the selected account, all account domains and the given
     * id.
     */
    private fun loadOrganizations(selectedOrgId: Long): List<OrganizationItem> {
        val orgList = accountUiMapper.mapOrganizations(
            userInfoInteractor.getOrganizations(),
            accountRepository.selectedAccount,
            accountRepository.getAccountDomains(), selectedOrgId
        )
        // Cached for selectorClicked, which cannot open the chooser until this has run.
        this.organizations = orgList
        return orgList
    }

    fun openDepositWidgetInfo() {
        flow.openAnnouncements()
    }

    fun openTariffs() {
        flow.openOvernightDeposits()
    }

    fun openExpiryDetails() {
        flow.openOrgsExpiry()
    }

    fun toggleDepositWidget() {
        // Flips and stores my-finances visibility and updates only the empty state;
        // depositWidgetSubject is left unchanged.
        val isMyFinancesVisible = !userInfoInteractor.isMyFinancesVisible
        userInfoInteractor.setMyFinancesVisible(isMyFinancesVisible)
        viewState.setEmptyStateVisible(isMyFinancesVisible)
    }

    /**
     * An account row is matched to a domain account by masked number and sum. If no account
     * matches, or the content is not an Account, nothing happens.
     */
    fun onProductClicked(product: ProductsContent) {
        when (product) {
            is ProductsContent.Account -> accountRepository.getAccountsCopy()
                .find {
                    it.getMaskedAccountNumber() == product.accountNumber
                            && it.sum == product.amount
                }?.let {
                    // Set before navigating so the opened screen works on this account.
                    accountManager.setAccount(it)
                    // The branch order decides the screen: offers, then legacy credit, promo card,
                    // the checking, deposit and listed types, savings, card, and otherwise
                    // transactions.
                    when {
                        it.accType == AccountType.OFFERS -> flow.openOfferDialog()
                        AccountUtils.isProductAccountLegacy(it) -> flow.openCreditProduct()
                        AccountUtils.isPromoCard(it) -> flow.openHalvaProduct()
                        AccountUtils.isCheckingType(it) || AccountUtils.isDepositAccount(it)
                                || listOf(
                            AccountType.NOT_DETECTED,
                            AccountType.PAYING_AGENT,
                            AccountType.PROVIDER_SERVICE,
                            AccountType.GUARANTEE,
                            AccountType.BANK_PAYING_AGENTS,
                            AccountType.BANK_SUB_AGENT,
                            AccountType.SECURITY,
                            AccountType.DEBTOR,
                            AccountType.PAYMENT_SUB_AGENTS
                        ).contains(it.accType) -> {
                            when {
                                // Non-personal accounts open the legal screen with their account
                                // passed in; the rest open the generic product screen.
                                AccountUtils.isNotPersonalAccount(it) -> flow.openAccountLegal(it.account)
                                else -> flow.openAccountProduct()
                            }
                        }
                        AccountUtils.isSavingsAccount(it) -> flow.openDepositProduct()
                        AccountUtils.isCard(it) -> flow.openCardProduct()
                        else -> flow.openTransactions(it.account)
                    }
                }
            else -> Unit
        }
    }

    fun openHistory() {
        flow.openCorrespondence()
    }

    fun selectOrganization(organizationId: Long) {
        // Emits first, so both pipelines recombine, and then persists the id.
        organizationIdsSubject.onNext(organizationId)
        userInfoInteractor.setSelectedOrganizationId(organizationId)
    }

    fun refreshProducts() {
        // Resets the error-state view, then emits so retryWhen resubscribes the failed main
        // pipeline.
        viewState.setButtonEnabled(true)
        viewState.setProgressVisible(false)
        refreshSubject.onNext(Any())
    }

    fun openDeclinedPayments() {
        val declinedAccounts = productsInteractor.getDeclinedPaymentAccounts()
        // Uses the stored sign date when present, otherwise the selected card id; the key is
        // cleared on each first attach.
        val date = preferenceUtils.getString("SFM_DECLINE_PAYMENTS_SIGN_DATE")
            ?: productsInteractor.getSelectedCardId()
        val selectedAccountId = productsInteractor.getSelectedAccountId()
        flow.openSfm(
            false,
            0,
            emptyList(),
            emptyList(),
            declinedAccounts,
            date,
            emptyList(),
            true,
            selectedAccountId
        )
    }
}
