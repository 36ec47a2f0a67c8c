/*
 * Gives the deposit screens one entry point to card, 3-DS and account operations, mostly passing
 * calls straight to the deposit repository. The chosen account number is stored in the repository,
 * so setAccountNumber must run before getAccountNumber or getAccount.
 */
package app.chat.bank.deposit.domain

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.models.threeds.AcsFormResponse
import app.chat.bank.models.tokens.TokenResponse
import app.chat.bank.deposit.repository.DepositFromOtherBankRepository
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class DepositFromOtherBankInteractor constructor(
        private val depositFromOtherBankRepository: DepositFromOtherBankRepository,
        private val accountRepository: AccountsRepository
) {
    /**
     * Both values are copied from the repository once, at construction. Later changes in the
     * repository are not seen here, and assigning these properties does not write back to the
     * repository.
     */
    var selectedCommission: Double? = depositFromOtherBankRepository.selectedCommission
    var selectedCardNumber: String? = depositFromOtherBankRepository.selectedCardNumber

    fun deleteCard(cardId: String): Completable {
        return depositFromOtherBankRepository.deleteCard(cardId)
    }

    fun getCardEncryptData(): Observable<TokenResponse> = depositFromOtherBankRepository.getCardEncryptData()

    /**
     * Reads a lateinit property, so it throws UninitializedPropertyAccessException if no account
     * number has been set yet.
     */
    fun getAccountNumber() = depositFromOtherBankRepository.accountNumber

    fun submitThreeDsChallenge(url: String, paReq: String, termUrl: String, md: String): Observable<Response<ResponseBody>> = depositFromOtherBankRepository.submitThreeDsChallenge(url, paReq, termUrl, md)

    fun getCardList(): Observable<List<CardDomain>> = depositFromOtherBankRepository.getCardList()

    /**
     * Returns null when the accounts repository has no account with that number.
     */
    fun getAccount(): AccountDomain? {
        return accountRepository.findDomainByNumber(getAccountNumber())
    }

    fun payFromCard(
            cardId: String,
            amount: Double,
            accountNumber: String
    ): Observable<AcsFormResponse> = depositFromOtherBankRepository.payFromCard(cardId, amount, accountNumber)

    fun setAccountNumber(accountNumber: String) {
        depositFromOtherBankRepository.accountNumber = accountNumber
    }

}
