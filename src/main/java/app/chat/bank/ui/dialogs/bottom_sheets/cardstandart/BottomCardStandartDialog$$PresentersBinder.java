/*
 * Moxy presenter binder for BottomCardStandartDialog. It returns a list containing one
 * PresenterField named "presenter", with no tag. When asked, it provides a new
 * BottomCardStandartPresenter. bind assigns the presenter to the dialog's field after casting it,
 * so the dialog's presenter field must stay non-private.
 */
package app.chat.bank.ui.dialogs.bottom_sheets.cardstandart;

import app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart.BottomCardStandartPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class BottomCardStandartDialog$$PresentersBinder extends PresenterBinder<BottomCardStandartDialog> {
    @Override
    public List<PresenterField<? super BottomCardStandartDialog>> getPresenterFields() {
        List<PresenterField<? super BottomCardStandartDialog>> presenters = new ArrayList<PresenterField<? super BottomCardStandartDialog>>(1);

        PresenterField<BottomCardStandartDialog> presenterField;

        presenterField = new PresenterField<BottomCardStandartDialog>(
            "presenter",
            null,
            BottomCardStandartPresenter.class
        )
        {
            @Override
            public void bind(BottomCardStandartDialog target, MvpPresenter presenter) {
                target.presenter = (BottomCardStandartPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(BottomCardStandartDialog delegated) {
                return new BottomCardStandartPresenter();
            }
        };
        presenters.add(presenterField);

        return presenters;
    }
}
