/*
 * Declares two data-free constants, PAY_CARD_NEW and PAY_CARD, used as card action markers.
 */
package app.chat.bank.enums;

public enum CardStandartActions {
    PAY_CARD_NEW,
    PAY_CARD
}
