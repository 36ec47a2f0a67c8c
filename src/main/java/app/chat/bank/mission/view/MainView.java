/*
 * Adds no methods; MainViewState queues and replays its calls through Moxy.
 */
package app.chat.bank.mission.view;

public interface MainView extends ListBaseView {
}
