/*
 * Shows a confirmation alert for closing the QR code screen and sends each button press to a
 * presenter that Moxy creates through the injected provider. The dialog keeps no state of its own.
 * The flow router decides what each answer does.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code.close

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.chat.bank.ChatApplication
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatDialogFragment
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpQrCodeCloseDialogFragment : MvpAppCompatDialogFragment(), MvpView {

    @Inject
    lateinit var sbpQrCodeClosePresenterProvider: Provider<SbpQrCodeClosePresenter>

    private val presenter by moxyPresenter { sbpQrCodeClosePresenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Moxy's delegate can create the presenter during super.onCreate by calling the provider,
        // so the provider must be injected before that call.
        ChatApplication.getInstance().appComponent.getRequestComponent().injectCodeCloseDialog(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The positive button leads to a reset of the flow router, and the negative button to its
     * showProgress.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_Alert)
            .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_card))
            .setTitle(getString(R.string.sbp_qr_code_close_title))
            .setPositiveButton(getString(R.string.sbp_qr_code_close_positive)) { _, _ ->
                presenter.onPositiveClicked()
            }
            .setNegativeButton(getString(R.string.sbp_qr_code_close_negative)) { _, _ ->
                presenter.onNegativeClicked()
            }
            .show()
    }
}
