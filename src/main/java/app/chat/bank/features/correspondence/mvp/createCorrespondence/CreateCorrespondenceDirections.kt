/*
 * Builds navigation actions for the create-correspondence screen. Three of them carry only a
 * destination id. Account selection also passes the accounts as a parcelable array under the key
 * accountList. SelectAccount compares, hashes and prints by array contents, so two actions built
 * from arrays with equal elements count as equal.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.chat.bank.ui.includes.accounts.AccountUiModel
import ru.diftechsvc.R

class CreateCorrespondenceDirections {
   companion object {
       fun toSuccessAction(): NavDirections = ActionOnlyNavDirections(R.id.success)

       fun toSelectDepartmentAction(): NavDirections = ActionOnlyNavDirections(R.id.selectDepartment)

       fun toErrorAction(): NavDirections = ActionOnlyNavDirections(R.id.error)

       fun toSelectAccountAction(accountList: Array<AccountUiModel>): NavDirections = SelectAccount(accountList)
   }

   private class SelectAccount(private val accountList: Array<AccountUiModel>) : NavDirections {

       override fun getArguments(): Bundle {
           return Bundle().apply {
               putParcelableArray("accountList", accountList)
           }
       }

       override fun getActionId(): Int {
           return R.id.selectAccount
       }

       override fun equals(other: Any?): Boolean {
           if (this === other) return true
           if (other is SelectAccount) {
               // contentEquals compares element by element; equals on an array would compare
               // identity, so two actions with the same accounts would differ.
               return accountList.contentEquals(other.accountList)
           }
           return false
       }

       override fun hashCode(): Int {
           return accountList.contentHashCode()
       }

       override fun toString(): String {
           return "SelectAccount(accountList=${accountList.contentToString()})"
       }
   }
}
