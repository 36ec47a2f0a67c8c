/*
 * Extends DialogView with one extra call that receives a button's text.
 */
package app.chat.bank.confirmation;

public interface ButtonView extends DialogView {

    void setButtonText(String text);
}
