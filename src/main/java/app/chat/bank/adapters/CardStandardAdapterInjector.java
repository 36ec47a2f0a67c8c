/*
 * Assigns the session-state field of a CardStandardAdapter from outside the class. This is the
 * same field the constructor's injection fills.
 */
package app.chat.bank.adapters;

import app.chat.bank.managers.SessionState;

public final class CardStandardAdapterInjector {
    public static void injectCardManager(CardStandardAdapter cardStandardAdapter, SessionState state) {
        cardStandardAdapter.cardManager = state;
    }
}
