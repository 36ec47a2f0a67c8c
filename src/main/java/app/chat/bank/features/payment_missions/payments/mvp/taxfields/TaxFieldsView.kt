package app.chat.bank.features.payment_missions.payments.mvp.taxfields

import com.redmadrobot.inputmask.model.Notation
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Moxy keeps only the latest call of each command here and replays it when the view reattaches.
 * Methods marked OneExecution run once and are not replayed.
 */
@AddToEndSingle
interface TaxFieldsView : MvpView {

    fun showUin(uin: String)

    fun showKbk(kbk: String)

    @OneExecution
    fun showMessage(messageRes: Int)

    @OneExecution
    fun showNextStep()

    @OneExecution
    fun closeScreen()

    @OneExecution
    fun showPayerName(payerName: String)

    /**
     * Not replayed after recreation, unlike showUin and showKbk.
     */
    @OneExecution
    fun fillFields(
            uin: String,
            kbk: String,
            oktmo: String,
            taxAge: String,
            taxDocumentNumber: String,
            taxDocumentDate: String,
    )

    fun clearFields()

    @OneExecution
    fun finishInput()

    @OneExecution
    fun showTaxAgeField(taxAgeType: TaxAgeFieldType)

    /**
     * Replayed with its latest arguments on every reattach.
     */
    fun showFields(
            taxAgeType: TaxAgeFieldType,
            taxAgeInitialValue: String,
            taxAgeExampleValues: List<String>,
            taxAgeTypes: List<Notation>,
    )

    fun showTitle(titleRes: Int)

    @OneExecution
    fun showSubtitle(subtitleRes: Int)

    fun showLoading(isLoading: Boolean)
}
