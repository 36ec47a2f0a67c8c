/*
 * Shared base for dialog presenters, limiting their views to DialogView types.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.confirmation.DialogView;

public abstract class BaseDialogPresenter<V extends DialogView> extends BasePresenter<V> {

}
