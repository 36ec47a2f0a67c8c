/*
 * Members-injection entry point: an implementation fills the injected fields of the requisites
 * fragment.
 */
package app.chat.bank.di.requisites

import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesFragment

interface RequisitesInjector {
    fun inject(fragment: AccountRequisitesFragment)
}
