/*
 * Carries the arguments for the digital sign dialog and converts them to and from a Bundle.
 * toBundle writes the three values under fixed keys, and fromBundle reads them back under the same
 * keys. Any key renamed in one method must be renamed in the other. The confirmation object goes
 * in as a Parcelable or a Serializable, chosen at runtime from the interfaces its class
 * implements.
 */
package app.chat.bank.features.digital_sign.mvp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import java.io.Serializable

data class DigitalSignDialogFragmentArgs(
    val actionConfirm: ActionConfirmDomain,
    val tag: String? = null,
    val isSinglePayment: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is always stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ActionConfirmDomain::class.java)) {
            result.putParcelable("actionConfirm", this.actionConfirm as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ActionConfirmDomain::class.java)) {
                throw UnsupportedOperationException(ActionConfirmDomain::class.java.name + " must implement Parcelable or" +
                        " Serializable or must be an Enum.")
            }
            result.putSerializable("actionConfirm", this.actionConfirm as Serializable)
        }
        // A null tag is stored under its key as well, so fromBundle reads it back as null.
        result.putString("tag", this.tag)
        result.putBoolean("isSinglePayment", this.isSinglePayment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalSignDialogFragmentArgs {
            // Setting the class loader lets the stored confirmation object be rebuilt with the
            // app's own classes.
            bundle.classLoader = DigitalSignDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("actionConfirm")) {
                throw IllegalArgumentException("Required argument \"actionConfirm\" is missing and does" +
                        " not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(ActionConfirmDomain::class.java) && !Serializable::class.java.isAssignableFrom(ActionConfirmDomain::class.java)) {
                    throw UnsupportedOperationException(ActionConfirmDomain::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                } else {
                    // The stored value is cast straight to ActionConfirmDomain, so it works
                    // whether it was written as a Parcelable or a Serializable.
                    val actionConfirm = bundle["actionConfirm"] as ActionConfirmDomain?
                    if (null == actionConfirm) {
                        throw IllegalArgumentException("Argument \"actionConfirm\" is marked as non-null but was passed a" +
                                " null value.")
                    } else {
                        // Missing keys fall back to the constructor defaults: the tag becomes null
                        // and isSinglePayment becomes true.
                        val tag = if (bundle.containsKey("tag")) bundle.getString("tag") else null
                        val isSinglePayment = if (bundle.containsKey("isSinglePayment")) bundle.getBoolean("isSinglePayment") else true
                        return DigitalSignDialogFragmentArgs(actionConfirm, tag, isSinglePayment)
                    }
                }
            }
        }
    }
}
