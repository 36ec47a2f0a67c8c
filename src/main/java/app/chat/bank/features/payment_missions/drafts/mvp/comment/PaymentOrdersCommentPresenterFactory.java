/*
 * Implements the presenter's own Factory interface: callers pass the seven screen values (account,
 * order id, two texts, amount and two flags), and create appends a DraftRepository taken from the
 * provider on each call.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.comment;

import app.chat.bank.features.payment_missions.drafts.domain.DraftRepository;
import javax.inject.Provider;

public final class PaymentOrdersCommentPresenterFactory implements PaymentOrdersCommentPresenter.Factory {

    private final Provider<DraftRepository> domainProvider;

    public PaymentOrdersCommentPresenterFactory(Provider<DraftRepository> domainProvider) {
        this.domainProvider = domainProvider;
    }

    @Override
    public PaymentOrdersCommentPresenter create(String accountNumber, String orderId, String orderCommentText, String comment, double orderAmount, boolean isImport, boolean withSignAndConfirm) {
        return new PaymentOrdersCommentPresenter(accountNumber, orderId, orderCommentText, comment, orderAmount, isImport, withSignAndConfirm, domainProvider.get());
    }
}
