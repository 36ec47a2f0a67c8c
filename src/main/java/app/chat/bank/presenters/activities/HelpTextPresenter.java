/*
 * Holds a help text and pushes it to the view when show is called; setText must come first, or the
 * view receives null.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.MessageView;
import app.chat.bank.presenters.BasePresenter;

public class HelpTextPresenter extends BasePresenter<MessageView> {
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public void show() {
        getViewState().setText(text);
    }
}
