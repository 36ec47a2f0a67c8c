/*
 * Read-only screen showing the payer's name, INN and KPP, each in its own titled text view. The
 * presenter sends the three values through the view state on first attach. The toolbar is tied to
 * the navigation controller, so its navigation button navigates up from this screen.
 */
package app.chat.bank.features.payment_missions.payments.mvp.whoPaysFor

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.ui.custom.TextViewWithTitle
import com.google.android.material.appbar.MaterialToolbar
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import core.common.di.DependencyLocator

class WhoPaysForFragment : MvpAppCompatFragment(R.layout.fragment_who_pays_for), WhoPaysForView {

    /**
     * This property is never read here. Declaring the moxyPresenter delegate is what creates the
     * presenter and binds it to this fragment's lifecycle.
     */
    @Suppress("unused")
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(PaymentComponent::class.java, this).whoPaysForPresenter()
    }

    override fun showWhoPaysForName(whoPaysForName: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.whoPaysForNameTv)
            .setContent(whoPaysForName)
    }

    override fun showWhoPaysForInn(whoPaysForInn: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.whoPaysForInnTv)
            .setContent(whoPaysForInn)
    }

    override fun showWhoPaysForKpp(whoPaysForKpp: String) {
        requireView().findViewById<TextViewWithTitle>(R.id.whoPaysForKppTv)
            .setContent(whoPaysForKpp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setupWithNavController(
            findNavController(),
            getDefaultAppBarConfiguration()
        )

        // This runs after setupWithNavController, so this icon replaces the one that call puts on
        // the toolbar.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationIcon(R.drawable.back_button_blue)
    }

}
