/*
 * A bottom sheet that shows an optional title and three choices: call, chat and cancel. Each tap
 * is reported to the caller through the fragment result API under the single key
 * REQUEST_KEY_CLICK. Every result bundle holds exactly one boolean key set to true, so the
 * listener tells the choices apart by which key is present, not by the value.
 */
package app.chat.bank.features.bank_support

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.chat.bank.abstracts.BottomSheetMenuFragment
import kotlinx.android.synthetic.main.dialog_support.*
import ru.diftechsvc.R

class SupportDialogFragment : BottomSheetMenuFragment(R.layout.dialog_support) {

    val args: SupportDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = args.title
        // A null title leaves whatever text the layout gives tvTitle.
        if (title != null) {
            tvTitle.text = title
        }
        tvTel7.setOnClickListener {
            // The call, chat and cancel results share one request key. A listener that reads only
            // one ARG_ key will see false or absent for the other two choices.
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_CALL_CLICKED to true))
        }
        tvChat6.setOnClickListener {
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_CHAT_CLICKED to true))
        }
        tvCancell6.setOnClickListener {
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_CANCEL_CLICKED to true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_KEY_CLICK = "SupportDialogFragment.REQUEST_KEY_CLICK"

        const val ARG_CALL_CLICKED = "ARG_CALL_CLICKED"
        const val ARG_CHAT_CLICKED = "ARG_CHAT_CLICKED"
        const val ARG_CANCEL_CLICKED = "ARG_CANCEL_CLICKED"
    }
}
