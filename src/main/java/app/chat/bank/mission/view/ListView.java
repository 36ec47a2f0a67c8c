/*
 * Adds nothing to ListBaseView; ListViewState implements it for Moxy.
 */
package app.chat.bank.mission.view;

public interface ListView extends ListBaseView {
}
