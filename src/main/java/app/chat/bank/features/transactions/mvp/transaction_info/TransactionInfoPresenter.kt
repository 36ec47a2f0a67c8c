/*
 * Drives the Moxy MVP transaction details screen. On first attach it sends the formatted date, the
 * styled amount and the highlighted comment to TransactionInfoView. It then checks the account's
 * rights to either show a repeat button or fetch the full payment order. A fetched order is mapped
 * into prefillData and classified as SIMPLE, TAX or JKH; onPayClick reads that shared state later.
 * File downloads go through StatementLoader, and every subscription is passed to disposeWhen with
 * commentSubject, which onCommentSaved fires.
 */
package app.chat.bank.features.transactions.mvp.transaction_info

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.constants.AccountNumberPrefix
import app.chat.bank.crash.CrashReporter
import app.chat.bank.domain.global.model.Manually
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.transactions.domain.StatementLoader
import app.chat.bank.features.transactions.domain.TransactionInfo
import app.chat.bank.features.transactions.domain.TransactionPaymentOrder
import app.chat.bank.features.transactions.domain.TransactionsInteractor
import app.chat.bank.features.transactions.enums.TransactionPaymentType
import app.chat.bank.features.transactions.enums.TypeAction
import app.chat.bank.features.transactions.enums.TypeFile
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.transactions.util.boldEndSpanIndex
import app.chat.bank.transactions.util.getTagsIndexIntervals
import app.chat.bank.transactions.util.saveFileInDownloadFolder
import app.chat.bank.transactions.util.saveFileInInternalStorageByType
import app.chat.bank.transactions.util.setBold
import app.chat.bank.transactions.util.setColor
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The transaction comes in per instance through the assisted Factory below; all other dependencies
 * are injected.
 */
