/*
 * Builds two separate lookup tables over PaymentType ordinals with identical contents: SIMPLE maps
 * to 1, JKH to 2, TAX_SELF to 3 and TAX_OTHER to 4, and any other constant reads 0. Both tables
 * are filled once in the static initializer, so they are ready before any switch reads them.
 */
package app.chat.bank.features.payment_missions.payments.flow;

import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;

// Ordinal lookup tables for switches over PaymentType.
public final class PaymentTypeMapping {
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType$;

    static {
        // The four constants are kept in locals so the second table can reuse them without looking
        // them up again.
        PaymentType type = PaymentType.SIMPLE;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType[type.ordinal()] = 1;
        PaymentType type1 = PaymentType.JKH;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType[type1.ordinal()] = 2;
        PaymentType type2 = PaymentType.TAX_SELF;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType[type2.ordinal()] = 3;
        PaymentType type3 = PaymentType.TAX_OTHER;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType[type3.ordinal()] = 4;
        // The second table is created here, after the first is filled, which is why its final
        // field has no initializer; the language requires it to be assigned exactly once in this
        // block.
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType$ = new int[PaymentType.values().length];
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType$[type.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType$[type1.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType$[type2.ordinal()] = 3;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$model$PaymentType$[type3.ordinal()] = 4;
    }
}
