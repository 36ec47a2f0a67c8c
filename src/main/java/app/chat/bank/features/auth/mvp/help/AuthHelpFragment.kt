/*
 * Shows a help screen in the sign-in flow whose only wiring is a toolbar tied to navigation. Its
 * presenter comes from the auth DI component and sends no view commands.
 */
package app.chat.bank.features.auth.mvp.help

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import com.google.android.material.appbar.MaterialToolbar
import core.common.di.DependencyLocator
import moxy.MvpView
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class AuthHelpFragment : BaseFragment(R.layout.fragment_auth_help_enter), MvpView {

    /**
     * Moxy looks the presenter up by this tag in mvpDelegate and runs the factory lambda only to
     * create one when none is stored.
     */
    private val presenter: AuthHelpPresenter by MoxyKtxDelegate(
        mvpDelegate,
        AuthHelpPresenter::class.java.name + ".presenter"
    ) {
        DependencyLocator.getComponent(AuthComponent::class.java, this@AuthHelpFragment).helpPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: MaterialToolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
        // Set after setupWithNavController so the close icon replaces the one it sets for the
        // current destination.
        toolbar.setNavigationIcon(R.drawable.ic_close_blue)
    }
}
