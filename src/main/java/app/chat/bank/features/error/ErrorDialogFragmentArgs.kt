/*
 * Holds the arguments for ErrorDialogFragment and moves them to and from a Bundle. toBundle writes
 * each field under its property name. fromBundle reads the values back, using null or false for
 * optional keys that are absent, and requires message. For example, Args(message = "x")
 * round-trips as is, because a stored null string reads back as null.
 */
package app.chat.bank.features.error

import android.os.Bundle
import androidx.navigation.NavArgs

data class ErrorDialogFragmentArgs(
    val tag: String? = null,
    val title: String? = null,
    val message: String,
    val buttonText: String? = null,
    val optionalAction: String? = null,
    val isAutoClose: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tag", this.tag)
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("buttonText", this.buttonText)
        result.putString("optionalAction", this.optionalAction)
        result.putBoolean("isAutoClose", this.isAutoClose)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
            val tag: String?
            val title: String?
            val message: String?
            val buttonText: String?
            val optionalAction: String?
            val isAutoClose: Boolean
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = ErrorDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("tag")) {
                tag = bundle.getString("tag")
            } else {
                tag = null
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            } else {
                title = null
            }
            // message is checked before the later optional fields are read; without it nothing
            // else is parsed.
            if (bundle.containsKey("message")) {
                message = bundle.getString("message")
                if (message != null) {
                    if (bundle.containsKey("buttonText")) {
                        buttonText = bundle.getString("buttonText")
                    } else {
                        buttonText = null
                    }
                    if (bundle.containsKey("optionalAction")) {
                        optionalAction = bundle.getString("optionalAction")
                    } else {
                        optionalAction = null
                    }
                    // An absent key gives false, which matches the constructor default; getBoolean
                    // would also give false.
                    if (bundle.containsKey("isAutoClose")) {
                        isAutoClose = bundle.getBoolean("isAutoClose")
                    } else {
                        isAutoClose = false
                    }
                    return ErrorDialogFragmentArgs(tag, title, message, buttonText, optionalAction, isAutoClose)
                }
                // The key is present but holds null, which the non-null field cannot take.
                throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            }
            // The key is missing altogether; this error is separate from the explicit-null case
            // above.
            throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
        }
    }
}
