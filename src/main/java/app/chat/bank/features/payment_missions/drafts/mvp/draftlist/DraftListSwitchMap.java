/*
 * Holds two ordinal-indexed lookup tables, both filled in one static block when the class is first
 * used. One covers the details-dialog action types, numbered 1 to 13 from SIGN_LIST to REPEAT; the
 * other covers the fragment's operation result, SUCCESS 1 and ERROR 2. A lookup takes a constant's
 * ordinal and returns the number assigned to it in that block.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist;

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details.PaymentOrdersDetailsActionType;

// Maps enum ordinals to the case indices used by switch statements.
public final class DraftListSwitchMap {
    /**
     * Sized to the whole action enum, so any action constant not assigned below keeps the default
     * value 0.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType = new int[PaymentOrdersDetailsActionType.values().length];
    /**
     * Blank final: the static block must assign it exactly once, which it does after the action
     * table is filled.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$PaymentMissionDraftsFragment$OperationDraftsResult;

    static {
        // Numbers follow the order of these assignments, not the enum's declaration order; for
        // example DUPLICATE maps to 10 whatever its ordinal is.
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.SIGN_LIST.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.BANK_STATUS.ordinal()] = 2;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.COMMENT.ordinal()] = 3;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.PAYER.ordinal()] = 4;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.RECIPIENT.ordinal()] = 5;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.EDIT.ordinal()] = 6;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.DOCUMENT_SHARE.ordinal()] = 7;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.REMOVE.ordinal()] = 8;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.CREATE_DRAFT.ordinal()] = 9;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.DUPLICATE.ordinal()] = 10;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.SIGN_SEND.ordinal()] = 11;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.REJECT.ordinal()] = 12;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$dialog$details$PaymentOrdersDetailsActionType[PaymentOrdersDetailsActionType.REPEAT.ordinal()] = 13;
        // Created here because the field is a blank final; the array must exist before the two
        // writes below, or they would throw a NullPointerException.
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$PaymentMissionDraftsFragment$OperationDraftsResult = new int[PaymentMissionDraftsFragment.OperationDraftsResult.values().length];
        // Any result constant other than these two would read 0 from this table.
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$PaymentMissionDraftsFragment$OperationDraftsResult[PaymentMissionDraftsFragment.OperationDraftsResult.SUCCESS.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$payment_missions$drafts$mvp$draftlist$PaymentMissionDraftsFragment$OperationDraftsResult[PaymentMissionDraftsFragment.OperationDraftsResult.ERROR.ordinal()] = 2;
    }
}
