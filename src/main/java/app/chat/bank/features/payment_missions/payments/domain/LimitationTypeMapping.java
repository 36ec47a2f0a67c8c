/*
 * Holds a table that turns a PaymentLimitations limitation type's ordinal into a small case
 * number, so switch code can branch on the stable values 1 to 3 rather than on raw ordinals.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import app.chat.bank.features.payment_missions.payments.data.model.PaymentLimitations;

// Ordinal lookup table for switches over LimitationType.
public final class LimitationTypeMapping {
    /**
     * Sized from values().length, so every constant has a slot, and any constant not set in the
     * static block reads as 0.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$payments$data$model$PaymentLimitations$Data$ValidationGroup$LimitationType = new int[PaymentLimitations.Data.ValidationGroup.LimitationType.values().length];

    static {
        $SwitchMap$app$chat$bank$features$payment_missions$payments$data$model$PaymentLimitations$Data$ValidationGroup$LimitationType[PaymentLimitations.Data.ValidationGroup.LimitationType.PAYER_ACCOUNT_NUMBER.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$data$model$PaymentLimitations$Data$ValidationGroup$LimitationType[PaymentLimitations.Data.ValidationGroup.LimitationType.RECIPIENT_ACCOUNT_NUMBER.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$data$model$PaymentLimitations$Data$ValidationGroup$LimitationType[PaymentLimitations.Data.ValidationGroup.LimitationType.PURPOSE_OF_PAYMENT.ordinal()] = 3;
    }
}
