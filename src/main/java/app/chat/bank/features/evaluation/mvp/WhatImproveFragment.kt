/*
 * Lets the user type what to improve and send it as a chat message, or jump to the support chat.
 * Every action is routed through WhatImprovePresenter, which comes from an injected Provider
 * filled in onPreCreate. The presenter answers by calling the WhatImproveView methods implemented
 * here, which toggle progress, show toasts, or navigate. Navigation uses either the navigation
 * controller or a new MainActivity. Leaving through the toolbar sets a fragment result before
 * navigating up, while the back key only pops the back stack.
 */
package app.chat.bank.features.evaluation.mvp

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentWhatImproveBinding
import app.chat.bank.features.main.MainActivity
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.hideKeyboardInternal
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class WhatImproveFragment : BaseFragment(R.layout.fragment_what_improve), WhatImproveView {
    companion object

    private val binding by viewBinding<FragmentWhatImproveBinding>(CreateMethod.BIND)

    @Inject
    lateinit var presenterProvider: Provider<WhatImprovePresenter>
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getDocumentsComponent().inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Key events reach this listener only while the root view has focus. Acting on ACTION_UP
        // and returning true makes one press cause one back navigation; other keys fall through
        // with false.
        view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                presenter.onBackClick();
                return@setOnKeyListener true
            }
            false
        }

        // The toolbar navigation icon calls onSuccess, not onBackClick, so it posts the success
        // result instead of just popping the stack.
        binding.whatImproveToolbar.setNavigationOnClickListener { presenter.onSuccess() }
        binding.whatImproveBtnSupportChat.setOnClickListener { presenter.onChatClick() }
        // Send is enabled only for more than two characters: "abc" enables it and "ab" keeps it
        // off. Spaces count, so the presenter still checks for blank text.
        binding.whatImproveText.addOnTextChangedListener { text -> binding.whatImproveBtnSend.isEnabled = text.length > 2; }
        binding.whatImproveBtnSend.setOnClickListener {
            hideKeyboardInternal()
            // A null Editable becomes an empty string, which the presenter rejects with a message.
            presenter.sendMessage(binding.whatImproveText.text?.toString() ?: "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun navigateToSuccess() {
        // The result is set while this fragment is still attached, before navigating up; the empty
        // bundle means only the key matters.
        setFragmentResult("SHOW_SCREEN_SUCCESS_AFTER_CLICK_CLOSE", bundleOf())
        findNavController().navigateUp()

    }

    override fun navigateToMain() {

        startActivity(MainActivity.createIntent(requireContext()))
        requireActivity().finish()
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun navigateToChat() {
        // Starts MainActivity on the communication navigation graph but, unlike navigateToMain,
        // does not finish the current activity.
        requireContext().startActivity(MainActivity.createIntent(requireContext(), R.id.communicationNavNavigation))
    }

    override fun showProgress(isProgressVisible: Boolean) {
        binding.progress.visibility = if (isProgressVisible) View.VISIBLE else View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
