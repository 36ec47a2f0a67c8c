/*
 * Builds the navigation actions for the transfer screen. Each factory returns a NavDirections
 * whose action id picks the destination and whose Bundle carries the arguments under the fixed
 * keys "accountList", "title" and "description".
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.chat.bank.ui.includes.accounts.AccountUiModel
import ru.diftechsvc.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class SbpQrTransferDirections private constructor() {
    companion object {

        fun changeDescription(description: String?): NavDirections {
            return ChangeDescription(description)
        }

        fun qrCodeAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.qrCode)
        }

        /**
         * When title is omitted, null is stored under "title", so the key is still present in the
         * Bundle.
         */
        fun selectAccount(
            accountList: Array<AccountUiModel>,
            title: String? = null,
        ): NavDirections {
            return SelectAccount(accountList, title)
        }
    }

    /**
     * Because accountList is an Array, the generated equals and hashCode compare it by reference,
     * not by its contents.
     */
    private data class SelectAccount(val accountList: Array<AccountUiModel>,
                                     val title: String?) : NavDirections {
        override fun getActionId(): Int = R.id.selectAccount

        /**
         * A new Bundle is built on every call, so changes to it are not kept.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                // putParcelableArray relies on AccountUiModel being Parcelable.
                putParcelableArray("accountList", this@SelectAccount.accountList)
                this.putString("title", this@SelectAccount.title)
            }
    }

    private data class ChangeDescription(val description: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.changeDescription

        override fun getArguments(): Bundle =
            Bundle().apply { putString("description", this@ChangeDescription.description) }
    }

}
