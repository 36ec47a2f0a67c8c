/*
 * Builds the UI models for the products list and for the organization chooser from cached account
 * data. mapProductWidgets first adds the account-state and banner widgets that their flags call
 * for. It then adds one finances widget and the card and account groups, each built by mapFinances
 * and mapAccount. mapOrganizations chooses between the profile's organizations and the accounts'
 * own owners. Both entry points depend only on their arguments and return new lists.
 */
package app.chat.bank.features.products.list.mvp

import android.content.res.Resources
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency
import app.chat.bank.features.auth.domain.Organization
import app.chat.bank.features.products.list.choose_organization.OrganizationItem
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.tools.media.AccountUtils
import ru.diftechsvc.R

/**
 * Turns the cached accounts into the widgets of the products list and the organizations of the
 * organization chooser.
 */
class AccountUiMapper(
    private val resources: Resources,
    private val amountFormatter: ResourceProvider,
) {

    /**
     * Widgets in the order the list shows them: account-state warnings first, then the balances
     * and the accounts of the selected organization (all accounts while none is selected, -1).
     */
    fun mapProductWidgets(
        accountsList: List<AccountDomain>,
        orgId: Long,
        userInfoAccount: AccountDomain,
        dmdWidgetVisible: Boolean,
        optionalText: String?,
        isDeclinedAvailable: Boolean,
        isBlocksAvailable: Boolean,
        isFailedPaymentsAvailable: Boolean,
    ): List<ProductWidgetData> {
        // Widgets are appended in display order, so moving an if block moves that widget on
        // screen.
        val widgets = mutableListOf<ProductWidgetData>()

        // Any one of the three login flags is enough to show one change-login widget.
        if (userInfoAccount.isNeedChangeLogin || userInfoAccount.isNeedChangePassword || userInfoAccount.isChangeLoginAlert) {
            // The description text comes from a fixed resource, not from the account.
            widgets += widget(
                ProductViewCategory.WIDGET_CHANGE_LOGIN_DATA,
                ProductsContent.Widget(
                    amountFormatter.getString(R.string.warning_login_and_password_title),
                    amountFormatter.getString(R.string.products_change_login_data_description)
                )
            )
        }
        // With both flags set, the title is the expired text, the third field is the expiring text
        // and the last flag is false. With only failed payments, the title is the expiring text,
        // the third field is null and the last flag is true.
        if (isBlocksAvailable || isFailedPaymentsAvailable) {
            // Expired powers come first; the expiring style is used when only soon-ending ones exist.
            widgets += widget(
                ProductViewCategory.WIDGET_EXPIRING_ACCOUNT,
                ProductsContent.Widget(
                    amountFormatter.getString(
                        if (isBlocksAvailable) R.string.organizations_expiry_expired_title
                        else R.string.organizations_expiry_expiring_title
                    ),
                    amountFormatter.getString(R.string.products_expiring_accounts_description),
                    if (isBlocksAvailable && isFailedPaymentsAvailable)
                        amountFormatter.getString(R.string.organizations_expiry_expiring_title) else null,
                    !isBlocksAvailable
                )
            )
        }
        // The description is an empty string, so this widget shows only its title.
        if (isDeclinedAvailable) {
            widgets += widget(
                ProductViewCategory.WIDGET_SFM_RESTRICTIONS,
                ProductsContent.Widget(amountFormatter.getString(R.string.products_sfm_restrictions_title), "")
            )
        }
        // Null or empty text adds nothing, and the text is shown as it is.
        if (!optionalText.isNullOrEmpty()) {
            widgets += widget(
                ProductViewCategory.WIDGET_USER_MESSAGE,
                ProductsContent.Widget(amountFormatter.getString(R.string.products_category_user_message), optionalText)
            )
        }
        if (dmdWidgetVisible) {
            widgets += widget(
                ProductViewCategory.WIDGET_DEPOSIT_BUSINESS,
                ProductsContent.Widget(
                    amountFormatter.getString(R.string.overnight_request_banner_title),
                    amountFormatter.getString(R.string.products_overnight_banner_description)
                )
            )
        }

        // orgId -1 keeps every account. Any other value keeps only accounts whose absId equals it,
        // so accounts with a null absId drop out.
        val accounts = accountsList.filter { orgId == -1L || it.absId == orgId }
        if (accounts.isEmpty()) {
            // With no accounts, the list ends after the warnings with one EMPTY_ACCOUNTS widget
            // holding Loading content, and no finances widget is added.
            widgets += widget(ProductViewCategory.EMPTY_ACCOUNTS, ProductsContent.Loading)
            return widgets
        }

        // This is built only when at least one account passed the filter.
        widgets += widget(ProductViewCategory.WIDGET_MY_FINANCES, ProductsContent.MyFinances(mapFinances(accounts)))

        // partition keeps the original order within cards and within other accounts.
        val (cards, others) = accounts.partition { it.isCard }
        if (cards.isNotEmpty()) {
            // Card and account groups carry one entry per account, unlike the single-entry
            // widgets.
            widgets += ProductWidgetData(ProductViewCategory.CARDS, cards.map { mapAccount(it) })
        }
        if (others.isNotEmpty()) {
            widgets += ProductWidgetData(ProductViewCategory.ACCOUNTS, others.map { mapAccount(it) })
        }
        return widgets
    }

    /**
     * The profile's organizations that own accounts, marked by the selected id. Without
     * organizations in the profile, the accounts' owners are offered instead.
     */
    fun mapOrganizations(
        organizations: List<Organization>,
        selectedAccount: Account?,
        accountDomains: List<AccountDomain>,
        selectedOrgId: Long,
    ): List<OrganizationItem> {
        // This keeps the profile organizations that own at least one account.
        val withAccounts = organizations.filter { org -> accountDomains.any { it.absId == org.organizationId } }
        // If some organizations own accounts, only those are offered. Otherwise all profile
        // organizations are offered if there are any. Only an empty profile list falls through to
        // the owners taken from the accounts.
        if (withAccounts.isNotEmpty() || organizations.isNotEmpty()) {
            return withAccounts.ifEmpty { organizations }.map {
                OrganizationItem(it.organizationId, it.shortName, it.organizationId == selectedOrgId)
            }
        }
        // Accounts without absId are skipped, and for a repeated absId only the first account
        // counts. Its name is the short name, else the owner name, else the selected account's
        // name, else an empty string.
        return accountDomains.filter { it.absId != null }.distinctBy { it.absId }.map {
            OrganizationItem(
                it.absId!!,
                it.accountShortName ?: it.ownerName ?: selectedAccount?.name.orEmpty(),
                it.absId == selectedOrgId
            )
        }
    }

    /**
     * Wraps one content item as a widget of the given category.
     */
    private fun widget(category: ProductViewCategory, content: ProductsContent) =
        ProductWidgetData(category, listOf(content))

    /**
     * One total per currency, roubles first, then the others in the order they first appear.
     */
    private fun mapFinances(accounts: List<AccountDomain>): List<MyFinance> {
        // Accounts closed on migration are left out, and OLD_RUBLE balances are added to RUBLE.
        // Example: RUBLE 100, USD 5 and OLD_RUBLE 20 give RUBLE 120 and USD 5.
        val totals = accounts.filter { !it.closeWhenMigrate }
            .groupBy { if (it.currency == Currency.OLD_RUBLE) Currency.RUBLE else it.currency }
            .map { (currency, list) -> MyFinance(currency, list.sumOf { it.amount }) }
        // sortedBy is stable, so other currencies keep their first-appearance order. If nothing is
        // left, the result is a single RUBLE total of 0.0.
        return totals.sortedBy { if (it.currency == Currency.RUBLE) 0 else 1 }
            .ifEmpty { listOf(MyFinance(Currency.RUBLE, 0.0)) }
    }

    private fun mapAccount(domain: AccountDomain): ProductsContent.Account {
        // The arrest markers end up in a fixed order: A, B, Z, then K1, K2, BLOCKED.
        val arrests = mutableListOf<ProductsContent.Account.Arrest>()
        // The sumtypes go into a set, so repeats collapse. Example: sumtypes Z, A, Z give A then
        // Z.
        domain.arrest?.mapNotNull { it.sumtype }?.toSet()?.let { types ->
            listOf(ProductsContent.Account.Arrest.A, ProductsContent.Account.Arrest.B, ProductsContent.Account.Arrest.Z)
                .filterTo(arrests) { it.id in types }
        }
        // K1 and K2 depend only on whether their fields are non-empty, not on their contents.
        if (!domain.arrestK1.isNullOrEmpty()) arrests += ProductsContent.Account.Arrest.K1
        if (!domain.arrestK2.isNullOrEmpty()) arrests += ProductsContent.Account.Arrest.K2
        // The card status is compared with the id of the BLOCKED marker.
        if (domain.card?.cardStat == ProductsContent.Account.Arrest.BLOCKED.id) arrests += ProductsContent.Account.Arrest.BLOCKED

        // All fields are copied or derived from the single AccountDomain.
        return ProductsContent.Account(
            accountNumber = domain.getMaskedAccountNumber(),
            accountType = domain.accountType,
            accountTypeName = getAccountTitle(domain),
            accountShortName = domain.accountShortName,
            isCanPay = domain.isCanPay,
            isCanCreate = domain.isCanCreate,
            isOwner = domain.isOwner,
            amount = domain.amount,
            // Payment and card accounts without any right can only be read
            canReadOnly = (domain.accountType == AccountType.PAYMENT || domain.accountType == AccountType.CARD)
                    && !domain.isCanPay && !domain.isCanCreate && !domain.isOwner,
            widgetType = domain.widgetType,
            absId = domain.absId,
            currency = domain.currency,
            icon = getAccountIcon(domain),
            isCard = domain.isCard,
            paymentSystemIcon = CardIconMapper.iconFor(domain.card?.cardSys),
            cardEnding = domain.card?.cardEnd.orEmpty(),
            isClosed = domain.closeWhenMigrate,
            overdraftLimUnused = domain.overdraft?.limUnused,
            arrests = arrests,
        )
    }

    /**
     * The product's heading, else the option's name, else the account's own name, else its type.
     */
    private fun getAccountTitle(domain: AccountDomain): String =
        domain.product?.head?.takeIf { it.isNotEmpty() }
            ?: domain.option?.name?.takeIf { it.isNotEmpty() }
            ?: domain.accountName.takeIf { it.isNotEmpty() }
            ?: AccountUtils.getTypeName(resources, domain.accountType)

    /**
     * The card icon depends on isSpecialCard; every type not listed gets the generic account icon.
     */
    private fun getAccountIcon(domain: AccountDomain): Int = when (domain.accountType) {
        AccountType.DEPOSIT, AccountType.VKLAD -> R.drawable.product_deposit
        AccountType.CARD -> if (domain.isSpecialCard) R.drawable.product_halva_card else R.drawable.product_debet_card
        else -> R.drawable.product_account
    }
}
