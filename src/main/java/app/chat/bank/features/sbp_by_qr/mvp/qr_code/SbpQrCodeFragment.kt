/*
 * Shows an SBP payment QR code image and forwards close requests to the presenter. Before
 * creation, the request component injects the presenter provider. Moxy then builds the presenter
 * from that provider, and the presenter sends the QR code bytes back through showQrCode.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.addCallback
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentSbpQrCodeBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpQrCodeFragment : BaseFragment(R.layout.fragment_sbp_qr_code),
    SbpQrCodeView {

    /**
     * Set by injectQrCode in onPreCreate; it must be filled before the presenter delegate first
     * reads it, or the lateinit access throws.
     */
    lateinit var sbpQrCodePresenterProvider: Provider<SbpQrCodePresenter>

    private val presenter by moxyPresenter {
        sbpQrCodePresenterProvider.get()
    }

    private val viewBinding: FragmentSbpQrCodeBinding by viewBinding()

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent
            .getRequestComponent()
            .injectQrCode(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            presenter.onCloseClicked()
        }
        // The system back press follows the same close path as the toolbar button, and the
        // callback is tied to the view lifecycle so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onCloseClicked()
        }
    }

    override fun showQrCode(qrCodeBytes: ByteArray) {
        // The incoming bytes are Base64 text rather than raw image data, so they are decoded
        // before being read as a bitmap.
        val bytes = Base64.decode(qrCodeBytes, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        viewBinding.qrCodeImageView.setImageBitmap(bitmap)
    }
}
