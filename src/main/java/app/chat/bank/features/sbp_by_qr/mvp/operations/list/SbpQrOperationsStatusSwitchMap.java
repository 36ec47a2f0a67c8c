/*
 * Holds a table from SbpQrStatus ordinal to a case number, filled once by the static block when
 * the class loads; for example ACCEPTED maps to 3 and UNKNOWN to 7.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations.list;

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus;

public final class SbpQrOperationsStatusSwitchMap {
    // Maps each status ordinal to its switch case index.
    public static final int[] $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus = new int[SbpQrStatus.values().length];

    static {
        // The array length follows values().length, so a status that exists in the enum but is not
        // listed here reads 0, which matches none of the case numbers 1 to 7.
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.NOT_STARTED.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.RECEIVED.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.ACCEPTED.ordinal()] = 3;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.REJECTED.ordinal()] = 4;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.RETURNED.ordinal()] = 5;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.PARTIAL_RETURN.ordinal()] = 6;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[SbpQrStatus.UNKNOWN.ordinal()] = 7;
    }
}
