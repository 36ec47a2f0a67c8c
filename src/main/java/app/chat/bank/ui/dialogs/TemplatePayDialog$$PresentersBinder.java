/*
 * Moxy binder for TemplatePayDialog. It lists exactly one presenter field, "presenter", with a
 * null tag. Its provider creates a new TemplatePayPresenter, and bind casts the presenter Moxy
 * hands back and stores it in the dialog's package-private field.
 */
package app.chat.bank.ui.dialogs;

import app.chat.bank.presenters.dialogs.TemplatePayPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TemplatePayDialog$$PresentersBinder extends PresenterBinder<TemplatePayDialog> {
    @Override
    public List<PresenterField<? super TemplatePayDialog>> getPresenterFields() {
        List<PresenterField<? super TemplatePayDialog>> presenters = new ArrayList<PresenterField<? super TemplatePayDialog>>(1);

        PresenterField<TemplatePayDialog> presenterField;

        presenterField = new PresenterField<TemplatePayDialog>(
            "presenter",
            null,
            TemplatePayPresenter.class
        )
        {
            @Override
            public void bind(TemplatePayDialog target, MvpPresenter presenter) {
                target.presenter = (TemplatePayPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(TemplatePayDialog delegated) {
                return new TemplatePayPresenter();
            }
        };
        presenters.add(presenterField);

        return presenters;
    }
}