class TransactionInfoPresenter @AssistedInject constructor(
    @Assisted private val transaction: TransactionInfo,
    private val transactionsInteractor: TransactionsInteractor,
    private val resourceManager: ResourceProvider,
    private val flow: TransactionsFlowRouter,
    private val loadFileInteractor: StatementLoader,
    private val context: Context
) : BasePresenter<TransactionInfoView>() {

    /**
     * onCommentSaved emits into this subject, and each fetch and download subscription is passed
     * to disposeWhen with it.
     */
    private val commentSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * This keeps SIMPLE and the default prefillData until downloadPaymentOrder succeeds. Calling
     * onPayClick before that opens a simple payment with default prefill values.
     */
    private var paymentType = TransactionPaymentType.SIMPLE
    private var prefillData = PrefillPaymentData()

    private fun showDownloadSuccessMessage() {
        viewState.showMessage(resourceManager.getString(R.string.transaction_download_success))
    }

    private fun showDownloadErrorMessage() {
        viewState.showMessage(resourceManager.getString(R.string.transaction_download_error))
    }

    private fun showPaymentOrderErrorMessage() {
        viewState.showMessage(resourceManager.getString(R.string.transaction_info_get_payment_order_error))
    }

    private fun showLoader(visible: Boolean) {
        if (visible) viewState.showContentState() else viewState.showErrorState()
    }

    /**
     * Only the first matching when branch runs; if none match, no button is shown and no order is
     * fetched. Example: an owner's account starting with the PHYSICAL_FACES prefix, a card BIN
     * other than the literal and a credit of 100.0 takes the first branch and shows the repeat
     * button.
     */
    private fun applyPaymentRestrictions() {
        // This throws IllegalStateException if the router has no account number, which aborts
        // onFirstViewAttach.
        val account = transactionsInteractor.getAccount(
            flow.accountNumber ?: error("accountNumber cannot be null")
        )
        val isPrcBin = account.card?.cardBin == "553609"
        val isPhysicalFaces = account.accountNumber
            .startsWith(AccountNumberPrefix.PHYSICAL_FACES.prefix)
        val isInterbankSettlements = account.accountNumber
            .startsWith(AccountNumberPrefix.INTERBANK_SETTLEMENTS.prefix)

        when {
            !isPrcBin && (account.isOwner || account.isCanPay) &&
                transaction.creditAmount != null &&
                transaction.creditAmount > 0 && isPhysicalFaces -> viewState.showRepeatButton()

            // This branch needs the debit to be null or 0.0, while the third branch needs a
            // positive debit, so the two never overlap.
            !isPrcBin && transaction.oper == "01" &&
                (account.isOwner || account.isCanPay || account.isCanCreate) &&
                (transaction.debitAmount == null || transaction.debitAmount == 0.0) &&
                !isInterbankSettlements -> viewState.showRepeatButton()

            // This branch skips the card BIN check. With oper "01", a debit of 250.0 and an
            // account number outside the PHYSICAL_FACES prefix, it fetches the payment order
            // instead of showing a button.
            transaction.oper == "01" &&
                (account.isOwner || account.isCanPay || account.isCanCreate) &&
                transaction.debitAmount != null &&
                transaction.debitAmount > 0 &&
                !isPhysicalFaces -> downloadPaymentOrder(transaction.account, transaction.id)
        }
    }

    /**
     * The unnamed null arguments are positional, so adding or reordering PrefillPaymentData
     * parameters silently shifts them. ppMyInn falls back to "0" when ft2 is null.
     */
    private fun mapToPrefillData(paymentOrder: TransactionPaymentOrder): PrefillPaymentData {
        return PrefillPaymentData(
            amount = paymentOrder.debit.toDouble(),
            recipientInn = paymentOrder.inn2,
            recipientName = paymentOrder.name2,
            recipientAccount = paymentOrder.account2,
            recipientKpp = paymentOrder.kpp2,
            bic = paymentOrder.bic2,
            null,
            paymentPurpose = paymentOrder.desc,
            null,
            null,
            nds = Manually(),
            null,
            paymentPriority = paymentOrder.ocher,
            ppC0 = paymentOrder.fc0,
            f110 = paymentOrder.f110,
            uin = paymentOrder.uin,
            payerStatus = paymentOrder.f101,
            kbk = paymentOrder.f104,
            oktmo = paymentOrder.f105,
            paymentBase = paymentOrder.f106,
            documentNumber = paymentOrder.f108,
            documentDate = paymentOrder.f109,
            taxPeriod = paymentOrder.f107,
            ppMyInn = paymentOrder.ft2 ?: "0",
            ppMyKpp = paymentOrder.kpp,
            ppMyName = paymentOrder.name
        )
    }

    /**
     * Loads the order details and stores them as prefillData, plus the resolved paymentType, for
     * onPayClick. The share button is hidden unless the order resolves to JKH.
     */
    private fun downloadPaymentOrder(account: String, id: String) {
        transactionsInteractor.getTransactionDetails(account, id)
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(::showLoader)
            .doOnDispose {
                viewState.showErrorState()
                showPaymentOrderErrorMessage()
            }
            .subscribe(
                { paymentOrder ->
                    prefillData = mapToPrefillData(paymentOrder)
                    // resolvePaymentType also writes the paymentType field that onPayClick reads;
                    // this local only shadows it for the share-button check.
                    val paymentType = resolvePaymentType(paymentOrder)

                    if (paymentType != TransactionPaymentType.JKH) {
                        viewState.hideShareButton()
                    }
                },
                { error ->
                    CrashReporter.reportThrowable(error)
                    showPaymentOrderErrorMessage()
                }
            )
            .disposeWhen(commentSubject)
            .let { bindUntilDestroy(it) }
    }

    /**
     * Order matters here: any non-blank field among f104 to f108 makes the order TAX before the
     * JKH test runs. Example: f106 set together with a description in a JKH pattern still gives
     * TAX.
     */
    private fun resolvePaymentType(paymentOrder: TransactionPaymentOrder) =
        when {
            !hasAllPaymentFields(paymentOrder) -> TransactionPaymentType.TAX
            isJkhPayment(paymentOrder) -> TransactionPaymentType.JKH
            else -> TransactionPaymentType.SIMPLE
        }.also { paymentType = it }

    private fun isJkhPayment(paymentOrder: TransactionPaymentOrder): Boolean {
        val uin = paymentOrder.uin
        // isUinJkh is true when the UIN is blank or the literal "0". A UIN set to anything else
        // counts as JKH at once if all five tax fields are empty. Otherwise the whole description
        // must match one of the four patterns, so a prefix with exactly 13 digits passes the first
        // pattern but any trailing text fails it.
        val isUinJkh = uin.isNullOrBlank() || paymentOrder.uin == "0"
        if (!isUinJkh && hasAllPaymentFields(paymentOrder)) return true
        return paymentOrder.desc.matches("ЖКУ[0-9]{13}".toRegex()) ||
            paymentOrder.desc.matches("ЕЛС[ё0-9а-яА-Яa-zA-Z]{10}".toRegex()) ||
            paymentOrder.desc.matches("ПДИ[0-9]{30}".toRegex()) ||
            paymentOrder.desc.matches("ЛСИ[0-9]{1,30}".toRegex())
    }

    // true when all tax fields (104-108) are empty
    private fun hasAllPaymentFields(paymentOrder: TransactionPaymentOrder) =
        paymentOrder.f104.isNullOrBlank() &&
            paymentOrder.f105.isNullOrBlank() &&
            paymentOrder.f106.isNullOrBlank() &&
            paymentOrder.f107.isNullOrBlank() &&
            paymentOrder.f108.isNullOrBlank()

    /**
     * The source account is always the transaction's own account, whatever the prefill data holds.
     */
    private fun openPayment(type: PaymentType, data: PrefillPaymentData) {
        flow.openPayment(transaction.account, type, data)
    }

    /**
     * Credits are colored green over the whole text. Text before the index from boldEndSpanIndex
     * is bold at 22, and the rest is 14.
     */
    private fun showAmountHeader() {
        val resultText = SpannableString(transaction.amount)
        resultText.setBold(0, resultText.boldEndSpanIndex())
        if (transaction.creditAmount != null) {
            resultText.setColor(
                resourceManager.getColor(R.color.transactions_green_text),
                start = 0, end = resultText.length
            )
        }
        // The true flag makes both sizes density-independent pixels rather than raw pixels.
        val boldTitle = AbsoluteSizeSpan(22, true)
        val smallTitle = AbsoluteSizeSpan(14, true)
        resultText.setSpan(
            boldTitle,
            0,
            resultText.boldEndSpanIndex(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        resultText.setSpan(
            smallTitle,
            resultText.boldEndSpanIndex(),
            resultText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewState.showDescription(resultText)
    }

    /**
     * Each interval from getTagsIndexIntervals is colored blue. Text outside the intervals
     * keeps its default color.
     */
    private fun showHighlightedComment(text: String) {
        val newText = SpannableString(text)
        newText.getTagsIndexIntervals().forEach { interval ->
            newText.setColor(
                resourceManager.getColor(R.color.transactions_blue_text),
                start = interval.first, end = interval.second
            )
        }
        // Wrapping again copies the colored spans into a new SpannableString before it goes to
        // showAmount.
        viewState.showAmount(SpannableString(newText))
    }

    fun enableFlowUpdate() {
        // This only asks the router to open the download dialog, flagged as a transaction
        // download.
        flow.openDownloadDialog(isTransaction = true)
    }

    fun downloadFile(typeFile: TypeFile, typeAction: TypeAction) {
        LocalDate.parse(transaction.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .format(apiDateFormatter)
        // SHARE saves the file to internal storage and passes its path and MIME type to the view.
        // Any other action saves it to the download folder and only reports success.
        if (typeAction == TypeAction.SHARE) {
            // Both branches send the same request with fixed literal arguments; they differ only
            // in where the response is saved.
            loadFileInteractor.loadFile(
                transaction.account,
                "xxi",
                "",
                "rs",
                transaction.id
            ).flatMap { response -> response.saveFileInInternalStorageByType(typeFile, context) }
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(::showLoader)
                .subscribe(
                    { file ->
                        val fileExists = file.exists()
                        // A result file that does not exist on disk is reported as a failed
                        // download.
                        if (fileExists) {
                            viewState.showPaymentInfo(file.path, typeFile.toMimeType())
                        } else showDownloadErrorMessage()
                    },
                    { error ->
                        CrashReporter.reportThrowable(error)
                        showDownloadErrorMessage()
                    }
                )
                .disposeWhen(commentSubject)
                .let { bindUntilDestroy(it) }
        } else {
            loadFileInteractor.loadFile(
                transaction.account,
                "xxi",
                "",
                "rs",
                transaction.id
            ).flatMap { response -> response.saveFileInDownloadFolder(typeFile, context) }
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(::showLoader)
                .subscribe(
                    { showDownloadSuccessMessage() },
                    { error ->
                        CrashReporter.reportThrowable(error)
                        showDownloadErrorMessage()
                    }
                )
                .disposeWhen(commentSubject)
                .let { bindUntilDestroy(it) }
        }
    }

    fun onCommentSaved() {
        // Every fetch and download subscription is tied to this subject through disposeWhen.
        commentSubject.onNext(true)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The parse needs exactly this pattern, including the time. The time is dropped, and the
        // month is written out in full in the default locale. Any other format throws
        // DateTimeParseException during attach.
        val date = LocalDate.parse(transaction.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        viewState.showDate(date.format(transactionInfoDateFormatter))
        showAmountHeader()
        // A null comment is shown as empty text.
        showHighlightedComment(transaction.comment ?: "")
        applyPaymentRestrictions()
    }

    fun saveComment(currentComment: String) {
        // Nothing is stored here; it only navigates to transaction details with the current
        // comment text.
        flow.openTransactionDetails(transaction.account, transaction.id, transaction.date, currentComment)
    }

    fun updateComment(newComment: String) {
        // Clears the loading indicator and redraws the new comment with its tag intervals in blue.
        viewState.hideLoading()
        showHighlightedComment(newComment)
    }

    fun onPayClick() {
        // JKH and any other type do nothing. TAX hands prefillData to the view instead of opening
        // a payment, and payTaxOther and payTaxSelf open the two tax payment types with the data
        // they receive.
        when (paymentType) {
            TransactionPaymentType.SIMPLE -> openPayment(PaymentType.SIMPLE, prefillData)
            TransactionPaymentType.TAX -> viewState.openPrefillPayment(prefillData)
            else -> Unit
        }
    }

    fun payWithTransactionData() {
        // The prefill is built from the transaction itself, using the credited amount as the
        // payment amount; any field not named keeps the PrefillPaymentData default.
        val prefillPayData = PrefillPaymentData(
            amount = transaction.creditAmount,
            recipientInn = transaction.inn,
            recipientName = transaction.name,
            recipientAccount = transaction.counterpartyAccount,
            recipientKpp = transaction.kpp,
            bic = transaction.bic,
            paymentPurpose = transaction.description
        )
        openPayment(PaymentType.SIMPLE, prefillPayData)
    }

    fun payTaxOther(prefillPaymentData: PrefillPaymentData) {
        openPayment(PaymentType.TAX_OTHER, prefillPaymentData)
    }

    fun payTaxSelf(prefillPaymentData: PrefillPaymentData) {
        openPayment(PaymentType.TAX_SELF, prefillPaymentData)
    }

    companion object {
        /**
         * DateTimeFormatter is immutable and thread-safe, so one instance per pattern is shared
         * across presenters.
         */
        private val apiDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        private val transactionInfoDateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
    }

    /**
     * Callers supply only the transaction; the constructor's other parameters come from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(transaction: TransactionInfo): TransactionInfoPresenter
    }
}
