/*
 * Shows the failure screen of the correspondence creation flow. Dagger injection runs in
 * onPreCreate, so presenterProvider is set before moxyPresenter first asks it for an
 * ErrorPresenter. The presenter then pushes the error text through ErrorView. The close button
 * ends the flow through the presenter. The contact button opens a ContactOperatorBottomDialog as a
 * child fragment, and its call and chat callbacks are wired when it attaches.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.contactOperator.ContactOperatorBottomDialog
import app.chat.bank.features.main.MainActivity
import app.chat.bank.tools.extensions.show
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class ErrorFragment : BaseFragment(R.layout.fragment_create_correspondence_error),
    ErrorView {
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getTransactionComponent().injectError(this)
    }

    @Inject
    lateinit var presenterProvider: Provider<ErrorPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun showError(error: String) {
        requireView().findViewById<TextView>(R.id.content).text = error
    }

    /**
     * Runs each time a child attaches, including after recreation, so the dialog's listeners are
     * set again and point at this fragment instance.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is ContactOperatorBottomDialog) {
            childFragment.setOnBankCallListener { dialSupport() }
            childFragment.setOnBankChatListener { openCommunication() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.closeButton).setOnClickListener {
            presenter.closeFlow()
        }
        view.findViewById<Button>(R.id.contactButton).setOnClickListener {
            ContactOperatorBottomDialog()
                .show(childFragmentManager)
        }
    }

    private fun dialSupport() {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        requireContext().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:8 800 000 00 00")))
    }

    private fun openCommunication() {
        // Starts MainActivity with the communication navigation id passed in.
        requireContext().startActivity(MainActivity.createIntent(requireContext(), R.id.communicationNavNavigation))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
