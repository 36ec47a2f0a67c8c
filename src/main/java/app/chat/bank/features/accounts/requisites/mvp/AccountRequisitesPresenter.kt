/*
 * Loads an account's requisites once, when the first view attaches. It maps them, shows them and
 * keeps the mapped copy so that share can build text from it. A failed load only shows an error.
 * The subscription is disposed when the presenter is destroyed.
 */
package app.chat.bank.features.accounts.requisites.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.di.requisites.repo.RequisitesRepository
import app.chat.bank.tools.ResourceProvider
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

@Suppress("NoWildcardImports")
class AccountRequisitesPresenter @AssistedInject constructor(
    private val interactor: RequisitesRepository,
    private val mapper: AccountRequisitesMapper,
    private val resourceManager: ResourceProvider,
    @Assisted private val accountNumber: String
) : BasePresenter<AccountRequisitesView>() {

    @AssistedInject.Factory
    interface Factory {
        fun create(accountNumber: String): AccountRequisitesPresenter
    }

    /**
     * Stays uninitialized until a load succeeds. share checks this and does nothing before then.
     */
    private lateinit var requisites: Requisites

    override fun onFirstViewAttach() {
        interactor.getRequisites(accountNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mapper.map(accountNumber, it).let {
                    viewState.showRequisites(it)
                    requisites = it
                }
            }, {
                viewState.showError()
            })
            .bindUntilDestroy()
    }

    fun share() {
        if (!::requisites.isInitialized) return
        // The kpp line is filled only for a value other than null, "0" or empty. For example, kpp
        // "0" gives an empty string in that slot of the template.
        val kpp =
            if (requisites.kpp != null && requisites.kpp != "0" && requisites.kpp != "")
                resourceManager.getFormattedString(
                    R.string.account_requisites_share_text_kpp_template,
                    requisites.kpp.orEmpty()
                )
            else
                ""

        // A null inn becomes an empty string, and bankInn is not part of the shared text.
        val text = resourceManager.getFormattedString(
            R.string.account_requisites_share_text_template,
            requisites.recipient,
            requisites.inn ?: "",
            kpp,
            requisites.account,
            requisites.city,
            requisites.correspondentAccount,
            requisites.bic
        )
        viewState.shareText(text)
    }
}
