/*
 * Checks a typed INN and tells the view either to return it or to show an error. The account
 * number is supplied per screen through the assisted factory.
 */
package app.chat.bank.features.payment_missions.payments.mvp.selectinn

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.payments.domain.PaymentRepositoryHolder
import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion
import app.chat.bank.tools.utils.validators.InnValidator
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class SelectInnPresenter @AssistedInject constructor(
    @Assisted private val accountNumber: String,
    private val interactor: PaymentRepositoryHolder
) : BasePresenter<SelectInnView>() {

    @AssistedInject.Factory
    interface Factory {

        fun create(accountNumber: String): SelectInnPresenter
    }

    /**
     * Null or failing InnValidator.isValidInnOrZero leads to showInnError and no result; otherwise
     * the text is returned unchanged.
     */
    fun submitInn(inn: String?) {
        if (inn == null || !InnValidator.isValidInnOrZero(inn)) {
            viewState.showInnError()
            return
        }

        // Name is null because only the number was typed, so the suggestion row would hide its
        // name line.
        viewState.returnSelectedInn(InnSuggestion(inn, name = null))
    }
}
