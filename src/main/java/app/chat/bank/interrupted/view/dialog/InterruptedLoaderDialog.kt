/*
 * Shows a full-screen progress dialog that Back and taps on its root view do not close; both show
 * a short toast instead. onCreateDialog applies the loader style before building the Dialog, so
 * the dialog picks up that theme, and onViewCreated wires the tap handler once the binding can
 * reach the view.
 */
package app.chat.bank.interrupted.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.chat.bank.abstracts.HookedFullScreenDialogFragment
import app.chat.bank.databinding.IncludeProgressCloseLayoutBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class InterruptedLoaderDialog : HookedFullScreenDialogFragment(R.layout.include_progress_close_layout) {

    /**
     * BIND attaches to the view the fragment already inflated from its layout instead of inflating
     * a second copy.
     */
    private val binding by viewBinding(IncludeProgressCloseLayoutBinding::class.java, CreateMethod.BIND)

    private fun showInterruptedMessage() {
        Toast.makeText(requireActivity(), R.string.no_interrupted_message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before the Dialog is built, because the theme passed on the next line comes
        // from this call.
        setStyle(STYLE_NORMAL, R.style.LoadersStyle)
        return object : Dialog(requireContext(), theme) {
            // Overridden without calling super, so Back never cancels the dialog.
            override fun onBackPressed() {
                showInterruptedMessage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnClickListener { showInterruptedMessage() }
    }
}
