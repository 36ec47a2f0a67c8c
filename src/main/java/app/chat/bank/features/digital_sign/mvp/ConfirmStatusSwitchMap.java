/*
 * Both arrays are sized to the number of ConfirmStatus constants, are filled once in the static
 * initializer when the class first loads, and end up holding identical values.
 */
package app.chat.bank.features.digital_sign.mvp;

// Lookup tables mapping ConfirmStatus ordinals to switch case indices.
public final class ConfirmStatusSwitchMap {
    public static final int[] $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus = new int[ConfirmStatus.values().length];
    /**
     * This field is left unassigned here because it is final and receives its array in the static
     * block below.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus$;

    static {
        // Example: WAITING maps to 1, CONFIRMED to 2 and NONE to 3; any constant not assigned here
        // keeps the Java array default of 0.
        ConfirmStatus waiting = ConfirmStatus.WAITING;
        $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus[waiting.ordinal()] = 1;
        ConfirmStatus confirmed = ConfirmStatus.CONFIRMED;
        $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus[confirmed.ordinal()] = 2;
        ConfirmStatus none = ConfirmStatus.NONE;
        $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus[none.ordinal()] = 3;
        // The second array reuses the same three locals, so it gets exactly the same
        // ordinal-to-index pairs as the first.
        $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus$ = new int[ConfirmStatus.values().length];
        $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus$[waiting.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus$[confirmed.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$digital_sign$mvp$ConfirmStatus$[none.ordinal()] = 3;
    }
}
