/*
 * Reads the required "limit" argument from a Bundle as a LimitModel. It first checks at runtime
 * that LimitModel is Parcelable or Serializable, then casts the stored value. A missing key, a
 * null value or a type that is neither Parcelable nor Serializable each raise a different
 * exception.
 */
package app.chat.bank.features.payment_missions.payments.mvp.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import java.io.Serializable

data class SimplePaymentWarningFragmentArgs(val limit: LimitModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimplePaymentWarningFragmentArgs {
            // A Parcelable of an app class can only be unparcelled with a class loader that knows
            // that class, so the loader is set before the value is read.
            bundle.setClassLoader(SimplePaymentWarningFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("limit")) {
                throw IllegalArgumentException("Required argument \"limit\" is missing and does not have an android:defaultValue")
            }
            // This reflection check depends only on the LimitModel class, so if it fails, every
            // call throws UnsupportedOperationException even when the key is present.
            if (Parcelable::class.java.isAssignableFrom(LimitModel::class.java) || Serializable::class.java.isAssignableFrom(
                    LimitModel::class.java
                )
            ) {
                LimitModel::class.java.let {
                    // If the stored value is some other non-null type, the cast throws
                    // ClassCastException.
                    val parcelable: LimitModel? =
                        bundle.get("limit") as LimitModel?
                    if (parcelable != null) {
                        return SimplePaymentWarningFragmentArgs(parcelable)
                    }
                }
                // This line is reached only when the key exists but holds null.
                throw IllegalArgumentException("Argument \"limit\" is marked as non-null but was passed a null value.")
            }
            throw UnsupportedOperationException(
                LimitModel::class.java.name + " must implement Parcelable or Serializable or " +
                        "must be an Enum."
            )
        }
    }
}
