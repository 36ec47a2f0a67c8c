/*
 * Moxy view contract for the first payment step, where the presenter drives the account, INN, KPP,
 * BIC, contractor search and suggestion fields. Calls without their own annotation inherit
 * OneExecution from the interface, so they are delivered once and not replayed. AddToEndSingle
 * calls keep only their latest invocation in the view state, which is replayed when the view
 * reattaches.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import app.chat.bank.domain.global.model.ContractorStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountItem
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.models.account2.Account
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This default covers every method below that lacks its own strategy annotation, including
 * fillContractorData and clearFields.
 */
@OneExecution
interface FirstStepView : MvpView {

    fun setAccountNumber(accountNumber: String)
    fun setBankName(bankName: String?)
    fun setCorrespondentAccount(correspondentAccount: String)

    /**
     * AddToEndSingle replaces any earlier setInnEnabled call in the queue, so a restored view gets
     * only the last state.
     */
    @AddToEndSingle
    fun setInnEnabled(isInnEnabled: Boolean)
    fun setInn(inn: String?)
    fun clearFields()

    /**
     * Any of the four values may be null.
     */
    fun fillContractorData(name: String?, accountNumber: String?, kpp: String?, bic: String?)

    @AddToEndSingle
    fun setContractorNameVisible(isContractorNameVisible: Boolean)

    @AddToEndSingle
    fun setKppEnabled(isKppEnabled: Boolean)

    fun showInnHint()

    @AddToEndSingle
    fun showInnError(error: String)

    @AddToEndSingle
    fun showKppError(error: String)

    fun openAccountSelection()

    @AddToEndSingle
    fun setContinueEnabled(isContinueEnabled: Boolean)

    @AddToEndSingle
    fun setNextButtonEnabled(isNextButtonEnabled: Boolean)

    @AddToEndSingle
    fun setSearchEnabled(isSearchEnabled: Boolean)

    /**
     * Contractor results are one-shot, so a recreated view does not receive this list again.
     */
    fun showContractors(contractors: List<Account>)

    fun showNoContractors()

    @AddToEndSingle
    fun showContractorStatus(status: ContractorStatus)

    @AddToEndSingle
    fun showSuggestionStatus(status: ContractorSuggestionStatus)

    fun showSuggestion(suggestion: ContractorSuggestion)

    @AddToEndSingle
    fun setBicEnabled(isBicEnabled: Boolean)

    fun showCorrespondentAccounts(items: List<CorrespondentAccountItem>)

    @AddToEndSingle
    fun showBicError(error: String)

    @AddToEndSingle
    fun setSaveEnabled(isSaveEnabled: Boolean)

    fun setTitle2(value: Int)

    /**
     * Unlike the other error setters, name errors use OneExecution and are not replayed.
     */
    fun showNameError(error: String)

    @AddToEndSingle
    fun showPhoneError(error: String)

    @AddToEndSingle
    fun showEmailError(error: String)

    /**
     * Заполнение полей данными о получателе и типом перевода
     */
    fun prefillPaymentFields(
        title: String,
        confirmText: String,
        cancelText: String,
        accountFrom: String,
        prefillPaymentType: PaymentType,
        prefillData: PrefillPaymentData,
    )

    // очищение ошибок для полей
    fun clearErrors()

    /**
     * Переход к следующему шагу
     */
    fun showContractorSearch()

    fun hideLoading()
}
