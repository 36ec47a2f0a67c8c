/*
 * Shows an overnight-deposit error screen whose message comes from the errorText navigation
 * argument, and sends each user action to a presenter taken from the OvernightPresenters
 * component. The cancel button, the retry button and system back go straight to the presenter.
 * Results from the support dialog arrive under a fixed request key: call and chat go to the
 * presenter, and cancel goes to the activity's back handling.
 */
package app.chat.bank.features.overnight.mvp.error

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.overnight.di.OvernightPresenters
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import core.common.di.DependencyLocator

class OvernightDepositErrorFragment : BaseFragment(R.layout.fragment_overnight_error), MvpView {

    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(OvernightPresenters::class.java, this).depositErrorPresenter
    }

    val navArgs: OvernightDepositErrorFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys are checked in the order call, chat, cancel, and only the first key found in
        // the bundle is acted on; a bundle with none of them is ignored.
        setFragmentResultListener("SupportDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            when {
                bundle.containsKey("ARG_CALL_CLICKED") -> presenter.onCallClicked()
                bundle.containsKey("ARG_CHAT_CLICKED") -> presenter.onChatClicked()
                // This back press reaches the callback added in onViewCreated, so while the view
                // exists it ends in presenter.onCancelClicked.
                bundle.containsKey("ARG_CANCEL_CLICKED") -> requireActivity().onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val errorContent = view.findViewById<TextView>(R.id.error_content)
        errorContent.text = navArgs.errorText

        view.findViewById<Button>(R.id.bt_cancel)
            .setOnClickListener {
                presenter.onCancelClicked()
            }
        view.findViewById<Button>(R.id.bt_retry)
            .setOnClickListener {
                presenter.onRetryClicked()
            }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; while active it
        // replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onCancelClicked()
        }
    }
}
