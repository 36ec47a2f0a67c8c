/*
 * Extends DialogView with two no-argument, no-result calls for AuthViewState to record.
 */
package app.chat.bank.confirmation;

public interface AuthView extends DialogView {

    void startAuthorizationActivity();

    void startAccessRecoveryActivity();
}
