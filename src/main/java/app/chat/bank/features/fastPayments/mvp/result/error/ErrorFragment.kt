/*
 * Error screen of the payment flow: it shows the message the presenter reads from the flow and
 * forwards retry and finish taps to that presenter. The presenter is created from an injected
 * provider, so injection comes before super.onCreate, as in the recipient-account screen.
 */
package app.chat.bank.features.fastPayments.mvp.result.error

import android.os.Bundle
import android.view.View
import app.chat.bank.ChatApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_fast_payments_error.*
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class ErrorFragment : MvpAppCompatFragment(R.layout.fragment_fast_payments_error), ErrorView {

    @Inject
    lateinit var presenterProvider: Provider<ErrorPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatApplication.getInstance().appComponent.getBillComponent()
            .injectError(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry steps the flow back rather than repeating a request here.
        btnRetry.setOnClickListener { presenter.retry() }
        btnFinish.setOnClickListener { presenter.finishFlow() }
    }

    override fun showError(error: String) {
        errorDescription.text = error
    }
}
