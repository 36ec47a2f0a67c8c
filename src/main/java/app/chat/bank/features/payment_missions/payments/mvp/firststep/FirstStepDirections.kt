/*
 * Builds NavDirections for the three navigation actions that leave the first step. Each companion
 * factory wraps its arguments in a private data class. That class reports a resource action id
 * and, when getArguments is called, packs the arguments into a fresh Bundle under fixed keys.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.chat.bank.ui.includes.accounts.AccountUiModel
import java.io.Serializable
import ru.diftechsvc.R

/**
 * The private constructor means the type is only a holder for the companion factories.
 */
class FirstStepDirections private constructor() {

    companion object {
        fun toContractorSuggestion(suggestion: ContractorSuggestion): NavDirections {
            return ContractorSuggestionAction(suggestion)
        }

        /**
         * title defaults to null, and is then stored in the Bundle as a null string.
         */
        fun toSelectAccount(accountList: Array<AccountUiModel>, title: String? = null): NavDirections {
            return SelectAccountAction(accountList, title)
        }

        fun toSelectInn(accountNumber: String): NavDirections {
            return SelectInnAction(accountNumber)
        }
    }

    /**
     * As a data class, its equality and hashCode follow the wrapped suggestion.
     */
    private data class ContractorSuggestionAction(
        private val suggestion: ContractorSuggestion
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()

            // ContractorSuggestion is Serializable and not Parcelable, so the Parcelable check
            // runs first and fails, and the second branch is the one taken.
            if (Parcelable::class.java.isAssignableFrom(ContractorSuggestion::class.java)) {
                result.putParcelable("suggestion", this.suggestion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContractorSuggestion::class.java)) {
                result.putSerializable("suggestion", this.suggestion as Serializable)
            } else {
                throw UnsupportedOperationException("${ContractorSuggestion::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

        override fun getActionId(): Int {
            return R.id.contractorSuggestion
        }

        override fun toString(): String {
            return "ContractorSuggestion(suggestion=$suggestion)"
        }
    }

    private data class SelectAccountAction(
        private val accountList: Array<AccountUiModel>,
        private val title: String? = null
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()

            // The cast succeeds only if AccountUiModel implements Parcelable; otherwise a
            // ClassCastException is thrown here.
            result.putParcelableArray("accountList", this.accountList as Array<Parcelable>)
            result.putString("title", this.title)

            return result
        }

        override fun getActionId(): Int {
            return R.id.selectAccount
        }

        override fun toString(): String {
            // contentToString prints the array elements instead of the array identity.
            return "SelectAccount(accountList=${accountList.contentToString()}, title=$title)"
        }
    }

    private data class SelectInnAction(
        private val accountNumber: String
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()

            result.putString("accountNumber", this.accountNumber)

            return result
        }

        override fun getActionId(): Int {
            return R.id.selectInn
        }

        override fun toString(): String {
            return "SelectInn(accountNumber=$accountNumber)"
        }
    }
}
