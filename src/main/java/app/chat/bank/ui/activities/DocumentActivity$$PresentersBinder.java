/*
 * Lets the Moxy library inject the document screen's presenter. getPresenterFields lists one
 * field; the library uses providePresenter to create a DocumentPresenter and bind to store it in
 * the activity's presenter field.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.DocumentPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DocumentActivity$$PresentersBinder extends PresenterBinder<DocumentActivity> {

    @Override
    public List<PresenterField<? super DocumentActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super DocumentActivity>> presenters = new ArrayList<>(1);
        presenters.add(new DocumentPresenterField());
        return presenters;
    }

    public class DocumentPresenterField extends PresenterField<DocumentActivity> {

        public DocumentPresenterField() {
            // Field registered as "presenter", with no presenter id, of type DocumentPresenter.
            super("presenter", null, DocumentPresenter.class);
        }

        @Override
        public void bind(DocumentActivity target, MvpPresenter presenter) {
            // The cast matches what providePresenter creates.
            target.presenter = (DocumentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DocumentActivity target) {
            return new DocumentPresenter();
        }
    }
}
