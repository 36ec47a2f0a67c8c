/*
 * Turns user decisions on SFM alerts into repository calls. Signing declined payments saves a
 * signature built from the sorted account numbers, then sends a chat acknowledgement listing the
 * accounts. Signing with a signature unblocks the accounts first and then sends its own
 * acknowledgement. Each Completable sends the message only after the repository call completes, so
 * a failed call sends no message.
 */
package app.chat.bank.features.sfm.domain

import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount
import app.chat.bank.sfm.data.SfmRepository
import app.chat.bank.tools.utils.PreferencesStore
import io.reactivex.Completable
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class SfmInteractor(private val sfmRepository: SfmRepository, private val preferenceUtils: PreferencesStore) {
    fun cancelSfm(alertId: Long): Completable {
        return sfmRepository.markAlertRead(alertId)
    }

    fun signDeclinedPayments(accounts: List<DeclinedPaymentsAccount>): Completable {
        // Sorting makes the signature independent of input order. For example, accounts "B 2" and
        // "A 1" become "A1.B2".
        val accountsStrSave = accounts.sortedWith(AccountComparator()).joinToString(".") { it.accountNumber.filter { char -> !char.isWhitespace() } }
        // With the year-month prefix this gives "yyyyMM.A1.B2". An empty list leaves a trailing
        // dot.
        val signature = "${LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"))}.$accountsStrSave"

        return sfmRepository.saveBlockedAccounts(signature)
            .doOnComplete {
                // Remember the day the declined payments were signed
                val date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                // This runs only after the save succeeds and before the chat message goes out.
                preferenceUtils.putString("SFM_DECLINE_PAYMENTS_SIGN_DATE", date)
            }.andThen(sendMessage(accounts, false))
    }

    fun signWithSignature(accounts: List<DeclinedPaymentsAccount>): Completable {
        return sfmRepository.unblockSfmRead().andThen(sendMessage(accounts, true))
    }

    private fun sendMessage(accounts: List<DeclinedPaymentsAccount>, hasSignature: Boolean): Completable {
        // Here the numbers keep the caller's order and are joined with commas, unlike the
        // signature.
        val accountsStr = accounts.joinToString(", ") { it.accountNumber.filter { char -> !char.isWhitespace() } }
        val message = if (hasSignature) {
            "Я ознакомлен со снятием ограничений ДБО по отказу в приеме платежных документов, " +
                "подписанных аналогом собственноручной подписи "
        } else {
            "Я ознакомлен с ограничением работы через интернет-банк \"Примербанк Онлайн\" ПАО \"ПРИМЕРБАНК\" по счетам: "
        }
        return sfmRepository.sendChatMessage(message + accountsStr)
    }

    /**
     * Elements must be DeclinedPaymentsAccount, or the casts throw. Numbers are compared as raw
     * strings, whitespace included.
     */
    class AccountComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            a as DeclinedPaymentsAccount
            b as DeclinedPaymentsAccount
            return compareValues(a.accountNumber, b.accountNumber)
        }
    }

    companion object
}
