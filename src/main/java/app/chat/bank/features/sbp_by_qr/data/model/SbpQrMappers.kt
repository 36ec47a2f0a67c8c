package app.chat.bank.features.sbp_by_qr.data.model

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrAccount as SbpQrAccountInfo
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrCode as SbpQrCodeInfo
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus

internal fun SbpQrAccount.toDomainAccount(): SbpQrAccountInfo = SbpQrAccountInfo(
    absId.orEmpty(),
    accountNumber.orEmpty()
)

/**
 * The amount and description come from the caller, because SbpQrCode carries neither.
 */
internal fun SbpQrCode.toDomainCode(
    amount: Double,
    description: String
): SbpQrCodeInfo = SbpQrCodeInfo(
    id,
    qrImage.orEmpty(),
    amount,
    description
)

/**
 * A null response still maps: fromData receives a null status instead of this throwing.
 */
internal fun SbpQrStatusResponse?.toDomainStatus(): SbpQrStatus = SbpQrStatus.fromData(this?.status)
