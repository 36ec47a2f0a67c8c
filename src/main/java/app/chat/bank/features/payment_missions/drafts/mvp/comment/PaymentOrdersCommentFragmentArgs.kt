/*
 * Typed navigation arguments for the comment screen, rebuilt from a Bundle by fromBundle. The five
 * string arguments are required and non-null, while bankDoc and signDoc are optional flags.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.comment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same seven values compare equal.
 */
data class PaymentOrdersCommentFragmentArgs(
    val commentText: String,
    val accountNumber: String,
    val orderId: String,
    val id: String,
    val amount: String,
    val bankDoc: Boolean,
    val signDoc: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOrdersCommentFragmentArgs {
            // Setting the class loader lets the bundle unparcel any custom values it carries using
            // this app's classes.
            bundle.classLoader = PaymentOrdersCommentFragmentArgs::class.java.classLoader
            // Each required string follows the same rule: a missing key throws with a "missing"
            // message, and a key mapped to null throws with a "non-null" message; an empty string
            // is accepted.
            val __commentText : String?
            if (bundle.containsKey("commentText")) {
                __commentText = bundle.getString("commentText")
                // getString returns null both for a stored null and for a value of another type,
                // so a non-String under this key also ends here.
                if (__commentText == null) {
                    throw IllegalArgumentException("Argument \"commentText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commentText\" is missing and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // amount stays text here, for example "1500.5", and callers convert it to a number
            // themselves.
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Absent flags default to false, so a bundle without bankDoc or signDoc still yields
            // valid arguments.
            val __bankDoc : Boolean
            if (bundle.containsKey("bankDoc")) {
                __bankDoc = bundle.getBoolean("bankDoc")
            } else {
                __bankDoc = false
            }
            val __signDoc : Boolean
            if (bundle.containsKey("signDoc")) {
                __signDoc = bundle.getBoolean("signDoc")
            } else {
                __signDoc = false
            }
            // Values are passed by position in constructor order, so reordering the string
            // properties would swap values without any error.
            return PaymentOrdersCommentFragmentArgs(__commentText, __accountNumber, __orderId, __id,
                    __amount, __bankDoc, __signDoc)
        }
    }
}
