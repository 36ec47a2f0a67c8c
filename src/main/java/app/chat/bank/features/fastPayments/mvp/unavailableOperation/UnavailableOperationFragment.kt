/*
 * Shows the fast-payment unavailable-operation screen and passes its close button tap to the
 * presenter, which ends the flow. Dependencies are injected in onCreate, and Moxy builds the
 * presenter from the injected provider.
 */
package app.chat.bank.features.fastPayments.mvp.unavailableOperation

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.chat.bank.ChatApplication
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class UnavailableOperationFragment : MvpAppCompatFragment(R.layout.fragment_fast_payment_unavailable_operation), MvpView {

    @Inject
    lateinit var presenterProvider: Provider<UnavailableOperationPresenter>

    private val presenter: UnavailableOperationPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set when Moxy asks
        // the delegate for the presenter.
        ChatApplication.getInstance().appComponent.getBillComponent().injectUnavailableOperation(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.closeButton).setOnClickListener { presenter.onCloseClicked() }
    }
}
