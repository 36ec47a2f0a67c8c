/*
 * Dialog view contract that adds a startChat call to DialogView.
 */
package app.chat.bank.confirmation;

public interface ChatView extends DialogView {
    void startChat();
}
