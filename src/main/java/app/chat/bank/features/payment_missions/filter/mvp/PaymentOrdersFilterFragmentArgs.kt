/*
 * Holds the payment orders filter screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle delegates to parseBundle. parseBundle reads each key only when it is present, so
 * absent keys keep the constructor defaults of null dates and TypeRange.NOTHING.
 */
package app.chat.bank.features.payment_missions.filter.mvp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.chat.bank.features.payment_missions.enums.TypeRange
import java.io.Serializable

data class PaymentOrdersFilterFragmentArgs(
    val startDate: String? = null,
    val endDate: String? = null,
    val typeRange: TypeRange = TypeRange.NOTHING
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOrdersFilterFragmentArgs = Companion.parseBundle(bundle)

        fun parseBundle(bundle: Bundle): PaymentOrdersFilterFragmentArgs {
            // Set before any read, so values unparcelled from the Bundle resolve their classes
            // through this class's loader.
            bundle.classLoader = PaymentOrdersFilterFragmentArgs::class.java.classLoader
            // An absent key gives null through takeIf. A present key also gives null when it holds
            // null, so both dates stay optional.
            val container = bundle.containsKey("startDate")
                .takeIf { it }?.let { bundle.getString("startDate") }
            val item = bundle.containsKey("endDate")
                .takeIf { it }?.let { bundle.getString("endDate") }
            var typeRange = TypeRange.NOTHING
            if (bundle.containsKey("typeRange")) {
                // The check runs at runtime against TypeRange's own class. If the class is neither
                // Parcelable nor Serializable, a present typeRange key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TypeRange::class.java) || Serializable::class.java.isAssignableFrom(
                        TypeRange::class.java
                    )
                ) {
                    // A typeRange key that is present but holds null fails with
                    // IllegalArgumentException rather than falling back to NOTHING.
                    typeRange = bundle.get("typeRange") as TypeRange?
                        ?: throw IllegalArgumentException("Argument \"typeRange\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TypeRange::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return PaymentOrdersFilterFragmentArgs(container, item, typeRange)
        }
    }
}
