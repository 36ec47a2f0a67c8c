/*
 * Carries the four navigation arguments of the declined-payments screen and converts them to and
 * from a Bundle under fixed string keys. toBundle and fromBundle use the same keys, so a Bundle
 * written by one is read back by the other. Only "accounts" is required, while the two dates
 * default to null and the flag to false when their keys are absent.
 */
package app.chat.bank.features.sfm.mvp.declined_payments

import android.os.Bundle
import androidx.navigation.NavArgs
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount

data class DeclinedPaymentsFragmentArgs(
    val accounts: Array<DeclinedPaymentsAccount>,
    val signDate: String?,
    val blockDate: String?,
    val hasUnblockAccounts: Boolean,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("accounts", this.accounts)
        result.putString("signDate", this.signDate)
        result.putString("blockDate", this.blockDate)
        result.putBoolean("hasUnblockAccounts", this.hasUnblockAccounts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeclinedPaymentsFragmentArgs {
            // The class loader has to be set so the Parcelable accounts can be unmarshalled from
            // the Bundle.
            bundle.classLoader = DeclinedPaymentsFragmentArgs::class.java.classLoader
            val __accounts : Array<DeclinedPaymentsAccount>?
            if (bundle.containsKey("accounts")) {
                @Suppress("UNCHECKED_CAST")
                val parcelableArray = bundle.getParcelableArray("accounts")
                if (parcelableArray != null) {
                    // Each element is cast one by one; an element of another type throws
                    // ClassCastException.
                    __accounts = parcelableArray.map { it as DeclinedPaymentsAccount }.toTypedArray()
                } else {
                    __accounts = null
                }
                // A key present with a null value is rejected the same way as a missing key, both
                // with IllegalArgumentException.
                if (__accounts == null) {
                    throw IllegalArgumentException("Argument \"accounts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accounts\" is missing and does not have an android:defaultValue")
            }
            val __signDate : String?
            if (bundle.containsKey("signDate")) {
                __signDate = bundle.getString("signDate")
            } else {
                __signDate = null
            }
            val __blockDate : String?
            if (bundle.containsKey("blockDate")) {
                __blockDate = bundle.getString("blockDate")
            } else {
                __blockDate = null
            }
            val __hasUnblockAccounts : Boolean
            if (bundle.containsKey("hasUnblockAccounts")) {
                __hasUnblockAccounts = bundle.getBoolean("hasUnblockAccounts")
            } else {
                __hasUnblockAccounts = false
            }
            return DeclinedPaymentsFragmentArgs(__accounts, __signDate, __blockDate, __hasUnblockAccounts)
        }
    }
}
