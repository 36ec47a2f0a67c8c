/*
 * Rebuilds the error screen's arguments from a navigation Bundle, accepting only a present,
 * non-null errorText string.
 */
package app.chat.bank.features.settings.mvp.error

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsErrorFragmentArgs(
    val errorText: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):SettingsErrorFragmentArgs {
            bundle.classLoader = SettingsErrorFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message.
            if (!bundle.containsKey("errorText")) {
                throw IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue")
            }
            // getString gives null for a stored null value, which the elvis turns into the second
            // exception.
            val errorText : String = bundle.getString("errorText") ?: throw IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.")
            return SettingsErrorFragmentArgs(errorText)
        }
    }
}
