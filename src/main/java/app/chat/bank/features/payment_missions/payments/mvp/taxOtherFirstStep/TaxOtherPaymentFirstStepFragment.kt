/*
 * Screen for the first tax payment step: it shows the payer INN, contractor name and KPP, forwards
 * every edit to the presenter and renders what the presenter sends back through the view
 * interface. The presenter is built on first use from the navigation account number and an
 * optional prefill object taken from the hosting activity's intent extras. Tapping the INN field
 * opens a selection screen, and its result comes back through a fragment result listener. Next
 * either moves to the following step or does nothing, and the toolbar cancel item closes the
 * activity after confirmation.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.payments.dialogs.CancelPaymentDialogFactory
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import core.common.di.DependencyLocator
import kotlinx.android.synthetic.main.fragment_tax_other_payment_first_step.*
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class TaxOtherPaymentFirstStepFragment : MvpAppCompatFragment(R.layout.fragment_tax_other_payment_first_step), TaxOtherPaymentFirstStepView {

    /**
     * Moxy keeps this presenter across configuration changes, so the factory runs once per
     * presenter lifetime and reads args and the intent extras only then.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(PaymentComponent::class.java, this)
            .taxOtherFirstStepPresenterFactory().create(
                args.accountNumber,
                requireActivity().intent.extras?.getParcelable("prefillData")
            )
        }

    private val args: TaxOtherPaymentFirstStepArgs by navArgs()

    // Opens INN selection and applies the suggestion returned from it
    private fun navigateToSelectInn(accountNumber: String) {
        // The listener is registered before navigating so that the selection screen's result is
        // delivered when it pops back; the result bundle must carry a suggestion, as the !!
        // assertion throws otherwise.
        setFragmentResultListener("SelectInnFragment.REQUEST_KEY") { _, bundle ->
            val innSuggestion = bundle.getParcelable<InnSuggestion>(
                "SelectInnFragment.SELECTED_INN"
            )!!
            presenter.onInnSuggestionSelected(innSuggestion);
            presenter.updateCancelVisibility(innSuggestion.number)
        }
        findNavController().navigate(TaxOtherFirstStepDirections.selectInn(accountNumber))
    }

    override fun setInnNumber(innNumber: String) {
        inn.setText(innNumber)
        inn_layout.isErrorEnabled = false
    }

    override fun setContractorName(contractorName: String?) {
        // The presenter echoes every name edit back here, so the equality check stops that round
        // trip from setting identical text again and clearing the error state.
        if (contractor_name.text?.toString() != contractorName) {
            contractor_name.setText(contractorName)
            contractor_name_layout.isErrorEnabled = false
        }
    }

    override fun setCancelButtonVisible(visible: Boolean) {
        toolbar.menu.findItem(R.id.cancelButton).isVisible = visible
    }

    override fun setNextButtonEnabled(enabled: Boolean) {
        button_next.isEnabled = enabled
    }

    override fun openNextStep(accountNumber: String) {
        findNavController().navigate(
            TaxOtherFirstStepDirections.nextStep(accountNumber)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.run {
            setTitle(args.screenTitle)
            setSubtitle(args.screenSubtitle)
            setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
            setNavigationIcon(R.drawable.back_button_blue)

            inflateMenu(R.menu.menu_payment)

            // Returning true marks every menu click as handled; only the cancel item acts, asking
            // for confirmation before finishing the whole activity.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.cancelButton) {
                    CancelPaymentDialogFactory.createCancelDialog(requireContext()) {
                        requireActivity().finish()
                    }.show()
                }
                true
            }
            // The item starts hidden; updateCancelVisibility then shows or hides it by whether the
            // field that just changed is empty.
            setCancelButtonVisible(false)
        }

        inn.setOnClickListener {
            navigateToSelectInn(args.accountNumber)
        }

        contractor_name.addOnTextChangedListener { contractorName ->
            presenter.onContractorNameChanged(contractorName)
            presenter.updateCancelVisibility(contractorName)
        }

        kpp.addOnTextChangedListener { kpp ->
            presenter.onKppChanged(kpp)
            presenter.updateCancelVisibility(kpp)
        }

        button_next.setOnClickListener {
            presenter.onNextClicked()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
