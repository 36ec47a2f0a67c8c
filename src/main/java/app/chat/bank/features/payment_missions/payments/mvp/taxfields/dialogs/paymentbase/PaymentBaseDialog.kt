/*
 * Shows a searchable bottom-sheet list of payment bases and reports the tapped one back to the
 * fragment that opened it. The presenter keeps the full list and pushes every list to show through
 * showPaymentBases. Typing in the search box calls the presenter's onSearchTextChanged, and
 * focusing the box expands the sheet. A tap sends the chosen PaymentBase as a fragment result
 * under REQUEST_KEY_ITEM_PICKED, stored under the key ARG_PAYMENT_BASE, and then closes the sheet.
 * The caller must listen on that request key to get the choice.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.paymentbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.CurrencyCodeConsumer
import app.chat.bank.tools.extensions.addOnGetFocusListener
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.expand
import core.common.di.DependencyLocator
import kotlinx.android.synthetic.main.bottom_sheet_tax_payment_payment_base.*
import moxy.MvpBottomSheetDialogFragment
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class PaymentBaseDialog : MvpBottomSheetDialogFragment(), PaymentBaseView {

    companion object {
        const val REQUEST_KEY_ITEM_PICKED = "PaymentBaseDialog.REQUEST_KEY_ITEM_PICKED"
        const val ARG_PAYMENT_BASE = "ARG_PAYMENT_BASE"
    }

    /**
     * Moxy keeps the presenter under this tag, so the list and the current filter outlive a
     * recreated dialog. The instance comes from PaymentComponent.
     */
    private val presenter by MoxyKtxDelegate(mvpDelegate, PaymentBaseDialogPresenter::class.java.name + ".presenter") {
        DependencyLocator.getComponent(PaymentComponent::class.java, this).paymentBaseDialogPresenter()
    }

    private val adapter: CurrencyCodeConsumer<PaymentBase> by lazy {
        CurrencyCodeConsumer<PaymentBase> {
            // The result goes out before dismiss, while the fragment is still attached to its
            // fragment manager.
            setFragmentResult(
                    REQUEST_KEY_ITEM_PICKED,
                    bundleOf(ARG_PAYMENT_BASE to it)
            )
            dismiss()
        }
    }

    override fun showPaymentBases(paymentBases: List<PaymentBase>) {
        adapter.submitList(paymentBases)
        // The empty message shows only when the list passed in has no items, for example when no
        // id matches the search.
        empty_message.isVisible = paymentBases.isEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_tax_payment_payment_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recycler_view_statuses.adapter = adapter
        recycler_view_statuses.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            // !! throws if the divider drawable cannot be resolved.
            setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!)
        })

        edit_text_search.addOnTextChangedListener(presenter::onSearchTextChanged)
        edit_text_search.addOnGetFocusListener {
            expand()
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetMenu
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
