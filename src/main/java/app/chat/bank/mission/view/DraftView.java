/*
 * Extends ListBaseView with a single call taking a mission id string.
 */
package app.chat.bank.mission.view;

public interface DraftView extends ListBaseView {
    void startPaymentMissionDraftActivity(String missionId);
}
