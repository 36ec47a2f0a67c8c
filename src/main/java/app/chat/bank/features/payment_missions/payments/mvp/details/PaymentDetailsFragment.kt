/*
 * Screen for entering payment details (amount, purpose text, NDS choice, purpose code, priority
 * and currency transaction type), where a Moxy presenter holds the state and the fragment renders
 * it and forwards input. Picker dialogs report back through fragment results registered in
 * onCreate under fixed string keys, and each result goes to the matching presenter apply method.
 * The presenter calls back through the PaymentDetailsView methods below, which write to views from
 * the synthetic layout import, so those calls only work while the view exists. Limit warnings and
 * confirmation go through the flow navigator, and the NDS reason screen goes through the nav
 * controller.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.domain.global.model.CurrencyTransactionTypeCode
import app.chat.bank.domain.global.model.Custom
import app.chat.bank.domain.global.model.Manually
import app.chat.bank.domain.global.model.Nds
import app.chat.bank.domain.global.model.NoNds
import app.chat.bank.domain.global.model.NotTaxed
import app.chat.bank.domain.global.model.PaymentPriority
import app.chat.bank.domain.global.model.PaymentPurposeCode
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentFlowNavigator
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.CurrencyTransactionTypeCodeDialog
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.NdsDialog
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.PriorityCodeDialog
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.PurposeCodeDialog
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.models.account2.Account
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.payments.dialogs.CancelPaymentDialogFactory
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.show
import app.chat.bank.tools.extensions.toUserString
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import app.chat.bank.ui.includes.accounts.AccountViewBinder
import com.google.android.material.chip.ChipGroup
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import kotlinx.android.synthetic.main.fragment_payment_details.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import java.time.LocalDate

class PaymentDetailsFragment : BaseFragment(R.layout.fragment_payment_details), PaymentDetailsView {

    val args by navArgs<PaymentDetailsFragmentArgs>()

    /**
     * The presenter is created by moxyPresenter, which takes the PaymentType from the activity
     * intent extra "paymentType"; the non-null cast throws if that extra is missing or has another
     * type.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(PaymentComponent::class.java, this).paymentDetailsPresenterFactory().create(
            requireActivity().intent.extras?.getSerializable("paymentType") as PaymentType
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners are registered in onCreate rather than onViewCreated, so they are not
        // registered again when the view is recreated. They listen on the parent fragment manager,
        // where the picker dialogs are shown, and each key must match the string its dialog sends
        // exactly.
        setFragmentResultListener("PurposeCodeDialog.REQUEST_KEY_PURPOSE_CODE_PICKED") { _, bundle ->
            presenter.applyPurposeCode(bundle.get("ARG_PURPOSE_CODE") as PaymentPurposeCode)
        }

        setFragmentResultListener("PriorityCodeDialog.REQUEST_KEY_PRIORITY_CODE_PICKED") { _, bundle ->
            presenter.applyPriority(bundle.get("ARG_PRIORITY_CODE") as PaymentPriority)
        }

        // The reason result sets the purpose text before switching NDS to Manually, then dismisses
        // the NDS dialog if it is still found under its tag. A missing reason becomes an empty
        // string.
        setFragmentResultListener("NdsPaymentReasonDialog.REQUEST_KEY") { _, bundle ->
            val purposeText = bundle.getString("NdsPaymentReasonDialog.PAYMENT_REASON", "")
            presenter.setPurpose(purposeText)
            presenter.applyNds(Manually())
            (parentFragmentManager.findFragmentByTag(NDS_DIALOG_TAG) as NdsDialog?)?.dismiss()
        }

        setFragmentResultListener("NdsDialog.REQUEST_KEY_NDS_PICKED") { _, bundle ->
            presenter.applyNds(bundle.get("ARG_NDS") as Nds)
        }

        // Purpose is refreshed only when the bundle carries the reason-clicked key; other results
        // under this key are ignored.
        setFragmentResultListener("NdsDialog.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_NDS_REASON_CLICKED")) {
                presenter.refreshPurpose()
            }
        }

        setFragmentResultListener("CurrencyTransactionTypeCodeDialog.REQUEST_KEY_TRANSACTION_TYPE_PICKED") { _, bundle ->
            presenter.applyTransactionType(
                bundle.get(
                    "ARG_TRANSACTION_TYPE_CODE"
                ) as CurrencyTransactionTypeCode
            )
        }

        // The loader exists only when the LOADERS feature is on; otherwise it stays null and
        // showContentState and showErrorState do nothing. Its click result is read from
        // childFragmentManager because the loader is shown there.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            loader = InterruptedLoader()
            childFragmentManager.setFragmentResultListener("InterruptedLoader.REQUEST_KEY_CLICK", this) { _, bundle ->
                if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                    presenter.onFinished()
                }
            }
        }

        // Back press runs the same presenter call as the toolbar navigation icon. Because it is
        // bound to this fragment's lifecycle, the callback is active only while the fragment is at
        // least started.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                presenter.onPurposeClick()
            }
    }

    /**
     * Resolved on first use, which happens in showLimit or showNdsReasonDialog.
     */
    val coordinator: PaymentFlowNavigator by lazy {
        DependencyLocator.getComponent(PaymentComponent::class.java, this).flowComponent()
    }

    private var loader: InterruptedLoader? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setTitle(args.screenTitle)
        toolbar.setSubtitle(args.screenSubtitle)
        toolbar.setNavigationOnClickListener {
            presenter.onPurposeClick()
        }

        toolbar.setNavigationIcon(R.drawable.back_button_blue)
        toolbar.inflateMenu(R.menu.menu_payment)
        // Every menu click is consumed by returning true. Only cancelButton opens the cancel
        // dialog, and that dialog's callback finishes the whole activity, not just this fragment.
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                if (item?.itemId == R.id.cancelButton) {
                    CancelPaymentDialogFactory.createCancelDialog(
                        requireContext()
                    ) {
                        requireActivity().finish()
                    }.show()
                }
                return true
            }
        })

        with(presenter) {
            bindAmountInput(input_layout_amount, edit_text_amount)
            // Every text change in the purpose field is forwarded to the presenter.
            payment_purpose.addOnTextChangedListener(presenter::onPurposeChanged)

            // The picker's currently checked chip id is forwarded, including changes caused by
            // nds_picker.check in showMessageRes and showNdsPicked.
            nds_picker.setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
                    presenter.onNdsSelected(nds_picker.checkedChipId)
                }
            })

            // The next button asks the presenter for limits, and the answer arrives through
            // showLimit or showLimitError.
            button_next.setOnClickListener { onLimitsRequested() }

            payment_purpose.setOnClickListener {
                presenter.refreshPurpose()
            }

            // The long click is consumed so it does not also act as a regular click.
            payment_purpose.setOnLongClickListener {
                presenter.refreshPurpose()
                return@setOnLongClickListener true
            }

            payment_purpose_code.setOnClickListener {
                // The presenter supplies the dialog's list, and the picked code returns through
                // the matching listener in onCreate.
                PurposeCodeDialog.newInstance(presenter.getPurposeCodes()).show(parentFragmentManager)
            }

            payment_priority.setOnClickListener {
                PriorityCodeDialog.newInstance(presenter.getPriorities()).show(parentFragmentManager)
            }

            currency_transaction_type_code.setOnClickListener {
                CurrencyTransactionTypeCodeDialog().show(parentFragmentManager)
            }

            // other is also the chip id that showNdsPicked checks, so tapping that chip both
            // changes the NDS selection and calls onContinueClicked.
            other.setOnClickListener { onContinueClicked() }
        }
    }

    companion object {
        /**
         * Shared by showNdsDialog, which shows the NDS dialog, and the reason listener, which finds
         * it again to dismiss it.
         */
        private const val NDS_DIALOG_TAG = "NdsDialogTag"
    }

    override fun showNdsDialog() {
        NdsDialog().show(parentFragmentManager, NDS_DIALOG_TAG)
    }

    override fun showEmptyState() {
        currency_transaction_type_code_layout.isVisible = false
    }

    override fun showError(message: String?) {
        payment_purpose_layout.error = message
    }

    /**
     * Shows the loader in the child fragment manager, where its click listener is registered.
     */
    override fun showContentState() {
        loader?.show(childFragmentManager)
    }

    override fun showErrorState() {
        loader?.dismiss()
    }

    /**
     * Opens the NDS reason screen built from the current purpose, and its text comes back under
     * "NdsPaymentReasonDialog.REQUEST_KEY".
     */
    override fun showCustomError(paymentPurpose: String) {
        findNavController().navigate(NdsReasonFactory.create(paymentPurpose))
    }

    override fun showLimit(model: LimitModel) {
        coordinator.showLimitWarning(findNavController(), model)
    }

    override fun showNdsReasonDialog() {
        coordinator.openConfirmation(findNavController())
    }

    /**
     * messageRes is used as a chip id. Checking a chip that is not already selected fires the
     * picker's change listener and so reaches onNdsSelected.
     */
    override fun showMessageRes(messageRes: Int) {
        nds_picker.check(messageRes)
    }

    override fun showCommission(commission: Double) {
        // Double.toString switches to exponent form for large values, e.g. 10000000.0 becomes
        // "1.0E7", so the value is written out in plain form instead.
        edit_text_amount.setText(commission.toBigDecimal().toPlainString())
    }

    /**
     * The empty back-pressed result is sent to the parent manager before popping this destination
     * from the back stack.
     */
    override fun hideLoading() {
        setFragmentResult("PaymentDetailsFragment.BACK_PRESSED", bundleOf())
        findNavController().popBackStack()
    }

    override fun showDate(documentDate: LocalDate) {
        document_date.setText(documentDate.toUserString())
    }

    /**
     * Custom formats its value into the string resource; null or any other Nds clears the helper
     * text to an empty string.
     */
    override fun showNds(nds: Nds?) {
        input_layout_amount.setHelperText(
            when (nds) {
                is NoNds -> getString(R.string.simple_payment_nds_no)
                is NotTaxed -> getString(R.string.simple_payment_nds_not_taxed)
                is Custom -> getString(R.string.simple_payment_nds_custom_format, nds.value)
                else -> ""
            }
        )
    }

    override fun showPaymentPurpose(code: String) {
        payment_purpose_code.setText(code)
    }

    override fun showLimitError(errorRes: Int) {
        input_layout_amount.error = getString(errorRes)
    }

    override fun showAmount(code: String) {
        currency_transaction_type_code.setText(code)
    }

    /**
     * A new binder is created on each call and fills the account card from the mapped UI model.
     */
    override fun showAccount(account: Account) {
        account_card.let { AccountViewBinder(it).bind(AccountUiModelMapper.fromModel(account)) }
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        button_next.isEnabled = enabled
    }

    override fun showBic(code: String) {
        payment_priority.setText(code)
    }

    override fun hideKeyboard() {
        payment_purpose_code_layout.isVisible = false
    }

    override fun showInfo(purpose: String) {
        payment_purpose.setText(purpose)
    }

    /**
     * Any value other than NoNds, including null, selects the other chip, and that selection
     * change reaches onNdsSelected through the picker listener.
     */
    override fun showNdsPicked(nds: Nds?) {
        if (nds is NoNds) {
            nds_picker.check(R.id.no_nds)
        } else {
            nds_picker.check(R.id.other)
        }
    }

    /**
     * Only defers to the base class; no view references are released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
