/*
 * Calls the card and 3-DS APIs for deposits and holds the selected account number, which the
 * interactor reads and sets.
 */
package app.chat.bank.deposit.repository

import app.chat.bank.api.CardApi
import app.chat.bank.api.ThreeDsApi
import app.chat.bank.models.threeds.AcsFormResponse
import app.chat.bank.models.tokens.TokenResponse
import app.chat.bank.deposit.domain.CardDomain
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import java.math.BigDecimal

class DepositFromOtherBankRepository(
        private val cardStandartApi: CardApi,
        private val card3dsApi: ThreeDsApi
) {
    /**
     * Only code inside this class can assign these two values.
     */
    var selectedCommission: Double? = null
        private set
    var selectedCardNumber: String? = null
        private set
    lateinit var accountNumber: String

    /**
     * ignoreElements drops whatever the API emits, so callers see only completion or the error.
     */
    fun deleteCard(cardId: String): Completable {
        return cardStandartApi.deleteCard(cardId)
            .ignoreElements()
    }

    fun getCardEncryptData(): Observable<TokenResponse> = cardStandartApi.encryptCard()

    fun submitThreeDsChallenge(url: String, paReq: String, termUrl: String, md: String): Observable<Response<ResponseBody>> {
        return card3dsApi.postThreeDsForm(url, paReq, termUrl, md)
    }

    fun getCardList(): Observable<List<CardDomain>> =
        cardStandartApi.getCardList().map(CardListMapper)

    /**
     * The amount passes through its decimal string so the API gets plain notation. For example,
     * 1.0E7 becomes "10000000", and 0.1 stays "0.1" instead of the double's full binary expansion.
     */
    fun payFromCard(cardId: String, amount: Double, accountNumber: String): Observable<AcsFormResponse> =
            cardStandartApi.payCard(cardId, BigDecimal(amount.toString()).toPlainString(), accountNumber)
}
