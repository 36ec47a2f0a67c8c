/*
 * Bottom sheet that lists the correspondent accounts passed to newInstance and reports the one the
 * user taps. The list is stored in the fragment arguments, read back in onViewCreated and handed
 * to CorrespondentAccountAdapter. A tap sets a fragment result under
 * REQUEST_KEY_ON_ACCOUNT_SELECTED and then closes the sheet, so a listener for that key receives
 * the chosen CorrespondentAccountItem.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.bank.abstracts.BottomSheetMenuFragment
import kotlinx.android.synthetic.main.bottom_sheet_correspondent_accounts.*
import ru.diftechsvc.R

class CorrespondentAccountDialog :
    BottomSheetMenuFragment(R.layout.bottom_sheet_correspondent_accounts) {

    companion object {
        private const val ARG_CORRESPONDENT_ACCOUNTS = "ARG_CORRESPONDENT_ACCOUNTS"
        /**
         * Bundle key under which the tapped CorrespondentAccountItem is sent back in the result.
         */
        const val ARG_IDENTIFICATION_TYPE = "ARG_IDENTIFICATION_TYPE"
        const val REQUEST_KEY_ON_ACCOUNT_SELECTED =
            "CorrespondentAccountDialog.REQUEST_KEY_ON_ACCOUNT_SELECTED"

        /**
         * The list travels in the arguments bundle, so it outlives fragment recreation and is read
         * back in onViewCreated. It goes in as an ArrayList, the type getParcelableArrayList reads.
         */
        fun newInstance(correspondentAccounts: List<CorrespondentAccountItem>) =
            CorrespondentAccountDialog().apply {
                arguments = bundleOf(ARG_CORRESPONDENT_ACCOUNTS to ArrayList(correspondentAccounts))
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // orEmpty gives an empty list when the arguments hold no list under this key, so the sheet
        // shows no rows instead of failing.
        val correspondentAccounts =
            requireArguments().getParcelableArrayList<CorrespondentAccountItem>(
                ARG_CORRESPONDENT_ACCOUNTS
            ).orEmpty()

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        recyclerView.adapter = CorrespondentAccountAdapter(correspondentAccounts) {
            // The result is set before dismiss(), while the fragment is still attached to the
            // manager that delivers it.
            setFragmentResult(
                REQUEST_KEY_ON_ACCOUNT_SELECTED,
                bundleOf(ARG_IDENTIFICATION_TYPE to it)
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
