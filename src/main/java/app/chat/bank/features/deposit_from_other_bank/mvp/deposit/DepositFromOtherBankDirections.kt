/*
 * Builds navigation directions for the deposit-from-other-bank screen. Each companion factory
 * returns a NavDirections made of an action id and, for two of the three actions, a Bundle of
 * arguments. DeleteConfirm passes a card id under the key cardId, FromOldCard passes the account
 * and card objects, and the card-standard action carries only its id.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi
import java.io.Serializable
import ru.diftechsvc.R

class DepositFromOtherBankDirections {
  /**
   * Holds only the card id, and the receiving destination reads it back under the key cardId.
   */
  private data class DeleteConfirm(
    private val cardId: String
  ) : NavDirections {
    override fun getArguments(): Bundle = Bundle().also {
      it.putString("cardId", this.cardId)
    }

    override fun getActionId(): Int = R.id.deleteConfirm
  }

  private data class FromOldCard(
    private val accountUi: AccountUi,
    private val cardUi: CardUi
  ) : NavDirections {
    override fun getArguments(): Bundle = Bundle().also {
      // Chooses the Bundle write from the runtime class of AccountUi, and Parcelable is checked
      // before Serializable. A class that is neither throws when getArguments is called, not when
      // the directions object is created.
      if (Parcelable::class.java.isAssignableFrom(AccountUi::class.java)) {
        it.putParcelable("accountUi", this.accountUi)
      } else if (Serializable::class.java.isAssignableFrom(AccountUi::class.java)) {
        it.putSerializable("accountUi", this.accountUi as Serializable)
      } else {
        throw UnsupportedOperationException("${AccountUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // CardUi gets the same Parcelable-then-Serializable check under the key cardUi.
      if (Parcelable::class.java.isAssignableFrom(CardUi::class.java)) {
        it.putParcelable("cardUi", this.cardUi)
      } else if (Serializable::class.java.isAssignableFrom(CardUi::class.java)) {
        it.putSerializable("cardUi", this.cardUi as Serializable)
      } else {
        throw UnsupportedOperationException("${CardUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
    }

    override fun getActionId(): Int = R.id.fromOldCard
  }

  companion object {
    fun deleteConfirmAction(cardId: String): NavDirections = DeleteConfirm(cardId)

    /**
     * No arguments are attached, so the destination receives an empty Bundle.
     */
    fun cardStandardAction(): NavDirections = ActionOnlyNavDirections(R.id.cardStandard)

    fun fromOldCardAction(accountUi: AccountUi, cardUi: CardUi): NavDirections =
        FromOldCard(accountUi, cardUi)
  }
}
