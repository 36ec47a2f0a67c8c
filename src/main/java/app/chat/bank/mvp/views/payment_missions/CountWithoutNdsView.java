package app.chat.bank.mvp.views.payment_missions;

import app.chat.bank.authlist.DialogView;

/**
 * The dialog that takes an amount without VAT for the legacy payment-order form.
 */
public interface CountWithoutNdsView extends DialogView {
}
