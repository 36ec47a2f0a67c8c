/*
 * Builds three tables, each with one slot per SbpStatus constant and all filled the same way:
 * ACTIVE's ordinal holds 1, INACTIVE's holds 2, and any other slot stays 0. The first array is
 * created in its field initializer, the other two inside the static block after the first has been
 * filled. The two locals hold the looked-up constants so all three tables index by the same
 * ordinals.
 */
package app.chat.bank.transfers.sbp.settings;

// Ordinal lookup tables for switches over SbpSwitchStatusActivity.SbpStatus.
public final class SbpSwitchStatusSwitchMaps {
    public static final int[] $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus = new int[SbpSwitchStatusActivity.SbpStatus.values().length];
    /**
     * Declared blank final, so the static block must assign this and the next field exactly once
     * before the class finishes initializing.
     */
    public static final int[] $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus$;
    public static final int[] $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus$$;

    static {
        SbpSwitchStatusActivity.SbpStatus activeStatus = SbpSwitchStatusActivity.SbpStatus.ACTIVE;
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus[activeStatus.ordinal()] = 1;
        SbpSwitchStatusActivity.SbpStatus inactiveStatus = SbpSwitchStatusActivity.SbpStatus.INACTIVE;
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus[inactiveStatus.ordinal()] = 2;
        // Each table gets its own array, so writing to one leaves the others unchanged.
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus$ = new int[SbpSwitchStatusActivity.SbpStatus.values().length];
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus$[activeStatus.ordinal()] = 1;
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus$[inactiveStatus.ordinal()] = 2;
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus$$ = new int[SbpSwitchStatusActivity.SbpStatus.values().length];
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus$$[activeStatus.ordinal()] = 1;
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus$$[inactiveStatus.ordinal()] = 2;
    }
}
