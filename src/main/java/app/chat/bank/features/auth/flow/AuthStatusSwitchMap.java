/*
 * Gives each AuthStatus ordinal a case number so that a switch can branch on an int: SIMPLE maps
 * to 1, PIN to 2 and FINGERPRINT to 3.
 */
package app.chat.bank.features.auth.flow;

import app.chat.bank.features.auth.domain.AuthStatus;

// Ordinal lookup table for switches over AuthStatus
public final class AuthStatusSwitchMap {
    /**
     * The array is sized by the constant count, so any constant not assigned in the static block
     * reads 0.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$auth$domain$AuthStatus = new int[AuthStatus.values().length];

    static {
        $SwitchMap$app$chat$bank$features$auth$domain$AuthStatus[AuthStatus.SIMPLE.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$auth$domain$AuthStatus[AuthStatus.PIN.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$auth$domain$AuthStatus[AuthStatus.FINGERPRINT.ordinal()] = 3;
    }
}
