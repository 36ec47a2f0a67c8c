/*
 * Gives the folder-choice view a FolderAdapter, built with no arguments, once on first attach; the
 * presenter needs no injected state.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.adapters3.FolderAdapter;
import app.chat.bank.authlist.ChoiceFolderView;

public class ChoiceFolderPresenter extends BasePresenter<ChoiceFolderView> {

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        FolderAdapter adapter = new FolderAdapter();
        getViewState().setAdapter(adapter);
    }
}
