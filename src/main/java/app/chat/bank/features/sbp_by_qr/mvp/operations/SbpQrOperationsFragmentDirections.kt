/*
 * Builds the navigation directions that leave the operations screen. One carries the filter
 * parameters to the filter screen, and the other carries an operation id to the operation screen.
 * Each direction pairs a fixed action id with a Bundle of its arguments and compares equal by its
 * single argument.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import java.io.Serializable
import ru.diftechsvc.R

class SbpQrOperationsFragmentDirections {

    private class FilterAction(private val params: SbpQrFilterParams) : NavDirections {

        override fun getArguments(): Bundle = Bundle().apply {
            // The check runs on the declared class rather than on params, so the same branch is
            // taken for every call; the value is then cast to the matching interface and stored
            // under the key sbpQrParams.
            if (Parcelable::class.java.isAssignableFrom(SbpQrFilterParams::class.java)) {
                putParcelable("sbpQrParams", params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SbpQrFilterParams::class.java)) {
                putSerializable("sbpQrParams", params as Serializable)
            } else {
                // Thrown only when SbpQrFilterParams implements neither interface, and then on
                // every call to getArguments.
                throw UnsupportedOperationException(
                    SbpQrFilterParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        override fun getActionId(): Int = R.id.action_sbpQrOperationsFragment_to_filterSbpQrOperationsFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as FilterAction
            return params == other.params
        }

        override fun hashCode(): Int = params.hashCode()

        override fun toString(): String {
            return "ActionSbpQrOperationsFragmentToFilterSbpQrOperationsFragment(sbpQrParams=$params)"
        }
    }

    private class OperationAction(private val operationId: Long) : NavDirections {

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("operationId", operationId)
        }

        override fun getActionId(): Int = R.id.operation
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as OperationAction
            return operationId == other.operationId
        }

        override fun hashCode(): Int = operationId.hashCode()

        override fun toString(): String = "Operation(operationId=$operationId)"
    }

    companion object {

        /**
         * Hands out the private action classes only as NavDirections, so callers can navigate
         * without depending on their concrete types.
         */
        fun toFilter(sbpQrParams: SbpQrFilterParams): NavDirections = FilterAction(sbpQrParams)

        fun toOperation(operationId: Long): NavDirections = OperationAction(operationId)
    }
}
