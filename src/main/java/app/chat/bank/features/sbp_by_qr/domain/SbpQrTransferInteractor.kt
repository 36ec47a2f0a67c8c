/*
 * Drives SBP QR payments from the payer's side. It creates a payment from QR data, fetches its
 * status by QR code id, and lists the accounts that can pay. The account list matches the
 * organisation's SBP accounts against the user's accounts through AvailableAccountsMapper. The
 * authorization check reads a right from SessionStore synchronously.
 */
package app.chat.bank.features.sbp_by_qr.domain

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.data.sbp.operation.SbpOrgRepository
import app.chat.bank.di.client.SessionStore
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrCode
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import io.reactivex.Single

class SbpQrTransferInteractor(
    private val sbpQrRepository: SbpOrgRepository,
    private val accountRepository: AccountsRepository,
    private val userInfoInteractor: SessionStore
) {

    fun createPayment(qrcData: String?, sum: Double?, sender: String?): Single<SbpQrCode> {
        // requireNotNull throws IllegalArgumentException for any null argument. The catch turns
        // that, or any exception the repository throws while building its Single, into
        // Single.error, so callers see failures in onError and not as a throw.
        return try {
            sbpQrRepository.createSbpOrgPay(requireNotNull(qrcData), requireNotNull(sum), requireNotNull(sender))
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    fun getAvailableAccounts(): Single<List<AccountDomain>> {
        // getAccountDomains runs when this method is called, not on subscription. The mapper
        // compares against the list obtained at that moment.
        return accountRepository.getAccountDomains().let { accounts ->
            sbpQrRepository.getSbpOrgAccounts()
                .map(AvailableAccountsMapper(accounts))
        }
    }

    fun getSbpQrStatus(qrCodeId: Long): Single<SbpQrStatus> {
        return sbpQrRepository.getSbpOrgPayStatus(qrCodeId)
    }

    fun isUserAuthorized(): Boolean {
        return userInfoInteractor.hasSbpOrgQrRight()
    }
}
