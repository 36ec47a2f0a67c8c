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

    /** Shows the payment base picked (field 106). */
    fun showPaymentBase(paymentBase: String)

    /** Shows the payer status picked (field 101). */
    fun showPayerStatus(payerStatus: String)

    /** Enables Next when every field is valid. */
    fun showLoading(isShow: Boolean)

    @OneExecution
    fun showMessage(resId: Int)

    @OneExecution
    fun closeScreen()

    /** The UIN error; null clears it. */
    @OneExecution
    fun showPayerName(message: String?)

    /**
     * Not replayed after recreation.
     */
    @OneExecution
    fun fillFields(
            uin: String?,
            oktmo: String?,
            kbk: String?,
            documentNumber: String?,
            documentDate: String?,
            taxAge: String?,
    )

    @OneExecution
    fun clearFields()

    @OneExecution
    fun finishInput()

    @OneExecution
    fun showTaxAgeField(taxAgeFieldType: TaxAgeFieldType)

    /**
     * Replayed with its latest arguments on every reattach.
     */
    fun configureTaxAgeField(
            taxAgeFieldType: TaxAgeFieldType,
            primaryMask: String,
            affineMasks: List<String>,
            customNotations: List<Notation>,
    )

    @OneExecution
    fun showTitle(titleResId: Int)

    fun showSubtitle(subtitle: Int)

    fun showNextStep()
}
