/*
 * Builds two lookup tables that turn an SbpQrStatus into a fixed number from 1 to 7, so code can
 * switch on a status through ordinal() without relying on the enum's declaration order. Both
 * tables are filled once in the static initializer and hold the same values.
 */
package app.chat.bank.features.sbp_by_qr.domain.model;

// Maps SbpQrStatus ordinals to switch case indices, one table per switch.
public final class SbpQrStatusSwitchMap {
    /**
     * The length equals the number of constants; a constant not assigned below reads as 0, which
     * matches none of the numbers 1 to 7.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus = new int[SbpQrStatus.values().length];
    /**
     * Blank final, so the static block must assign it exactly once; it is created only after the
     * first table is fully filled.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$;

    static {
        // Each constant is held in a local so the second table reuses it; for example, RECEIVED
        // maps to 2 and UNKNOWN to 7 in both tables.
        SbpQrStatus status = SbpQrStatus.NOT_STARTED;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[status.ordinal()] = 1;
        SbpQrStatus status1 = SbpQrStatus.RECEIVED;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[status1.ordinal()] = 2;
        SbpQrStatus status2 = SbpQrStatus.ACCEPTED;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[status2.ordinal()] = 3;
        SbpQrStatus status3 = SbpQrStatus.REJECTED;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[status3.ordinal()] = 4;
        SbpQrStatus status4 = SbpQrStatus.RETURNED;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[status4.ordinal()] = 5;
        SbpQrStatus status5 = SbpQrStatus.PARTIAL_RETURN;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[status5.ordinal()] = 6;
        SbpQrStatus status6 = SbpQrStatus.UNKNOWN;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus[status6.ordinal()] = 7;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$ = new int[SbpQrStatus.values().length];
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$[status.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$[status1.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$[status2.ordinal()] = 3;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$[status3.ordinal()] = 4;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$[status4.ordinal()] = 5;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$[status5.ordinal()] = 6;
        $SwitchMap$app$chat$bank$features$sbp_by_qr$domain$model$SbpQrStatus$[status6.ordinal()] = 7;
    }
}
