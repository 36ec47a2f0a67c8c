/*
 * Lets a switch over account types look up a case label by each constant's ordinal. The array is
 * sized to the number of constants.
 */
package app.chat.bank.features.payment_missions.transfer.mvp;

import app.chat.bank.enums.AccountType;

public final class AccountTypeSwitchMap {
    // Maps AccountType ordinals to switch case labels
    public static final int[] $SwitchMap$app$chat$bank$enums$AccountType = new int[AccountType.values().length];

    static {
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.PAYMENT.ordinal()] = 1;
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.PROVIDER_SERVICE.ordinal()] = 2;
        // Constants not set here keep the default 0, which matches none of the labels 1 to 3.
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.PAYING_AGENT.ordinal()] = 3;
    }
}
