/*
 * Gives RestrictionStatus ordinals fixed case numbers so that a switch can branch on an int
 * instead of the enum. SOFT_RESTRICTION maps to 1, HARD_RESTRICTION to 2 and NONE to 3.
 */
package app.chat.bank.features.auth.data;

// Ordinal lookup tables for switches over RestrictionStatus and ClientGroup
public final class RestrictionStatusSwitchMaps {
    /**
     * The array has one slot per constant, indexed by ordinal.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$auth$data$RestrictionStatus = new int[RestrictionStatus.values().length];
    public static final int[] $SwitchMap$app$chat$bank$features$auth$data$ClientGroup;

    static {
        $SwitchMap$app$chat$bank$features$auth$data$RestrictionStatus[RestrictionStatus.SOFT_RESTRICTION.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$auth$data$RestrictionStatus[RestrictionStatus.HARD_RESTRICTION.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$auth$data$RestrictionStatus[RestrictionStatus.NONE.ordinal()] = 3;
        // This table is created after the RestrictionStatus entries, and no entry is set, so each
        // slot keeps the default 0.
        $SwitchMap$app$chat$bank$features$auth$data$ClientGroup = new int[ClientGroup.values().length];
    }
}
