/*
 * Screen whose only job is to forward user input to an SbpQrPresenter that Moxy builds from an
 * injected provider; it renders nothing itself. onPreCreate must fill sbpQrPresenterProvider
 * before the presenter delegate is first read, because the delegate's factory calls get() on that
 * lateinit field and would throw otherwise. The back key, the toolbar arrow and the two cards each
 * map to one presenter method.
 */
package app.chat.bank.features.sbp_by_qr.mvp

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentSbpQrBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Provider
import javax.inject.Inject
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpQrFragment : BaseFragment(R.layout.fragment_sbp_qr), MvpView {

    @Inject
    lateinit var sbpQrPresenterProvider: Provider<SbpQrPresenter>

    private val viewBinding: FragmentSbpQrBinding by viewBinding(CreateMethod.BIND)
    /**
     * The factory lambda runs only when Moxy needs a new presenter instance, so injection must
     * already have happened by then.
     */
    private val presenter: SbpQrPresenter by moxyPresenter { sbpQrPresenterProvider.get() }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getRequestComponent().injectSbpQr(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this fragment as lifecycle owner makes the callback active only while the
        // fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            presenter.navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener { presenter.navigateBack() }
            toolbar.setNavigationIcon(R.drawable.back_button_black)
            transferCardView.setOnClickListener { presenter.onConfirmClicked() }
            operationsCardView.setOnClickListener { presenter.onCancelClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
