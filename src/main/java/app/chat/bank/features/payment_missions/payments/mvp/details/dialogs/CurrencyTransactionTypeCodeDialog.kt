/*
 * Shows a searchable bottom sheet of currency transaction type codes and returns the code the user
 * taps as a fragment result. The presenter comes from the payment DI component and pushes either
 * the full list or a filtered list into showCodes. Each edit of the search field goes to the
 * presenter, which filters again. A tap on a row publishes the code under
 * REQUEST_KEY_TRANSACTION_TYPE_PICKED and dismisses the sheet, so the listener receives at most
 * one pick per opening.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import app.chat.bank.domain.global.model.CurrencyTransactionTypeCode
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.tools.extensions.addOnGetFocusListener
import app.chat.bank.tools.extensions.addOnTextChangedListener
import app.chat.bank.tools.extensions.expand
import core.common.di.DependencyLocator
import kotlinx.android.synthetic.main.bottom_sheet_simple_payment_currency_transaction_type_code.*
import moxy.MvpBottomSheetDialogFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class CurrencyTransactionTypeCodeDialog : MvpBottomSheetDialogFragment(),
    CurrencyTransactionTypeCodeView {

    companion object {
        // ARGUMENTS
        const val REQUEST_KEY_TRANSACTION_TYPE_PICKED =
            "CurrencyTransactionTypeCodeDialog.REQUEST_KEY_TRANSACTION_TYPE_PICKED"
        const val ARG_TRANSACTION_TYPE_CODE = "ARG_TRANSACTION_TYPE_CODE"
    }

    /**
     * moxyPresenter keeps this presenter, and the code list it loaded, alive across configuration
     * changes.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent<PaymentComponent>(this).currencyTransactionTypeCodePresenter()
    }

    /**
     * Each tap puts the chosen code in the result bundle under ARG_TRANSACTION_TYPE_CODE. bundleOf
     * throws if the code's type is not one a Bundle can hold.
     */
    private val adapter by lazy {
        CurrencyCodeConsumer<CurrencyTransactionTypeCode> {
            setFragmentResult(
                REQUEST_KEY_TRANSACTION_TYPE_PICKED,
                bundleOf(ARG_TRANSACTION_TYPE_CODE to it)
            )
            dismiss()
        }
    }

    override fun showCodes(codes: List<CurrencyTransactionTypeCode>) {
        adapter.submitList(codes)
        // The empty message shows only when the current list, filtered or not, has no codes.
        empty_message.isVisible = codes.isEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_simple_payment_currency_transaction_type_code,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recycler_view_codes.adapter = adapter
        recycler_view_codes.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).also {
                // The !! makes view setup fail at once if the divider drawable cannot be loaded.
                it.setDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.divider,
                        null
                    )!!
                )
            }
        )
        // Every text change is passed to the presenter, which calls showCodes again with the
        // matching codes.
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
