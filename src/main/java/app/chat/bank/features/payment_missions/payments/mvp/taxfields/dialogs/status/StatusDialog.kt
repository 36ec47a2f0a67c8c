/*
 * Shows a searchable bottom-sheet list of payer statuses and hands the picked one back through the
 * fragment result API. The presenter pushes the full or filtered list into showStatuses, and text
 * typed in the search field goes to the presenter's onSearchTextChanged. A tap on a row sets a
 * result under REQUEST_KEY_ITEM_PICKED, with the status under ARG_PAYER_STATUS, and then closes
 * the dialog. A caller must listen on that request key to receive the choice.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.status

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.CurrencyCodeConsumer
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.tools.extensions.addOnGetFocusListener
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.hideKeyboardInternal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.MvpBottomSheetDialogFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import core.common.di.DependencyLocator

class StatusDialog : MvpBottomSheetDialogFragment(), StatusDialogView {

    companion object {
        const val REQUEST_KEY_ITEM_PICKED = "StatusDialog.REQUEST_KEY_ITEM_PICKED"
        const val ARG_PAYER_STATUS = "ARG_PAYER_STATUS"
    }

    @Suppress("unused")
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(PaymentComponent::class.java, this).statusDialogPresenter()
    }

    private val adapter by lazy {
        // The result is set before dismiss, so it is stored even as the dialog goes away. bundleOf
        // needs PayerStatus to be a type a Bundle can hold.
        CurrencyCodeConsumer<PayerStatus> { item ->
            setFragmentResult(
                REQUEST_KEY_ITEM_PICKED,
                bundleOf(
                    ARG_PAYER_STATUS to item
                )
            )
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetMenu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_tax_payment_payer_status, container, false)
    }

    /**
     * These suppressions cover the restricted disableShapeAnimations call made from
     * BottomSheetShowListener.
     */
    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val currencies = requireView().findViewById<RecyclerView>(R.id.recycler_view_statuses)
        currencies.adapter = adapter

        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.divider,
                null
            )!!
        )
        currencies.addItemDecoration(decoration)

        val searchEditText = requireView().findViewById<EditText>(R.id.edit_text_search)

        // Each text change, including clearing the field, re-filters through the presenter, which
        // answers through showStatuses.
        searchEditText.addOnTextChangedListener(presenter::onSearchTextChanged)

        searchEditText.addOnGetFocusListener {
            hideKeyboardInternal()
        }

        // The sheet tweak is deferred until the dialog is actually shown.
        dialog?.setOnShowListener(BottomSheetShowListener)
    }

    override fun showStatuses(statuses: List<PayerStatus>) {
        adapter.submitList(statuses)
        // The empty message shows when nothing matches, for example a search text that appears in
        // no status id.
        requireView().findViewById<TextView>(R.id.empty_message).isVisible = statuses.isEmpty()
    }

    private object BottomSheetShowListener : DialogInterface.OnShowListener {

        override fun onShow(di: DialogInterface) {
            // The cast holds for the dialog this fragment creates. findViewById may still return
            // null, and in that case the change is skipped.
            val dialog = di as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.run {
                BottomSheetBehavior.from(this).disableShapeAnimations()
            }
        }
    }
}
