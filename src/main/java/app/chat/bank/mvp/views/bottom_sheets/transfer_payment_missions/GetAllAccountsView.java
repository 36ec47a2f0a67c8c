package app.chat.bank.mvp.views.bottom_sheets.transfer_payment_missions;

import app.chat.bank.adapter.AccountsView;

/**
 * The bottom sheet listing the client's accounts to pick the recipient of a payment order from.
 */
public interface GetAllAccountsView extends AccountsView {
}
