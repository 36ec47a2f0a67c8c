/*
 * Holds the dialog's two required navigation arguments and rebuilds them from a Bundle. fromBundle
 * checks accountUi first and then cardUi. For each key it confirms the declared type is Parcelable
 * or Serializable. It rejects a missing or null value with IllegalArgumentException, so any
 * instance it returns has both fields set.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi
import java.io.Serializable

data class FromOldCardDialogFragmentArgs(
    val accountUi: AccountUi,
    val cardUi: CardUi
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FromOldCardDialogFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes,
            // which its default loader may not resolve.
            bundle.classLoader = FromOldCardDialogFragmentArgs::class.java.classLoader
            val __accountUi: AccountUi?
            if (bundle.containsKey("accountUi")) {
                // The check is made on the declared class, not on the stored value. A type that
                // implements neither interface fails here with UnsupportedOperationException even
                // when the key is present.
                if (Parcelable::class.java.isAssignableFrom(AccountUi::class.java) || Serializable::class.java.isAssignableFrom(
                        AccountUi::class.java
                    )
                ) {
                    // A stored value of some other type fails this cast with ClassCastException,
                    // not with the argument errors below.
                    __accountUi = bundle.get("accountUi") as AccountUi?
                } else {
                    throw UnsupportedOperationException(
                        AccountUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // This covers a key that is present but holds null, which is different from a
                // missing key.
                if (__accountUi == null) {
                    throw IllegalArgumentException("Argument \"accountUi\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountUi\" is missing and does not have an android:defaultValue")
            }
            // cardUi follows the same rules. Since it is checked second, a bundle missing both
            // keys reports only accountUi.
            val __cardUi: CardUi?
            if (bundle.containsKey("cardUi")) {
                if (Parcelable::class.java.isAssignableFrom(CardUi::class.java) || Serializable::class.java.isAssignableFrom(
                        CardUi::class.java
                    )
                ) {
                    __cardUi = bundle.get("cardUi") as CardUi?
                } else {
                    throw UnsupportedOperationException(
                        CardUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__cardUi == null) {
                    throw IllegalArgumentException("Argument \"cardUi\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardUi\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because every null path above throws.
            return FromOldCardDialogFragmentArgs(__accountUi, __cardUi)
        }
    }
}
