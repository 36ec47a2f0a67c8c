/*
 * Shows the registration entry screen and forwards every user action to its Moxy presenter,
 * keeping no state of its own. The two buttons call the presenter directly. Choices from the
 * not-a-client bottom sheet arrive as fragment results under REQUEST_KEY_CLICK and are dispatched
 * by which argument key the bundle holds.
 */
package app.chat.bank.features.registration.mvp.enter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.data.registration.di.RegistrationPresenters
import app.chat.bank.databinding.FragmentRegistrationEnterBinding
import app.chat.bank.features.registration.mvp.enter.dialog.RegistrationNotClientDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.di.DependencyLocator
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class RegistrationEnterFragment : BaseFragment(R.layout.fragment_registration_enter), MvpView {

    /**
     * The presenter comes from the registration DI component, and moxyPresenter keeps the same
     * instance across configuration changes.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent<RegistrationPresenters>(this).getEnterPresenter()
    }
    /**
     * BIND attaches to the view already inflated from the layout passed to BaseFragment, so the
     * binding is usable only while that view exists.
     */
    private val viewBinding by viewBinding<FragmentRegistrationEnterBinding>(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate on this fragment's parent manager, so the dialog
        // must be shown in that same manager for its result to arrive here.
        setFragmentResultListener(RegistrationNotClientDialog.REQUEST_KEY_CLICK) { _, bundle ->
            when {
                bundle.containsKey(RegistrationNotClientDialog.ARG_CALL_CLICKED) -> presenter.onCallClicked()
                bundle.containsKey(RegistrationNotClientDialog.ARG_CHAT_CLICKED) -> presenter.onChatClicked()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            startRegistrationButton.setOnClickListener { presenter.onFirstButtonClicked() }
            notReceivedButton.setOnClickListener { presenter.onSecondButtonClicked() }
        }
    }
}
