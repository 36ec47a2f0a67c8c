/*
 * Builds navigation directions to the select_account destination, carrying the account array and
 * an optional title in a Bundle. Callers get the action only through Factory.create, because the
 * action class itself is private.
 */
package app.chat.bank.features.payment_missions.transfer.mvp

import android.os.Bundle
import androidx.navigation.NavDirections
import app.chat.bank.ui.includes.accounts.AccountUiModel
import java.util.Arrays
import ru.diftechsvc.R

class SelectAccountDirections {

    companion object Factory {
        fun create(accountList: Array<AccountUiModel>, title: String? = null): NavDirections =
            SelectAccountAction(accountList, title)
    }

    private class SelectAccountAction(
        private val accounts: Array<AccountUiModel>,
        private val title: String?,
    ) : NavDirections {

        /**
         * The destination reads its arguments by these keys, so renaming a key here alone breaks
         * the hand-off. A null title is stored as null under its key.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putParcelableArray("accountList", accounts)
            putString("title", title)
        }

        override fun getActionId(): Int = R.id.select_account

        /**
         * Arrays.equals compares the accounts element by element. With plain == on arrays,
         * identity would be compared, so two actions with equal contents would not be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SelectAccountAction &&
                Arrays.equals(accounts, other.accounts) && title == other.title
        }

        override fun hashCode(): Int {
            var result = Arrays.hashCode(accounts)
            // Mixes in the title hash with factor 31, using 0 for a null title, so actions that
            // are equal by equals above also get equal hashes.
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SelectAccount(accountList=${Arrays.toString(accounts)}, title=$title)"
    }
}
