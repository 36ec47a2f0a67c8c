/*
 * Maps only ACCEPTED, REJECTED and RETURNED to the case numbers 1, 2 and 3; every other
 * SbpQrStatus keeps the int array default of 0, which matches none of the listed cases.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code;

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus;

public final class SbpQrCodeStatusSwitchMap {
    // Maps each status ordinal to its switch case index.
    public static final int[] $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus = new int[SbpQrStatus.values().length];

    static {
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.ACCEPTED.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.REJECTED.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.RETURNED.ordinal()] = 3;
    }
}
