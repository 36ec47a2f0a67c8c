/*
 * Marker subtype of DraftView that declares no operations of its own.
 */
package app.chat.bank.draft;

public interface DraftSignsView extends DraftView {}
