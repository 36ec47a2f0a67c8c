/*
 * Rebuilds the bottom sheet's typed arguments from a Bundle. It checks that the "suggestion" key
 * exists, that ContractorSuggestion is Parcelable or Serializable, and that the stored value is
 * non-null, then casts it. Each failed check throws.
 */
package app.chat.bank.features.payment_missions.payments.mvp.contractorSuggestion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.chat.bank.features.payment_missions.payments.mvp.firststep.ContractorSuggestion
import java.io.Serializable

data class ContractorSuggestionBottomSheetArgs(
    val suggestion: ContractorSuggestion,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractorSuggestionBottomSheetArgs {
            // Lets the Bundle unparcel ContractorSuggestion with this class's loader.
            bundle.classLoader = ContractorSuggestionBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("suggestion")) {
                throw IllegalArgumentException("Required argument \"suggestion\" is missing and does not have an android:defaultValue")
            }
            // This tests the declared type, not the stored value, so it passes or fails the same
            // way for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(ContractorSuggestion::class.java) &&
                !Serializable::class.java.isAssignableFrom(ContractorSuggestion::class.java)
            ) {
                throw UnsupportedOperationException(
                    ContractorSuggestion::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            val suggestion = bundle.get("suggestion")
            requireNotNull(suggestion) {
                "Argument \"suggestion\" is marked as non-null but was passed a null value."
            }
            // If another type is stored under "suggestion", this cast throws ClassCastException.
            return ContractorSuggestionBottomSheetArgs(suggestion as ContractorSuggestion)
        }
    }
}
