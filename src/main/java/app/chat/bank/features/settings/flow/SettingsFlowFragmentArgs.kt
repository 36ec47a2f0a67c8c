/*
 * Rebuilds the settings flow's navigation arguments from a Bundle by reading the optional start
 * screen stored under the "statusScreen" key, and falls back to DEFAULT when that key is absent.
 */
package app.chat.bank.features.settings.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SettingsFlowFragmentArgs(val statusScreen: StartScreen = StartScreen.DEFAULT) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFlowFragmentArgs {
            // Sets the class loader first so the stored StartScreen value can be deserialized with
            // this app's classes.
            bundle.classLoader = SettingsFlowFragmentArgs::class.java.classLoader
            val finalStartScreen: StartScreen = if (bundle.containsKey("statusScreen")) {
                if (Parcelable::class.java.isAssignableFrom(StartScreen::class.java) ||
                    Serializable::class.java.isAssignableFrom(StartScreen::class.java)
                ) {
                    // A key that is present but holds null is rejected, while a missing key yields
                    // DEFAULT below.
                    bundle.get("statusScreen") as StartScreen?
                        ?: throw IllegalArgumentException(
                            "Argument \"statusScreen\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        "${StartScreen::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                StartScreen.DEFAULT
            }
            return SettingsFlowFragmentArgs(finalStartScreen)
        }
    }
}
