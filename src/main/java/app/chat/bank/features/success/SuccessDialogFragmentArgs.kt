/*
 * Holds the success dialog's navigation arguments and converts them to and from a Bundle under
 * fixed string keys. Only message is required, and every other field has a default that fromBundle
 * applies when its key is absent.
 */
package app.chat.bank.features.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuccessDialogFragmentArgs(
    val tag: String? = null,
    val title: String? = null,
    val message: String,
    val optionalAction: String? = null,
    val isAutoClose: Boolean = false,
    val isShowAppEvaluation: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every key is written even when its value is null, so fromBundle finds the key and reads
        // null back, which matches the default.
        result.putString("tag", this.tag)
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("optionalAction", this.optionalAction)
        result.putBoolean("isAutoClose", this.isAutoClose)
        result.putBoolean("isShowAppEvaluation", this.isShowAppEvaluation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessDialogFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.classLoader = SuccessDialogFragmentArgs::class.java.classLoader
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
            } else {
                __tag = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            // message has no default: a missing key or a null value throws
            // IllegalArgumentException, so callers must always set it.
            if (!bundle.containsKey("message")) {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            } else {
                val __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                } else {
                    val __optionalAction : String?
                    if (bundle.containsKey("optionalAction")) {
                        __optionalAction = bundle.getString("optionalAction")
                    } else {
                        __optionalAction = null
                    }
                    val __isAutoClose : Boolean
                    if (bundle.containsKey("isAutoClose")) {
                        __isAutoClose = bundle.getBoolean("isAutoClose")
                    } else {
                        __isAutoClose = false
                    }
                    val __isShowAppEvaluation : Boolean
                    if (bundle.containsKey("isShowAppEvaluation")) {
                        __isShowAppEvaluation = bundle.getBoolean("isShowAppEvaluation")
                    } else {
                        __isShowAppEvaluation = false
                    }
                    // Example: a bundle holding only message "Ok" yields null tag, title and
                    // optionalAction, with both flags false.
                    return SuccessDialogFragmentArgs(__tag, __title, __message, __optionalAction, __isAutoClose,
                            __isShowAppEvaluation)
                }
            }
        }
    }
}
