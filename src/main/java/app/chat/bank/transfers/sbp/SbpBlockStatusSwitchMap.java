/*
 * Gives each SbpBlockStatus a switch branch number, indexed by ordinal: BLOCKED 1, ALLOWED 2,
 * UNKNOWN 3; the slot of any other constant stays 0, because new int arrays start zeroed.
 */
package app.chat.bank.transfers.sbp;

import app.chat.bank.transfers.sbp.domain.SbpBlockStatus;

/**
 * Соответствие значений SbpBlockStatus номерам веток switch.
 */
public final class SbpBlockStatusSwitchMap {
    public static final int[] $SwitchMap$app$chat$bank$transfers$sbp$domain$SbpBlockStatus = new int[SbpBlockStatus.values().length];

    static {
        $SwitchMap$app$chat$bank$transfers$sbp$domain$SbpBlockStatus[SbpBlockStatus.BLOCKED.ordinal()] = 1;
        $SwitchMap$app$chat$bank$transfers$sbp$domain$SbpBlockStatus[SbpBlockStatus.ALLOWED.ordinal()] = 2;
        $SwitchMap$app$chat$bank$transfers$sbp$domain$SbpBlockStatus[SbpBlockStatus.UNKNOWN.ordinal()] = 3;
    }
}
