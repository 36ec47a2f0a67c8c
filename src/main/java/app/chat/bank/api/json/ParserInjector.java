/*
 * Sets an AccountsResponseParser's session dependency directly, through package access to its
 * field.
 */
package app.chat.bank.api.json;

import app.chat.bank.models.session.SessionData;

public final class ParserInjector {

    public static void injectCardService(final AccountsResponseParser parser, final SessionData cardService) {
        parser.cardService = cardService;
    }
}
