/*
 * Parcelable filter option that pairs a display title with an SbpQrStatus and a selection flag.
 */
package app.chat.bank.features.sbp_by_qr.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperationStatus(
    val title: String,
    val status: SbpQrStatus,
    val isSelected: Boolean
) : Parcelable
