/*
 * Maps enum constants to small case numbers. Each array is indexed by a constant's ordinal() and
 * holds 1 upward for the listed constants. Any constant not listed keeps the int default of 0, so
 * a switch on the looked-up value falls to its default branch.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.h;

import app.chat.bank.enums.AccountType;
import app.chat.bank.tools.utils.validators.BankCardValidator;

// Ordinal lookup tables for switches over AccountType and PaymentSystem.
public final class SwitchMaps {
    /**
     * Sized from AccountType.values() when the class loads, so every constant has a slot. For
     * example, CURRENT reads 1 and VKLAD reads 7, while an AccountType not assigned below reads 0.
     */
    public static final int[] $SwitchMap$app$chat$bank$enums$AccountType = new int[AccountType.values().length];
    public static final int[] $SwitchMap$app$chat$bank$tools$utils$validators$BankCardValidator$PaymentSystem;

    static {
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.CURRENT.ordinal()] = 1;
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.PAYMENT.ordinal()] = 2;
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.TRANSIT.ordinal()] = 3;
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.WIDGET.ordinal()] = 4;
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.CARD.ordinal()] = 5;
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.DEPOSIT.ordinal()] = 6;
        $SwitchMap$app$chat$bank$enums$AccountType[AccountType.VKLAD.ordinal()] = 7;
        // This field has no initializer at its declaration, so it must be allocated here, before
        // the assignments that follow; writing to it first would throw NullPointerException.
        // MAESTRO then reads 1 and MIR reads 5.
        $SwitchMap$app$chat$bank$tools$utils$validators$BankCardValidator$PaymentSystem = new int[BankCardValidator.PaymentSystem.values().length];
        $SwitchMap$app$chat$bank$tools$utils$validators$BankCardValidator$PaymentSystem[BankCardValidator.PaymentSystem.MAESTRO.ordinal()] = 1;
        $SwitchMap$app$chat$bank$tools$utils$validators$BankCardValidator$PaymentSystem[BankCardValidator.PaymentSystem.MASTERCARD.ordinal()] = 2;
        $SwitchMap$app$chat$bank$tools$utils$validators$BankCardValidator$PaymentSystem[BankCardValidator.PaymentSystem.VISA_ELECTRON.ordinal()] = 3;
        $SwitchMap$app$chat$bank$tools$utils$validators$BankCardValidator$PaymentSystem[BankCardValidator.PaymentSystem.VISA.ordinal()] = 4;
        $SwitchMap$app$chat$bank$tools$utils$validators$BankCardValidator$PaymentSystem[BankCardValidator.PaymentSystem.MIR.ordinal()] = 5;
    }
}
