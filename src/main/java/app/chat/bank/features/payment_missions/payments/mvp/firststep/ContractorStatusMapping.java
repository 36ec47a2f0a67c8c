/*
 * Holds two int tables indexed by enum ordinal, one for ContractorStatus and one for
 * ContractorSuggestionStatus. Both are filled once in the static initializer when the class loads.
 * Each listed constant gets its own number starting at 1, and any constant left out keeps the
 * array default of 0.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep;

import app.chat.bank.domain.global.model.ContractorStatus;

/**
 * Ordinal lookup tables for switches over contractor and suggestion statuses.
 */
public final class ContractorStatusMapping {
    public static final int[] $SwitchMap$app$chat$bank$domain$global$model$ContractorStatus = new int[ContractorStatus.values().length];
    /**
     * Has no initializer because this final field is assigned in the static block, after the first
     * table has been filled.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$firststep$ContractorSuggestionStatus;

    static {
        // Lookups go through ordinal(), so the slot at ALERT's ordinal holds 3 wherever ALERT sits
        // in the enum. Reordering the constants does not change the results.
        $SwitchMap$app$chat$bank$domain$global$model$ContractorStatus[ContractorStatus.OK.ordinal()] = 1;
        $SwitchMap$app$chat$bank$domain$global$model$ContractorStatus[ContractorStatus.WARNING.ordinal()] = 2;
        $SwitchMap$app$chat$bank$domain$global$model$ContractorStatus[ContractorStatus.ALERT.ordinal()] = 3;
        $SwitchMap$app$chat$bank$domain$global$model$ContractorStatus[ContractorStatus.UNKNOWN.ordinal()] = 4;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$firststep$ContractorSuggestionStatus = new int[ContractorSuggestionStatus.values().length];
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$firststep$ContractorSuggestionStatus[ContractorSuggestionStatus.IN_PROGRESS.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$firststep$ContractorSuggestionStatus[ContractorSuggestionStatus.FOUND.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$payment_missions$payments$mvp$firststep$ContractorSuggestionStatus[ContractorSuggestionStatus.NOT_FOUND.ordinal()] = 3;
    }
}
