/*
 * Screen that lists accounts whose payments were declined and offers sign or close actions.
 * Navigation arguments are read once to build the presenter through an injected factory. The
 * presenter then drives every visible change through the DeclinedPaymentsView callbacks, and the
 * fragment only forwards the two button clicks back to it.
 */
package app.chat.bank.features.sfm.mvp.declined_payments

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentSfmDeclinedPaymentsBinding
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount
import app.chat.bank.tools.extensions.drawableTop
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class DeclinedPaymentsFragment : BaseFragment(R.layout.fragment_sfm_declined_payments), DeclinedPaymentsView {

    @Inject
    lateinit var presenterFactory: DeclinedPaymentsPresenter.DeclinedPaymentsPresenterFactory

    private val args: DeclinedPaymentsFragmentArgs by navArgs()

    private val binding by viewBinding<FragmentSfmDeclinedPaymentsBinding>(CreateMethod.BIND)

    /**
     * The factory receives a List copy of the accounts array from the arguments; the lambda runs
     * only when the presenter is first created, and that needs presenterFactory already injected.
     */
    private val presenter by moxyPresenter {
        presenterFactory.create(
            accounts = args.accounts.toList(),
            signDate = args.signDate,
            blockDate = args.blockDate,
            hasUnblockAccounts = args.hasUnblockAccounts
        )
    }

    /**
     * Injection has to happen here, before the presenter delegate reads the lateinit
     * presenterFactory, or that read throws.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getTemplateComponent().injectDeclinedPayments(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { presenter.onCloseClicked() }
        binding.btnSign.setOnClickListener { presenter.onSignClicked() }
    }

    override fun showAccounts(accounts: List<DeclinedPaymentsAccount>, hideMessage: Boolean) {
        // A new adapter replaces any previous one, so each call redraws the whole list.
        binding.rvAccounts.adapter = DeclinedPaymentsAdapter(accounts, hideMessage)
    }

    override fun setSignVisible(visible: Boolean) {
        binding.btnSign.isVisible = visible
    }

    override fun setCloseVisible(visible: Boolean) {
        binding.btnClose.isVisible = visible
    }

    override fun showRestrictionsMessage(message: String?) {
        // A null message is formatted as an empty string instead of the text "null".
        binding.tvMessage.text = requireActivity().getString(R.string.sfm_restrictions_message, message ?: "")
    }

    override fun showBlockDate(date: String?) = binding.run {
        // A null date hides both dividers, the title and the value together; a non-null date shows
        // all four.
        dividerDateTop.isVisible = date != null
        dividerDateBottom.isVisible = date != null
        tvDateTitle.isVisible = date != null
        tvDateValue.isGone = date == null
        tvDateValue.text = date
    }

    override fun showRestrictionsLifted() {
        binding.tvTitle.text = requireActivity().getString(R.string.sfm_restrictions_lifted)
        binding.tvTitle.drawableTop(R.drawable.success_big)
        binding.tvMessage.visibility = View.GONE
    }
}
