/*
 * Maps SbpStatus ordinals to fixed ints: ACTIVE's slot holds 1 and INACTIVE's holds 2. The array
 * is sized from values(), so any other constant keeps Java's default of 0.
 */
package app.chat.bank.transfers.sbp.settings;

// Ordinal lookup table for a switch over SbpSwitchStatusActivity.SbpStatus.
public final class SbpSwitchStatusSwitchMap {
    public static final int[] $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus = new int[SbpSwitchStatusActivity.SbpStatus.values().length];

    static {
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus[SbpSwitchStatusActivity.SbpStatus.ACTIVE.ordinal()] = 1;
        $SwitchMap$app$chat$bank$transfers$sbp$settings$SbpSwitchStatusActivity$SbpStatus[SbpSwitchStatusActivity.SbpStatus.INACTIVE.ordinal()] = 2;
    }
}
