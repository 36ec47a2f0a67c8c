package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.di.digitalsign.domain.toDomain
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.response.ApiResponse
import app.chat.bank.response.checkResultToSingle
import app.chat.bank.tools.utils.RequestHeaders
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

class DraftRepository(
    private val retrofitService: DraftRetrofitService,
    private val networkUtils: RequestHeaders
) {

    /**
     * Builds the ids field. For example, ["7","9"] becomes "7,9".
     */
    private fun joinIds(ids: List<String>): String = ids.joinToString(",")

    /**
     * Loads one draft for editing; the map accepts the checked payload, and DraftDetailMapper
     * turns a null mapping into an error.
     */
    fun getDraft(draftId: String, accountNumber: String): Single<DraftDetailsModel> {
        return retrofitService.getDraft(
            id = draftId,
            account = accountNumber
        )
            .checkResultToSingle()
            .map(DraftDetailMapper)
    }

    /**
     * Asks for signatures with signDoc "1" and bankDoc "0", then maps them with
     * SignsByOrderMapper.
     */
    fun getSignList(accountNumber: String, orderId: String): Single<SignListModel> {
        return retrofitService.getSigns(
            account = accountNumber,
            hid = orderId,
            bankDoc = false.toFlag(),
            signDoc = true.toFlag()
        )
            .checkResultToSingle()
            .map(SignsByOrderMapper)
    }

    /**
     * Uses the same endpoint as getSignList with the flags swapped (bankDoc "1", signDoc "0"),
     * then maps with SignsReversedMapper.
     */
    fun getSignListReversed(accountNumber: String, orderId: String): Single<SignListModel> {
        return retrofitService.getSigns(
            account = accountNumber,
            hid = orderId,
            bankDoc = true.toFlag(),
            signDoc = false.toFlag()
        )
            .checkResultToSingle()
            .map(SignsReversedMapper)
    }

    /**
     * Always requests tab "bank" and maps the checked payload with DocumentMapper.
     */
    fun getDocument(accountNumber: String, orderId: String): Single<DraftDetailsModel> {
        return retrofitService.getDocument(
            account = accountNumber,
            hid = orderId,
            tab = "bank"
        )
            .checkResultToSingle()
            .map(DocumentMapper)
    }

    /**
     * Returns the PDF body with no result check; tab is sent as its decimal text, so 2 becomes
     * "2".
     */
    fun getDocumentPdf(accountNumber: String, tab: Int, id: String): Single<ResponseBody> {
        return retrofitService.getDocumentPdf(
            ext = "",
            tab = tab.toString(),
            id = id,
            account = accountNumber
        )
    }

    /**
     * A response that is not isOk becomes a Completable error through CopyDraftResultMapper.
     */
    fun copyDrafts(account: String, ids: List<String>, folder: String): Completable {
        return retrofitService.copyDrafts(
            account = account,
            ids = joinIds(ids),
            folder = folder
        )
            .flatMapCompletable(CopyDraftResultMapper)
    }

    /**
     * Returns the ApiResponse unchecked, so the caller must inspect the result.
     */
    fun deleteDrafts(accountNumber: String, ids: List<String>): Single<ApiResponse<Any>> {
        return retrofitService.deleteDrafts(
            account = accountNumber,
            ids = joinIds(ids)
        )
    }

    fun saveDraft(
        accountNumber: String,
        id: String,
        orderId: String,
        sum: Double,
        comment: String,
        bankDoc: Boolean,
        signDoc: Boolean
    ): Completable {
        // Arguments are passed by name because the service declares them in a different order.
        // Double.toString sends 1500.0 as "1500.0" and 1.0E7 in exponent form.
        return retrofitService.saveDraftComment(
            id = id,
            hid = orderId,
            sum = sum.toString(),
            account = accountNumber,
            com = comment,
            signDoc = signDoc.toFlag(),
            bankDoc = bankDoc.toFlag()
        )
            .flatMapCompletable(SaveDraftResultMapper)
    }

    fun signDrafts(accountNumber: String, ids: List<String>, sum: Double, deleteFromDraft: Boolean): Single<ActionConfirmDomain> {
        return retrofitService.signPaymentsResult(
            oper = "payPPSign",
            sum = sum.toString(),
            account = accountNumber,
            ids = joinIds(ids),
            deleteFromDraft = deleteFromDraft.toFlag()
        )
            .checkResultToSingle()
            .map { it.toDomain(networkUtils, accountNumber + ids.size.toString(), sum) }
    }

    /**
     * Sends the same request as signDrafts but keeps FormStateResponse; SignResultChecker throws
     * when result is "error".
     */
    fun signDraftsRaw(accountNumber: String, ids: List<String>, sum: Double, deleteFromDraft: Boolean): Single<FormStateResponse> {
        return retrofitService.signPaymentsWithSum(
            oper = "payPPSign",
            sum = sum.toString(),
            account = accountNumber,
            ids = joinIds(ids),
            deleteFromDraft = deleteFromDraft.toFlag()
        )
            .map(SignResultChecker)
    }

    /**
     * Payment counterpart of signDrafts with oper payPP; it builds the same account-plus-count
     * key.
     */
    fun payDrafts(accountNumber: String, ids: List<String>, sum: Double, deleteFromDraft: Boolean): Single<ActionConfirmDomain> {
        return retrofitService.payDraftsResult(
            oper = "payPP",
            sum = sum.toString(),
            account = accountNumber,
            ids = joinIds(ids),
            deleteFromDraft = deleteFromDraft.toFlag()
        )
            .checkResultToSingle()
            .map { it.toDomain(networkUtils, accountNumber + ids.size.toString(), sum) }
    }

    /**
     * Raw payment request; PayResultChecker fails the Single when result is "error".
     */
    fun payDraftsRaw(accountNumber: String, ids: List<String>, sum: Double, deleteFromDraft: Boolean): Single<FormStateResponse> {
        return retrofitService.payPayments(
            oper = "payPP",
            sum = sum.toString(),
            account = accountNumber,
            ids = joinIds(ids),
            deleteFromDraft = deleteFromDraft.toFlag()
        )
            .map(PayResultChecker)
    }

    fun cancelSignPayments(accountNumber: String, ids: List<String>): Single<ActionConfirmDomain> {
        return retrofitService.cancelSignPaymentsResult(
            oper = "ppSignCancel",
            account = accountNumber,
            ids = joinIds(ids)
        )
            .checkResultToSingle()
            .map { it.toDomain(networkUtils, accountNumber + ids.size.toString()) }
    }

    /**
     * Returns the FormStateResponse without any result checker, unlike the Raw sign and pay
     * methods.
     */
    fun cancelSignPaymentsRaw(accountNumber: String, ids: List<String>): Single<FormStateResponse> {
        return retrofitService.cancelSignPayments(
            oper = "ppSignCancel",
            account = accountNumber,
            ids = joinIds(ids)
        )
    }

    /**
     * Bank-side cancel with oper ppBankCancel, otherwise built like cancelSignPayments.
     */
    fun cancelBankPayments(accountNumber: String, ids: List<String>): Single<ActionConfirmDomain> {
        return retrofitService.cancelBankPaymentsResult(
            oper = "ppBankCancel",
            account = accountNumber,
            ids = joinIds(ids)
        )
            .checkResultToSingle()
            .map { it.toDomain(networkUtils, accountNumber + ids.size.toString()) }
    }

    /**
     * Raw bank cancel, also returned without a result checker.
     */
    fun cancelBankPaymentsRaw(accountNumber: String, ids: List<String>): Single<FormStateResponse> {
        return retrofitService.cancelBankPayments(
            oper = "ppBankCancel",
            account = accountNumber,
            ids = joinIds(ids)
        )
    }

    /**
     * Encodes form flags: true gives "1" and false gives "0".
     */
    private fun Boolean.toFlag(): String = if (this) "1" else "0"
}
