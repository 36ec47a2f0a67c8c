/*
 * Turns the network requisites model into the screen's Requisites. Missing display fields become
 * empty strings, while inn, kpp and bankInn stay nullable.
 */
package app.chat.bank.features.accounts.requisites.mvp

import android.content.res.Resources
import app.chat.bank.di.navigation.AccountRequisites
import ru.diftechsvc.R

@Suppress("NoWildcardImports")
class AccountRequisitesMapper(private val resources: Resources) {

    /**
     * The account text is a formatted string resource that joins the account number with the bank
     * value.
     */
    fun map(accountNumber: String, requisites: AccountRequisites.Data.Requisites): Requisites = Requisites(
        recipient = requisites.name.orEmpty(),
        inn = requisites.inn,
        kpp = requisites.kpp,
        city = requisites.city.orEmpty(),
        account = resources.getString(R.string.account_requisites_account, accountNumber, requisites.bank),
        correspondentAccount = requisites.correspondentAccount.orEmpty(),
        bic = requisites.bic.orEmpty(),
        bankInn = requisites.bankInn
    )
}
