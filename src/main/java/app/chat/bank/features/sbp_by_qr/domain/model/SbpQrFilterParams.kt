/*
 * Parcelable set of history filters: status options, QR type, an optional date range with its
 * range type, and merchants. Every field is var, so holders can change them in place.
 */
package app.chat.bank.features.sbp_by_qr.domain.model

import android.os.Parcelable
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.features.sbp_by_qr.enums.TypeRange
import java.time.LocalDate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SbpQrFilterParams(
    var listStatusOperation: List<OperationStatus>,
    var qrType: QrType,
    var range: Pair<LocalDate, LocalDate>?,
    var typeRange: TypeRange,
    var tspModelList: List<TspModel>
) : Parcelable
