/*
 * Builds the success screen's typed arguments from a navigation Bundle and requires a non-null
 * "successText" string.
 */
package app.chat.bank.features.settings.mvp.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsSuccessFragmentArgs(
    val successText: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsSuccessFragmentArgs {
            bundle.classLoader = SettingsSuccessFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null both throw IllegalArgumentException, with
            // different messages, so the screen never shows an absent text.
            if (bundle.containsKey("successText")) {
                val successText: String
                successText = bundle.getString("successText")
                    ?: throw IllegalArgumentException("Argument \"successText\" is marked as non-null but was passed a null value.")
                return SettingsSuccessFragmentArgs(successText)
            } else {
                throw IllegalArgumentException("Required argument \"successText\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
