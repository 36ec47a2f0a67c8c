/*
 * Builds NavDirections for two moves out of the filter screen: to the status bottom sheet with an
 * OperationStatus array, and to the TSP chooser with a TspModel array. Callers use only the
 * companion factories. The private action classes each pair an action id with a Bundle that holds
 * their array under a fixed key.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import app.chat.bank.features.sbp_by_qr.domain.model.OperationStatus
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import ru.diftechsvc.R

class FilterSbpQrOperationsFragmentDirections private constructor() {

    private data class ActionFilterSbpQrOperationsFragmentToChooseStatusOperationBottomSheet(
        val operationStatuses: Array<OperationStatus>
    ) : NavDirections {

        override fun getActionId() = R.id.action_filterSbpQrOperationsFragment_to_chooseStatusOperationBottomSheet

        /**
         * A new Bundle is built on each call, with the array stored under "operationStatuses". The
         * receiving screen must read it by that same key.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putParcelableArray("operationStatuses", operationStatuses)
        }

    }

    private data class ActionFilterSbpQrOperationsFragmentToChooseTspFragment(
        val tspList: Array<TspModel>
    ) : NavDirections {

        override fun getActionId() = R.id.action_filterSbpQrOperationsFragment_to_chooseTspFragment

        /**
         * The presenter's restoreState later casts the returned Parcelable array back to TspModel.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putParcelableArray("tspList", tspList)
        }

    }

    companion object {
        /**
         * Called to launch
         * [ChooseStatusOperationBottomSheet]
         *
         * @return An instance of type [NavDirections].
         */
        fun actionToChooseStatusOperationBottomSheet(
            operationStatuses: Array<OperationStatus>
        ): NavDirections =
            ActionFilterSbpQrOperationsFragmentToChooseStatusOperationBottomSheet(operationStatuses)

        /**
         * Called to launch [ChooseTspFragment]
         *
         * @return An instance of type [NavDirections].
         */
        fun actionToChooseTspFragment(tspList: Array<TspModel>): NavDirections =
            ActionFilterSbpQrOperationsFragmentToChooseTspFragment(tspList)

    }

}
