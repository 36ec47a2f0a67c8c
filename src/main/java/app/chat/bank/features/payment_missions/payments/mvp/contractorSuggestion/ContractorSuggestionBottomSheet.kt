/*
 * Shows one contractor suggestion from the navigation arguments in a bottom sheet, putting its
 * name, kpp, account and bic into the matching text views. The apply button posts an empty
 * fragment result under a fixed request key and then closes the sheet. The cancel button only
 * closes it.
 */
package app.chat.bank.features.payment_missions.payments.mvp.contractorSuggestion

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

class ContractorSuggestionBottomSheet :
    BottomSheetMenuFragment(R.layout.dialog_contractor_suggestion) {

    /**
     * Filled lazily on first read through ContractorSuggestionBottomSheetArgs.fromBundle, so
     * reading it in onViewCreated throws if the arguments lack "suggestion".
     */
    val args by navArgs<ContractorSuggestionBottomSheetArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val suggestion = args.suggestion

        val nameTextView = requireView().findViewById<TextView>(R.id.name)
        nameTextView.text = suggestion.name

        val kppTextView = requireView().findViewById<TextView>(R.id.kpp)
        kppTextView.text = suggestion.kpp

        val accountTextView = requireView().findViewById<TextView>(R.id.account)
        accountTextView.text = suggestion.account

        val bicTextView = requireView().findViewById<TextView>(R.id.bic)
        bicTextView.text = suggestion.bic

        requireView().findViewById<Button>(R.id.applyButton).setOnClickListener {
            // The result Bundle is empty, so the listener under this exact key learns only that
            // apply was pressed. The result is set before navigateUp.
            setFragmentResult(
                "ContractorSuggestionDialog.REQUEST_KEY",
                Bundle(),
            )
            findNavController().navigateUp()
        }

        // No result is set here, so any listener on the request key is not called.
        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
