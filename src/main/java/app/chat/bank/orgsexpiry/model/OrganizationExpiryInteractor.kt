/*
 * Builds organization-grouped account lists for the expiry screen from the session's organizations
 * and the accounts repository. collectOrganizations groups repository blocks by INN and fills in
 * no expiry details. collectExpiringOrganizations keeps only accounts whose powerEndDate falls
 * before a cutoff, which is the repository date plus localsHandler.totalCount days, and groups
 * them by absId. In both, groups with no matching session organization are dropped, and the two
 * has* methods give the yes/no forms.
 */
package app.chat.bank.orgsexpiry.model

import app.chat.bank.application.PaymentScreenState
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.di.client.SessionStore

class OrganizationExpiryInteractor(
    private val userInfoInteractor: SessionStore,
    private val accountRepository: AccountsRepository,
    private val localsHandler: PaymentScreenState,
) {
    fun collectOrganizations(): List<OrganizationExpiry> {
        val organizations = userInfoInteractor.getOrganizations()
        val orgBlocks = accountRepository.blocks

        // groupBy keeps the first-seen order of INNs, and every group is non-empty, so first()
        // below cannot throw.
        val orgAccountsMap = orgBlocks.groupBy { it.inn }

        // A group whose INN matches no session organization becomes null and is dropped; if
        // several organizations share an INN, find takes the first.
        return orgAccountsMap.mapNotNull { (_, accounts) ->
            val org = organizations.find { it.inn == accounts.first().inn } ?: return@mapNotNull null
            OrganizationExpiry(
                org.shortName,
                org.inn,
                null,
                accounts.map { account ->
                    AccountExpiry(
                        account.shortName,
                        account.number,
                        false,
                        null,
                        null,
                        null
                    )
                }
            )
        }
    }

    fun collectExpiringOrganizations(): List<OrganizationExpiry> {
        val organizations = userInfoInteractor.getOrganizations()

        val answer: List<OrganizationExpiry>
        val udate = accountRepository.date
        // With repository date D and totalCount 30, the cutoff is D+30; a powerEndDate of D+29
        // passes the filter but D+30 does not, because isAfter is strict. A null date gives a null
        // cutoff.
        val actionDate = udate?.plusDays(localsHandler.totalCount.toLong())

        val accounts = accountRepository.getAccountDomains()

        val accountsByAbsId =
            accounts
                .filter {
                    // Accounts without powerEndDate are always excluded; with a null cutoff every
                    // dated account counts as expiring.
                    it.powerEndDate != null &&
                    (actionDate == null || actionDate.isAfter(it.powerEndDate))
                }
                .groupBy { it.absId }

        // Matches each group to an organization by organizationId equal to absId, not by INN as
        // collectOrganizations does.
        answer =
            accountsByAbsId.mapNotNull { (_, accounts) ->
                val org = organizations.find { it.organizationId == accounts.first().absId } ?: return@mapNotNull null
                // The organization's date comes from the group's first account even when other
                // accounts in it end on other days.
                val powerEndDate = accounts.first().powerEndDate

                OrganizationExpiry(
                    org.shortName,
                    org.inn,
                    powerEndDate,
                    accounts.map { account ->
                        AccountExpiry(
                            account.accountShortName ?: account.accountName,
                            account.accountNumber,
                            account.isCard,
                            account.accountType,
                            account.card?.cardSys,
                            account.powerEndDate
                        )
                    }
                )
            }
        return answer
    }

    fun hasOrganizations(): Boolean {
        // True when any block exists, even if no session organization matches it, so
        // collectOrganizations may still return an empty list.
        return accountRepository.blocks.isNotEmpty()
    }

    fun hasExpiringAccounts(): Boolean {
        val totalCount = localsHandler.totalCount
        val udate = accountRepository.date
        val actionDate = udate?.plusDays(totalCount.toLong())

        val accounts = accountRepository.getAccountDomains()

        val accountsByAbsId = accounts.filter {
            // Unlike collectExpiringOrganizations, a null cutoff here counts nothing as expiring,
            // so a missing repository date gives false.
            it.powerEndDate != null && (actionDate != null && actionDate.isAfter(it.powerEndDate))
        }
        return accountsByAbsId.isNotEmpty()
    }
}
