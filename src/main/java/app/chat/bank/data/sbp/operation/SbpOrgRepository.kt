package app.chat.bank.data.sbp.operation

import app.chat.bank.api.BankApiService
import app.chat.bank.features.sbp_by_qr.data.model.toDomainAccount
import app.chat.bank.features.sbp_by_qr.data.model.toDomainCode
import app.chat.bank.features.sbp_by_qr.data.model.toDomainStatus
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrAccount
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrCode
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.response.checkResultToSingle
import io.reactivex.Single

/**
 * Репозиторий СБП фактор-маркет
 */
class SbpOrgRepository(private val restApi: BankApiService) {

    /**
     * Создать QR-код динамический
     */
    fun createSbpOrgPay(
        account: String,
        amount: Double,
        comment: String
    ): Single<SbpQrCode> = restApi.createSbpOrgPayment(account, amount, comment)
        .checkResultToSingle()
        .map { it.toDomainCode(amount, comment) }

    /**
     * Получить список счетов
     */
    fun getSbpOrgAccounts(): Single<List<SbpQrAccount>> = restApi.getSbpOrgAccounts()
        .checkResultToSingle()
        .map { it.map { t -> t.toDomainAccount() } }

    /**
     * Получить статус по платежу
     */
    fun getSbpOrgPayStatus(id: Long): Single<SbpQrStatus> = restApi.getSbpOrgPayStatus(id.toString())
        .map { it.data.toDomainStatus() }
}
