package app.chat.bank.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for an SMS code. Once the code has its full length (the layout's android:maxLength, else
 * DEFAULT_CODE_LENGTH) the code goes to completeListener.
 */
class SmsEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * Called with the code each time the input reaches the full length.
     */
    var completeListener: ((String) -> Unit)? = null
        @JvmName("assignCompleteListener") set

    // Read from the layout: since Android 15 every EditText carries a 5000-character LengthFilter.
    private val codeLength: Int =
        attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_CODE_LENGTH) ?: DEFAULT_CODE_LENGTH

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // not used
            }

            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: return
                if (code.length == codeLength) {
                    completeListener?.invoke(code)
                }
            }
        })
    }

    fun setCompleteListener(listener: (String) -> Unit) {
        completeListener = listener
    }

    companion object {
        private const val DEFAULT_CODE_LENGTH = 4
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
