/*
 * Hosts the fast-payments loading screen. Moxy builds its LoadingPresenter from the injected
 * Provider and keys it under a fixed tag.
 */
package app.chat.bank.features.fastPayments.mvp.loading

import android.os.Bundle
import app.chat.bank.ChatApplication
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.MvpView
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R
import javax.inject.Provider

class LoadingFragment : MvpAppCompatFragment(R.layout.fragment_fast_payment_loading), MvpView {

    @Inject
    lateinit var presenterFactory: Provider<LoadingPresenter>

    /**
     * The tag keys the presenter in Moxy's store, so a recreated fragment reuses the existing
     * presenter instead of calling the factory again.
     */
    private val presenter: LoadingPresenter by MoxyKtxDelegate(mvpDelegate, LoadingPresenter::class.java.name + ".presenter") {
        presenterFactory.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate, because that is where Moxy's delegate may
        // call presenterFactory.get().
        ChatApplication.getInstance().appComponent.getBillComponent().injectLoading(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
