/*
 * Shows the success screen at the end of creating a correspondence, with a done button that calls
 * the presenter, which completes the correspondence flow. The fragment injects itself from the
 * transaction component in onPreCreate, and the presenter is then built from the injected
 * provider.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import javax.inject.Inject
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class SuccessFragment : BaseFragment(R.layout.fragment_fast_payments_success), MvpView {

    @Inject
    lateinit var presenterProvider: Provider<SuccessPresenter>

    /**
     * presenterProvider has to be injected before Moxy first asks for the presenter, or reading
     * the lateinit field throws.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getTransactionComponent().injectSuccess(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every tap calls proceed(). Repeated taps call flow.complete() again.
        requireView().findViewById<Button>(R.id.doneButton).setOnClickListener {
            presenter.proceed()
        }
    }
}
