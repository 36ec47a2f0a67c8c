/*
 * Builds the navigation directions for the deposit flow. The companion factory returns plain
 * NavDirections backed by two private classes, so callers never touch the concrete types. Each
 * direction pairs an action id with a Bundle that getArguments builds fresh on every call. The
 * keys "accountList", "title" and "errorText" must match the names the destination screens read.
 */
package app.chat.bank.features.overnight.mvp.deposit

import android.os.Bundle
import androidx.navigation.NavDirections
import app.chat.bank.ui.includes.accounts.AccountUiModel
import ru.diftechsvc.R

class DepositScreens {

    companion object DepositScreensFactory {
        /**
         * title defaults to null, and getArguments then stores a null string under "title" rather
         * than leaving the key out.
         */
        fun createSelectAccountScreen(
            accountList: Array<AccountUiModel>,
            title: String? = null
        ): NavDirections = SelectAccount(
            accountList = accountList,
            title = title
        )

        fun createErrorScreen(errorText: String): NavDirections = Error(errorText = errorText)
    }

    /**
     * The fields are read-only, so every getArguments call yields an equal Bundle for the same
     * instance.
     */
    private class SelectAccount(
        private val accountList: Array<AccountUiModel>,
        private val title: String?
    ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.select_account
        }

        override fun getArguments(): Bundle = Bundle().apply {
            putParcelableArray("accountList", accountList)
            putString("title", title)
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (javaClass != o?.javaClass) return false
            o as SelectAccount
            return accountList == o.accountList && title == o.title
        }

        override fun hashCode(): Int {
            // Folds the title into the array's content hash with multiplier 31; a null title
            // contributes 0.
            var result = accountList.contentHashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // contentToString prints the elements instead of the array's identity hash.
            return "SelectAccount(accountList=${accountList.contentToString()}, title=$title)"
        }
    }

    private class Error(private val errorText: String) : NavDirections {

        override fun getArguments(): Bundle = Bundle().apply {
            putString("errorText", errorText)
        }

        override fun getActionId(): Int {
            return R.id.error
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (javaClass != o?.javaClass) return false
            o as Error
            return errorText == o.errorText
        }

        override fun hashCode(): Int {
            // Only errorText feeds the hash, matching the single field used in equals.
            return errorText.hashCode()
        }

        override fun toString(): String {
            return "Error(errorText=$errorText)"
        }
    }
}
