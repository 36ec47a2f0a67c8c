/*
 * Static setter that writes a PaymentDraft straight into a RequisitesLoader's package-private
 * requisitesSource field.
 */
package app.chat.bank.products.detail.credit.halva;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class RequisitesLoaderInjector {
    public static void setRequisites(HalvaProductsPresenter.RequisitesLoader target, PaymentDraft arg) {
        target.requisitesSource = arg;
    }
}
