/*
 * Moxy binder for SuffixInfoDialog that exposes a single presenter field called "presenter" with
 * no tag. Each request for a presenter gets a new SuffixInfoPresenter, which is cast and assigned
 * to the dialog's package-private field.
 */
package app.chat.bank.ui.dialogs;

import app.chat.bank.presenters.dialogs.SuffixInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SuffixInfoDialog$$PresentersBinder extends PresenterBinder<SuffixInfoDialog> {
    @Override
    public List<PresenterField<? super SuffixInfoDialog>> getPresenterFields() {
        List<PresenterField<? super SuffixInfoDialog>> presenters = new ArrayList<PresenterField<? super SuffixInfoDialog>>(1);

        PresenterField<SuffixInfoDialog> presenterField;

        presenterField = new PresenterField<SuffixInfoDialog>(
            "presenter",
            null,
            SuffixInfoPresenter.class
        )
        {
            @Override
            public void bind(SuffixInfoDialog target, MvpPresenter presenter) {
                // The unchecked cast relies on Moxy passing back the SuffixInfoPresenter built by
                // providePresenter.
                target.presenter = (SuffixInfoPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(SuffixInfoDialog delegated) {
                return new SuffixInfoPresenter();
            }
        };
        presenters.add(presenterField);

        return presenters;
    }
}
