/*
 * Wraps SfmApi. Unblock reads and blocked-account saves are stamped with the current time as
 * f_tim, and the chat reply is turned into a Completable through checkResultToCompletable.
 */
package app.chat.bank.sfm.data

import app.chat.bank.response.checkResultToCompletable
import app.chat.bank.tools.utils.DateHelper
import io.reactivex.Completable

class SfmRepository(private val sfmApi: SfmApi) {

    companion object

    /**
     * Builds the f_tim value from DateHelper.now() in the pattern yyyy-MM-dd hh:mm:ss.
     */
    private fun getCurrentDateTime(): String = DateHelper.formatDate(DateHelper.now(), "yyyy-MM-dd hh:mm:ss")

    /**
     * Sends the accounts string as f_key under config ib_cfm_blocks with id 0.
     */
    fun saveBlockedAccounts(accounts: String) =
        sfmApi.saveBulkConfig("ib_cfm_blocks", 0, accounts, getCurrentDateTime())

    fun markAlertRead(alertId: Long) = sfmApi.markAlertRead(alertId)

    fun sendChatMessage(messageText: String) = sfmApi.sendChatMessage(messageText).checkResultToCompletable()

    fun unblockSfmRead(): Completable = sfmApi.unblockSfmRead(0, getCurrentDateTime())
}
