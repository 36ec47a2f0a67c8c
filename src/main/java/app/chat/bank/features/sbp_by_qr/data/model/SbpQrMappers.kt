package app.chat.bank.features.sbp_by_qr.data.model

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrAccountInfo
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrCodeInfo
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus

internal fun SbpQrAccount.toDomainAccount(): SbpQrAccountInfo = SbpQrAccountInfo(
    absId,
    accountNumber
)

/**
 * The amount and description come from the caller, because SbpQrCode carries neither.
 */
internal fun SbpQrCode.toDomainCode(
    amount: Double,
    description: String
): SbpQrCodeInfo = SbpQrCodeInfo(
    id,
    qrImage,
    amount,
    description
)

/**
 * A null response still maps: fromStatus receives a null status instead of this throwing.
 */
internal fun toDomainStatus(
    response: SbpQrStatusResponse?
): SbpQrStatus = SbpQrStatus.fromStatus(response?.status)
