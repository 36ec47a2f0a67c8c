/*
 * Maps each AccountType ordinal to a fixed case number, PAYMENT to 1 and CARD to 2, while any
 * other constant keeps the array default of 0.
 */
package app.chat.bank.features.payment_missions.payments.domain;

import app.chat.bank.enums.AccountType;

// Ordinal lookup table for switches over AccountType.
public final class AccountTypeMapping {
    public static final int[] $SwitchMap$app$chat$bank$enums$AccountType = new int[AccountType.values().length];

    static {
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.PAYMENT.ordinal()] = 1;
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.CARD.ordinal()] = 2;
    }
}
