package app.chat.bank.data.sbp.operation

import android.content.Context

import app.chat.bank.response.checkResultToSingle
import app.chat.bank.di.digitalsign.domain.toDomain
import app.chat.bank.sbp_by_qr.mapper.OperationInfoMapper
import app.chat.bank.sbp_by_qr.mapper.TspMapper
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.sbp_by_qr.data.model.FreeFormXmlWriter
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrDataParams
import app.chat.bank.features.sbp_by_qr.data.model.TspOrganization
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.tools.extensions.formatPlain
import app.chat.bank.tools.utils.RequestHeaders

import io.reactivex.Single
import io.reactivex.functions.Function

class OperationRepository(
    private val operationApi: OperationApi,
    private val networkUtils: RequestHeaders,
    private val context: Context
) {

    companion object {
        private object TspListMapper : Function<List<TspOrganization>, List<TspModel>> {
            override fun apply(it: List<TspOrganization>): List<TspModel> {
                return it.map(TspMapper::toDomain)
            }
        }
    }

    fun loadOperation(paymentId: Long): Single<OperationModel.OperationInfo> {
        return operationApi.getSbpOrgPayment(paymentId)
            .checkResultToSingle()
            .map {
                OperationInfoMapper.toOperationInfo(
                    source = it,
                    context = context
                )
            }
    }

    fun loadOperations(
        page: Int,
        perPage: Int,
        sbpQrDataParams: SbpQrDataParams
    ): Single<List<OperationModel>> {
        return operationApi.getSbpOrgPayments(
            page = page,
            perPage = perPage,
            search = sbpQrDataParams.searchQuery,
            status = sbpQrDataParams.statusOperation,
            qrType = sbpQrDataParams.qrType,
            tspId = sbpQrDataParams.tspId,
            dateFrom = sbpQrDataParams.dateFrom,
            dateTo = sbpQrDataParams.dateTo
        ).checkResultToSingle()
            .map {
                // A null rows field becomes an empty list, which groupOperationByDate also returns
                // empty, so callers never receive null.
                it.rows?.map {
                        row -> OperationInfoMapper.toOperationInfo(source = row, context = context)
                } ?: emptyList()
            }
            .map(::groupOperationByDate)
    }

    fun loadTspList(): Single<List<TspModel>> {
        return operationApi.getSbpOrgTsps()
            .checkResultToSingle()
            .map(TspListMapper)
    }

    /**
     * groupBy keys each row by createAt.toLocalDate(). It keeps first-seen date order and the
     * original order within each date, and it merges same-date rows that are not adjacent. Rows
     * dated D1, D2, D1 give [header D1, row 1, row 3, header D2, row 2]. A null list gives an
     * empty list.
     */
    private fun groupOperationByDate(
        list: List<OperationModel.OperationInfo>?
    ): List<OperationModel> {
        return list?.groupBy { it.createAt.toLocalDate() }
            ?.flatMap { (date, operations) ->
                buildList<OperationModel> {
                    add(OperationModel.OperationDate(date))
                    addAll(operations)
                }
            }
            ?: emptyList()
    }

    fun loadActionConfirm(
        account: String,
        paymentId: Int,
        amount: Float
    ): Single<ActionConfirmDomain> {
        return operationApi.returnOperation(
            paymentId = paymentId,
            account = account,
            amount = amount
        ).checkResultToSingle()
            .map {
                // sf3 is plain string concatenation. Account "A1", paymentId 5 and amount
                // 10.5f give "A1510.5".
                it.toDomain(
                    networkUtils = networkUtils,
                    sf3 = account + paymentId + amount,
                    commission = amount.toDouble()
                )
            }
    }

    /**
     * Sends the refund as a free-form message. FreeFormXmlWriter writes the values positionally
     * into an XML body, and most of them are also sent as separate form fields, so the same data
     * appears in both places. The amount goes into the body as amount.formatPlain() but into the
     * amount field as a Double.
     */
    fun sendFreeFormRefund(
        inn: String,
        accountName: String,
        operationId: String,
        amount: Double,
        comment: String,
        createdAt: String,
        accountNumber: String
    ): Single<FormStateResponse> {
        val freeFormBody = FreeFormXmlWriter.writeFreeForm(
            "_freeForm_ibSBPQRRefund",
            "[]",
            operationId,
            accountName,
            accountNumber,
            inn,
            createdAt,
            amount.formatPlain(),
            comment,
            "3000",
            "",
            "",
        )
        // The "3000" literal and the empty parent value here match the ones written into the body
        // above.
        return operationApi.sendFreeMessage(
            oper = "freeMess",
            inn = inn,
            payer = accountName,
            sbpId = operationId,
            amount = amount,
            comment = comment,
            createdAt = createdAt,
            ibFreeDep = "3000",
            ibFreeParent = "",
            ibFreeAccount = accountNumber,
            ibFreeAccountName = accountName,
            ibFreeBody = freeFormBody,
        )
    }
}
