/*
 * Checks the tax-payment fields one setter at a time and keeps a validity flag per field in an
 * immutable FieldsState. updateState replaces that state and sends the overall result to the view
 * through showLoading. Accepted values go into the shared PaymentRecord, while PaymentFormData and
 * PayerHolder supply the bank and INN data used to judge the UIN and the payer status. On first
 * attach the tax-period field gets its default layout, then restoreState shows the stored values
 * and replays each setter so the flags match them. Setting a payment base rechecks the document
 * date, because accepting "00" depends on that base.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields

import android.text.TextUtils
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.constants.AccountNumberPrefix
import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.fromUserString
import app.chat.bank.tools.utils.validators.ZeroOrTwentyDigitValidator
import com.redmadrobot.inputmask.model.Notation
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.diftechsvc.R

/**
 * Checks the tax fields one at a time. Each setter updates one flag in state and, when valid,
 * stores the value in infoHolder under these fields: paymentId is the UIN, payerBank the OKTMO,
 * payerAccount the KBK, payeeName the document number, payeeAccount the document date, purpose the
 * tax period.
 */
class TaxFieldsPresenter @AssistedInject constructor(
    @Assisted private val paymentType: PaymentType,
    private val simplePaymentInfoHolder: PaymentFormData,
    private val infoHolder: PaymentRecord,
    private val taxOtherInfoHolder: PayerHolder,
    private val resourceManager: ResourceProvider,
    private val taxPaymentInteractor: PaymentCreationInteractor
) : BasePresenter<TaxFieldsView>() {

    /**
     * Input-mask settings for the tax-period field; Z is a custom symbol that accepts only the
     * character '0'.
     */
    companion object {
        private val taxAgeMasks = listOf(
            "[00]{.}[00]{.}[0000]",
            "[AA]{.}[00]{.}[0000]"
        )
        private val taxAgeSymbols = listOf(
            Notation('Z', "0", false)
        )
        /**
         * All-zero 20- and 25-digit numbers give a weighted sum of 0 and a last digit of 0, so the
         * checksum alone would pass them; they are rejected up front.
         */
        private val blockedNumbers = listOf("00000000000000000000", "0000000000000000000000000")
    }

    private var state = FieldsState.getEmpty()

    /**
     * Both id lists are loaded once, at construction, and are only used for membership checks in
     * setPayerStatus and setPaymentBase.
     */
    private val payerStatusIds = taxPaymentInteractor.loadPayerStatuses().map { it.id }

    private val paymentBaseIds = taxPaymentInteractor.loadPaymentBases().map { it.id }


    /**
     * Признаки:
     * Не равен 0000
     * Длина = 4 знака
     */
    private val String.isFourDigitCode: Boolean
        get() =
            length == 4 && this != "0000"


    /**
     * Вход: номер длиной 20 или 25 знаков, состоящий только из цифр
     * 1) Последний разряд номера определяется как контрольное число,
     *    а все остальные разряды используются для подсчета контрольной суммы.
     * 2) Контрольная сумма - сумма произведений разрядов на веса (i + смещение) % 10 + 1 по модулю 11.
     *    Если она равна 10, подсчет повторяется со смещением 2; если снова 10, то сумма считается равной 0.
     * Результат: true в случае если полученная контрольная сумма равна контрольному числу,
     * false в случае не равенства.
     */
    private fun String.isAccountValid(): Boolean {
        // Rejects any length other than 20 or 25, any non-digit character and the blocked all-zero
        // numbers before the checksum runs, so calculateChecksum only ever sees digits.
        if ((length != 20 && length != 25) || !TextUtils.isDigitsOnly(this) || this in blockedNumbers) return false

        val data = dropLast(1) // Остаток
        // Example: for twenty '1' characters, the 19 data digits get weights 1..10 then 1..9, the
        // sum is 55 + 45 = 100, and 100 % 11 = 1, which equals the last digit, so the number is
        // valid.
        val valweight0 = data.calculateChecksum(0)
        val valweight2 = if (valweight0 == 10) {
            data.calculateChecksum(2)
        } else {
            valweight0
        }
        val valRes = if (valweight2 == 10) {
            0
        } else {
            valweight2
        }
        // Ключевой разряд = последний разряд параметра Вход
        val lastDigit = last().toString()
        val helpKey = lastDigit.toInt()

        return valRes == helpKey
    }

    /**
     * Picks the tax-period layout from the KBK even when that KBK failed validation; an empty or
     * unknown prefix gives the tax-authority layout.
     */
    private fun setTaxAgeField(kbk: String) {
        val fieldType = kbk.fieldTypeFor()
        val mask: String
        val masks: List<String>
        val symbols: List<Notation>

        when (fieldType) {
            TaxAgeFieldType.TAX_AUTHORITY -> {
                // Tax authority: a single "0" through the Z symbol, or one of the two dotted
                // date-style masks listed in taxAgeMasks.
                mask = "[Z]"
                masks = taxAgeMasks
                symbols = taxAgeSymbols
            }
            TaxAgeFieldType.CUSTOMS_AUTHORITY -> {
                // Customs: exactly eight digits, with no alternative masks.
                mask = "[00000000]"
                masks = emptyList()
                symbols = emptyList()
            }
        }

        viewState.configureTaxAgeField(fieldType, mask, masks, symbols)
    }

    /**
     * Pairs each character with weight (index + offset) % 10 + 1 and returns the weighted digit
     * sum modulo 11, so the result lies in 0..10; with offset 2 the weights start at 3.
     */
    private fun String.calculateChecksum(offset: Int): Int {
        return this.mapIndexed { i, char -> (i + offset) % 10 + 1 }
            .zip(map { it }) { w, data ->
                data.toString().toInt() * w
            }.sum() % 11
    }

    /**
     * True only when the first argument is one of the listed codes and the second is 20 characters
     * long, has '4' at index 13 and its first five characters match one of three non-profit
     * prefixes.
     */
    private fun isNonProfitPayment(
        statusCode: String?,
        bankAccount: String?
    ): Boolean =
        statusCode in listOf("00", "10", "12", "15", "16", "40") &&
                (bankAccount != null && bankAccount.length == 20
                        && bankAccount[13] == '4'
                        && bankAccount.slice(0..4).let { account ->
                    AccountNumberPrefix.NON_PROFIT_ORGANIZATIONS.prefix == account
                            || AccountNumberPrefix.NON_PROFIT_ORGANIZATIONS_2.prefix == account
                            || AccountNumberPrefix.NON_PROFIT_ORGANIZATIONS_3.prefix == account
                })

    /**
     * True for codes "51" or "52" when the 20-character second argument starts with the treasury
     * correspondent prefix.
     */
    private fun isTreasuryPayment(
        statusCode: String?,
        bankAccount: String?
    ): Boolean =
        statusCode in listOf("51", "52") &&
                bankAccount != null &&
                bankAccount.length == 20 &&
                bankAccount.startsWith(AccountNumberPrefix.TREASURY_CORRESPONDENT_ACCOUNT.prefix)

    /**
     * Requires a treasury payment and a 20-character third argument whose first five characters
     * are one of the seven temporary-disposal prefixes.
     */
    private fun isTreasuryTemporaryDisposal(
        statusCode: String?,
        bankAccount: String?,
        account: String?
    ): Boolean =
        isTreasuryPayment(statusCode, bankAccount) &&
                (account != null && account.length == 20
                        && account.slice(0..4).let { prefix ->
                    prefix in listOf(
                        AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_FT.prefix,
                        AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_SUBJECT_RU.prefix,
                        AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_ME.prefix,
                        AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_PFR.prefix,
                        AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_FSS.prefix,
                        AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_FFOMS.prefix,
                        AccountNumberPrefix.TREASURY_TEMPORARY_DISPOSAL_TFOMS.prefix
                    )
                })

    /**
     * The non-profit check receives the third argument, while the treasury check receives the
     * second.
     */
    private fun isSpecialPayment(
        statusCode: String?,
        bankAccount: String?,
        account: String?
    ): Boolean =
        isNonProfitPayment(statusCode, account) ||
                isTreasuryPayment(statusCode, bankAccount)

    /**
     * Checks length only: any 8 characters, or exactly "0".
     */
    private fun isOktmoValid(oktmo: String): Boolean =
        oktmo.length == 8 || oktmo == "0"

    /**
     * Accepts any non-empty string of up to 15 characters; 16 characters or an empty string fail.
     */
    private fun isDocumentNumberValid(documentNumber: String): Boolean =
        (documentNumber.isNotEmpty() && documentNumber.length <= 15)
                || (documentNumber == "0")

    /**
     * Replayed setters also fire their view messages, so a valid stored KBK calls closeScreen
     * here. The order matters: the KBK is set before the tax period so an invalid period can show
     * the right layout, and the payment base is set before the document date so "00" is judged
     * against it.
     */
    private fun restoreState() {
        viewState.fillFields(
            infoHolder.paymentId,
            infoHolder.payerBank,
            infoHolder.payerAccount,
            infoHolder.payeeName,
            infoHolder.payeeAccount,
            infoHolder.purpose
        )

        infoHolder.paymentId?.let { setUin(it) }

        infoHolder.payerBank?.let { setOktmo(it) }

        // An empty stored KBK is skipped, which keeps the default layout from onFirstViewAttach.
        infoHolder.payerAccount?.takeIf { it.isNotEmpty() }?.let { setKbk(it) }

        infoHolder.paymentBase?.let { setPaymentBase(it) }

        infoHolder.payerStatus?.let { setPayerStatus(it) }

        infoHolder.payeeName?.let { setDocumentNumber(it) }

        infoHolder.payeeAccount?.let { setDocumentDate(it) }

        infoHolder.purpose?.let { setTaxAge(it) }
    }

    /**
     * Every setter goes through here, so the view always receives the aggregate validity of the
     * latest state.
     */
    private fun updateState(newState: FieldsState) {
        state = newState
        viewState.showLoading(state.isValid())
    }

    fun setDocumentDate(date: String?) {
        // The raw date is stored before it is checked, so an invalid or null date still replaces
        // the previous value.
        infoHolder.payeeAccount = date

        if (date == null) {
            viewState.showNextStep()
            updateState(state.copy(isDocumentDateValid = false))
        } else if (date == "0" || (date == "00" && infoHolder.paymentBase?.id == app.chat.bank.enums.payment_missions.PaymentBase.OO.id)) {
            viewState.showNextStep()
            updateState(state.copy(isDocumentDateValid = true))
        } else {
            // Any exception from fromUserString marks the date invalid and shows the error
            // subtitle.
            try {
                date.fromUserString()
                updateState(state.copy(isDocumentDateValid = true))
            } catch (e: Exception) {
                viewState.showSubtitle(R.string.tax_self_payment_tax_fields_document_date_109_error)
                updateState(state.copy(isDocumentDateValid = false))
            }
        }
    }

    fun setDocumentNumber(documentNumber: String) {
        val documentNumberValid = isDocumentNumberValid(documentNumber)
        updateState(state.copy(isDocumentNumberValid = documentNumberValid))
        // An invalid number clears the stored value instead of keeping the last good one.
        infoHolder.payeeName = if (documentNumberValid) documentNumber else null
    }

    /**
     * State changes only when validity flips. The stored KBK and tax-age field are updated on
     * every call, as is the KBK error, cleared or shown.
     */
    fun setKbk(kbk: String) {
        // Validity comes from ZeroOrTwentyDigitValidator.
        val kbkValid = ZeroOrTwentyDigitValidator.isValidTwentyDigitsOrZero(kbk)
        
        if (state.getIsKbkValid() != kbkValid) {
            updateState(state.copy(isKbkValid = kbkValid))
        }
        infoHolder.payerAccount = if (kbkValid) kbk else null
        setTaxAgeField(kbk)

        if(kbkValid){
            viewState.closeScreen()
        }else {
            viewState.showMessage(R.string.tax_payment_kbk_error)
        }
    }

    override fun onFirstViewAttach() {
        // An empty KBK maps to TAX_AUTHORITY. Running before restoreState lets a restored KBK
        // replace this layout.
        setTaxAgeField("")// Устанавливает поле по умолчанию
        restoreState()
    }

    fun setOktmo(oktmo: String) {
        val oktmoValid = isOktmoValid(oktmo)

        // As in setKbk, state changes only when validity flips; the stored OKTMO follows every call.
        if (state.getIsOktmoValid() != oktmoValid) {
            updateState(state.copy(isOktmoValid = oktmoValid))
        }
        infoHolder.payerBank = if (oktmoValid) oktmo else null
    }

    /**
     * Does the same as clearForm: it only asks the view to finish input.
     */
    fun resetForm() {
        viewState.finishInput()
    }

    fun setTaxAge(taxAge: String) {
        val taxAgeMask = "^(\\d{8})|(0)|(\\d{2}\\.\\d{2}\\.\\d{4})|(МС\\.\\d{2}\\.\\d{4})|(КВ\\.\\d{2}\\.\\d{4})|(ПЛ\\.\\d{2}\\.\\d{4})|(ГД\\.\\d{2}\\.\\d{4})$"

        // Because matches needs the whole string to match, the ^ and $ anchors, which bind only to
        // the first and last alternatives, make no difference. The pattern accepts eight digits,
        // "0", or two digits, two digits and four digits separated by dots, with or without one of
        // the МС, КВ, ПЛ or ГД prefixes before the first dot.
        val taxAgeValid = taxAge.matches(taxAgeMask.toRegex())

        updateState(state.copy(isTaxAgeValid = taxAgeValid))

        if (taxAgeValid) {
            // An invalid period leaves the previously stored purpose in place and only redraws the
            // field layout when a KBK is stored.
            infoHolder.purpose = taxAge
        } else {
            val kbk = infoHolder.payerAccount
            kbk?.let { viewState.showTaxAgeField(it.fieldTypeFor()) }
        }
    }

    fun clearForm() {
        viewState.finishInput()
    }

    /**
     * A null UIN resets the flag, the error text and the stored value, then returns.
     */
    fun setUin(uin: String?) {
        if (uin == null) {
            viewState.showPayerName(null)
            updateState(state.copy(isUinValid = false))
            infoHolder.paymentId = null
            return
        }

        val payeeBankName = simplePaymentInfoHolder.payeeBankName
        val payeeBankIik = simplePaymentInfoHolder.payeeBankBic
        val payerBankIik = simplePaymentInfoHolder.payerBankBic

        // The payee bank name is passed as the status code, the payee BIC as the bank account and
        // the payer BIC as the account.
        val isSpecial = isSpecialPayment(payeeBankName, payeeBankIik, payerBankIik)
        val isTreasuryTempDis = isTreasuryTemporaryDisposal(payeeBankName, payeeBankIik, payerBankIik)

        // Special plus temporary disposal accepts a checksum-valid number, any four-character code
        // other than "0000", or "0"; special alone accepts only a checksum-valid number or "0".
        val uinValid = when {
            isSpecial && isTreasuryTempDis ->
                uin.isAccountValid() || uin.isFourDigitCode || uin == "0"

            isSpecial ->
                uin.isAccountValid() || uin == "0"

            else ->
                !isTreasuryTempDis || uin.isFourDigitCode || uin == "0"
        }

        updateState(state.copy(isUinValid = uinValid))

        if (uinValid) {
            infoHolder.paymentId = uin
            viewState.showPayerName(null)
        } else {
            viewState.showPayerName(resourceManager.getString(R.string.tax_payment_uin_error))
        }
    }

    fun setPayerStatus(status: PayerStatus) {
        // A blank id or one missing from the loaded list clears the stored status and shows the
        // empty-status error.
        if (status.id.isBlank() || !payerStatusIds.contains(status.id)) {
            infoHolder.payerStatus = null
            updateState(state.copy(isPayerStatusValid = false))
            viewState.showPayerStatus(status.description)
            viewState.showTitle(R.string.tax_payment_payer_status_error_empty)
            return
        }
        else{
            val isStatus19 = status.id == app.chat.bank.enums.payment_missions.PayerStatus.STATUS_19.id
            // Если вводимый статус - не 19я, то по дефолту верно
            var isAcceptedPayerStatus = when (isStatus19) {
                false -> true
                else -> {
                    // For status 19 the payer INN must differ from the INN of the source account
                    // and be either 12 characters or "0". For example, "0" is accepted unless the
                    // source account's INN is also "0", in which case the first branch rejects it.
                    val isFirstInn =
                        simplePaymentInfoHolder.accountFrom.inn == taxOtherInfoHolder.payerInn
                    val isTwelveDigit = taxOtherInfoHolder.payerInn?.length == 12
                    val isNul = taxOtherInfoHolder.payerInn == "0"
                    when {
                        isFirstInn -> {
                            false
                        }
                        isTwelveDigit -> {
                            true
                        }

                        isNul -> {
                            true
                        }

                        else -> {
                            false
                        }
                    }
                }
            }

            if (state.getIsPayerStatusValid() != isAcceptedPayerStatus) {
                updateState(state.copy(isPayerStatusValid = isAcceptedPayerStatus))
            }
            infoHolder.payerStatus == if (isAcceptedPayerStatus) status else null

            if (isAcceptedPayerStatus) {
                viewState.clearFields()
            } else {
                viewState.showTitle(R.string.tax_payment_payer_status_error)
            }

            // The status is stored here whether or not it was accepted.
            infoHolder.payerStatus = status
            viewState.showPayerStatus(
                if (status.id.isEmpty()) {
                    status.description
                } else {
                    status.id
                }
            )

        }


    }

    /**
     * An unknown base only clears the flag and keeps the previously stored base.
     */
    fun setPaymentBase(paymentBase: PaymentBase) {
        if (!paymentBaseIds.contains(paymentBase.id)) {
            updateState(state.copy(isPaymentBaseValid = false))
        } else {
            updateState(state.copy(isPaymentBaseValid = true))
            infoHolder.paymentBase = paymentBase
            viewState.showPaymentBase(
                if (paymentBase.id.isEmpty()) {
                    paymentBase.description
                } else {
                    paymentBase.id
                }
            )

            // Rechecks the stored date, because whether "00" is accepted depends on the base just
            // set.
            setDocumentDate(infoHolder.payeeAccount)
        }
    }

    /**
     * Only the "153" prefix selects the customs layout.
     */
    private fun String.fieldTypeFor(): TaxAgeFieldType = when {
        startsWith("153") -> TaxAgeFieldType.CUSTOMS_AUTHORITY
        else -> TaxAgeFieldType.TAX_AUTHORITY
    }

    /**
     * Assisted injection: the caller supplies paymentType at creation, and every other constructor
     * argument is injected.
     */
    @AssistedInject.Factory
    interface TaxFieldsPresenterFactory {
        fun create(paymentType: PaymentType): TaxFieldsPresenter
    }
}
