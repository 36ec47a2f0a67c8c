/*
 * Fills an int table indexed by PaymentIdentificationType ordinal once, when the class loads. The
 * five listed constants get 1 to 5 in the order written, and any other constant keeps the default
 * 0.
 */
package app.chat.bank.features.payment_missions.payments.mvp.identification;

import app.chat.bank.domain.global.model.PaymentIdentificationType;

/**
 * Ordinal lookup table for switches over identification types.
 */
public final class PaymentIdentificationTypeMapping {
    /**
     * Sized from values(), so every constant has a slot. The slot at SINGLE_ACCOUNT's ordinal
     * holds 3 no matter where SINGLE_ACCOUNT sits in the enum.
     */
    public static final int[] $SwitchMap$app$chat$bank$domain$global$model$PaymentIdentificationType = new int[PaymentIdentificationType.values().length];

    static {
        $SwitchMap$app$chat$bank$domain$global$model$PaymentIdentificationType[PaymentIdentificationType.IDENTIFIER_DOCUMENT.ordinal()] = 1;
        $SwitchMap$app$chat$bank$domain$global$model$PaymentIdentificationType[PaymentIdentificationType.IDENTIFIER_SERVICE.ordinal()] = 2;
        $SwitchMap$app$chat$bank$domain$global$model$PaymentIdentificationType[PaymentIdentificationType.SINGLE_ACCOUNT.ordinal()] = 3;
        $SwitchMap$app$chat$bank$domain$global$model$PaymentIdentificationType[PaymentIdentificationType.DOCUMENT_NUMBER.ordinal()] = 4;
        $SwitchMap$app$chat$bank$domain$global$model$PaymentIdentificationType[PaymentIdentificationType.PERSONAL_ACCOUNT.ordinal()] = 5;
    }
}
