/*
 * Filled once, when the class initializes: the slot at DRAFT's ordinal holds 1 and the slot at
 * CONTRAGENTS's holds 4, so an ordinal lookup returns the constant's position in the static block.
 */
package app.chat.bank.features.payment_missions.drafts.flow;

import app.chat.bank.features.payment_missions.drafts.mvp.model.OrderType;

// Maps OrderType ordinals to the case indices used by switch statements.
public final class OrderTypeSwitchMap {
    /**
     * Sized from values().length, so any OrderType constant not assigned in the static block keeps
     * the default value 0.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$model$OrderType = new int[OrderType.values().length];

    static {
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$model$OrderType[OrderType.DRAFT.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$model$OrderType[OrderType.WAIT_FOR_SIGN.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$model$OrderType[OrderType.SEND_TO_BANK.ordinal()] = 3;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$model$OrderType[OrderType.CONTRAGENTS.ordinal()] = 4;
    }
}
