/*
 * Keeps the accounts from a merged list response that have both a number and a type. A widget
 * account is kept only when widgetType is "product" and both dashInfo fields are set. One shared
 * instance serves as a map step.
 */
package app.chat.bank.accounts

import app.chat.bank.enums.AccountType
import app.chat.bank.models.account2.Account
import app.chat.bank.models.account2.AccountResponse
import app.chat.bank.tools.utils.ApiResponseChecks
import io.reactivex.functions.Function

class ActiveAccountsFilter : Function<AccountResponse, List<Account>> {
    companion object {
        val instance = ActiveAccountsFilter()
    }

    override fun apply(mergedAccountsListResponse: AccountResponse): List<Account> {
        if (ApiResponseChecks.isStatusOk(mergedAccountsListResponse) && mergedAccountsListResponse.data?.accounts != null) {
            return mergedAccountsListResponse.data!!.accounts.filter { acc ->
                acc.account != null && acc.accType != null && (acc.accType != AccountType.WIDGET || (acc.accType == AccountType.WIDGET && acc.widgetType == "product" && acc.dashInfoDate != null && acc.dashInfo != null))
            }
        }
        // A failed status or a missing account list throws here, which errors the repository's
        // load chain.
        throw Throwable()
    }
}
