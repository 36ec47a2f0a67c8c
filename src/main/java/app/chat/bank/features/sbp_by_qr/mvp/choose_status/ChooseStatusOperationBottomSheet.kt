/*
 * Shows the operation statuses passed in navigation arguments and reports the user's pick through
 * the fragment result API. The adapter gets the argument array as a list and calls back with the
 * tapped item. The sheet then rebuilds the whole list with the tapped status marked selected and
 * every other one cleared, posts it as a Parcelable array under REQUEST_KEY and
 * ARG_STATUS_OPERATION, and closes. The caller must listen on REQUEST_KEY to receive it.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_status

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetChooseStatusOperationBinding
import app.chat.bank.features.sbp_by_qr.domain.model.OperationStatus
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class ChooseStatusOperationBottomSheet : BottomSheetMenuFragment(R.layout.bottom_sheet_choose_status_operation) {

    companion object {
        const val REQUEST_KEY = "ChooseStatusOperationBottomSheet.REQUEST_KEY"
        const val ARG_STATUS_OPERATION = "ChooseStatusOperationBottomSheet.ARG_STATUS_OPERATION"
    }

    private val navArgs: ChooseStatusOperationBottomSheetArgs by navArgs()
    private val binding: BottomSheetChooseStatusOperationBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(), DividerItemDecoration.VERTICAL
                )
            )
            recyclerView.adapter = OperationStatusAdapter(
                navArgs.operationStatuses.toList(),
                { sendStatusResult(it) },
            )
        }
    }

    // Marks only the chosen status as selected and returns the whole list to the caller.
    private fun sendStatusResult(status: OperationStatus) {
        // Matching uses equals on the status values; for example, [A selected, B] with B tapped
        // becomes [A not selected, B selected].
        val changedStatuses = navArgs.operationStatuses.toList().map {
            if (it == status) it.copy(isSelected = true) else it.copy(isSelected = false)
        }.toTypedArray()
        setFragmentResult(
            REQUEST_KEY,
            Bundle().apply { putParcelableArray(ARG_STATUS_OPERATION, changedStatuses) },
        )
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
