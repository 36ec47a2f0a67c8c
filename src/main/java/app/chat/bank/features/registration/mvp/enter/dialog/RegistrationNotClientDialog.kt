/*
 * Bottom-sheet menu built from the not-a-client layout with call and chat entries. Tapping either
 * one posts a result under REQUEST_KEY_CLICK whose bundle holds only the matching ARG key, set to
 * true. The receiver reads which key is present, so the boolean value itself is never used.
 */
package app.chat.bank.features.registration.mvp.enter.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

class RegistrationNotClientDialog : BottomSheetMenuFragment(R.layout.dialog_not_a_client) {

    companion object {
        /**
         * This must equal the key the listening fragment registers, or taps reach nobody.
         */
        const val REQUEST_KEY_CLICK = "RegistrationNotClientDialog.REQUEST_KEY_CLICK"
        const val ARG_CALL_CLICKED = "ARG_CALL_CLICKED"
        const val ARG_CHAT_CLICKED = "ARG_CHAT_CLICKED"
    }

    /**
     * Posting a result does not dismiss this sheet; the listener side decides what happens next.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.callTextView).setOnClickListener {
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_CALL_CLICKED to true))
        }

        view.findViewById<TextView>(R.id.chatTextView).setOnClickListener {
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_CHAT_CLICKED to true))
        }
    }
}
