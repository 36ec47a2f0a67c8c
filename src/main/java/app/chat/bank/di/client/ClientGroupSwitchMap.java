/*
 * Keeps two int tables indexed by ClientGroup ordinal. Each is sized to the number of enum
 * constants and filled once during class initialization, and unset slots stay 0.
 */
package app.chat.bank.di.client;

import app.chat.bank.features.auth.data.ClientGroup;

/**
 * Ordinal lookup tables used by switch statements over {@link ClientGroup}.
 */
public final class ClientGroupSwitchMap {
    public static final int[] $SwitchMap$app$chat$bank$features$auth$data$ClientGroup = new int[ClientGroup.values().length];
    public static final int[] $SwitchMap$app$chat$bank$features$auth$data$ClientGroup$;

    static {
        // Only CORPORATE gets 1 in the first table, and only BUSINESS_ON_CORPORATE gets 1 in the
        // second.
        $SwitchMap$app$chat$bank$features$auth$data$ClientGroup[ClientGroup.CORPORATE.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$auth$data$ClientGroup$ = new int[ClientGroup.values().length];
        $SwitchMap$app$chat$bank$features$auth$data$ClientGroup$[ClientGroup.BUSINESS_ON_CORPORATE.ordinal()] = 1;
    }
}
