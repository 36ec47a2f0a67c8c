/*
 * Moxy binder for RegionDialog that declares one presenter field named "presenter" with a null
 * tag. It supplies a new RegionPresenter and writes it straight into the dialog's package-private
 * field.
 */
package app.chat.bank.ui.dialogs;

import app.chat.bank.presenters.dialogs.RegionPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RegionDialog$$PresentersBinder extends PresenterBinder<RegionDialog> {
    @Override
    public List<PresenterField<? super RegionDialog>> getPresenterFields() {
        List<PresenterField<? super RegionDialog>> presenters = new ArrayList<PresenterField<? super RegionDialog>>(1);

        PresenterField<RegionDialog> presenterField;

        presenterField = new PresenterField<RegionDialog>(
            "presenter",
            null,
            RegionPresenter.class
        )
        {
            @Override
            public void bind(RegionDialog target, MvpPresenter presenter) {
                // This direct assignment depends on the field in RegionDialog not being private.
                target.presenter = (RegionPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(RegionDialog delegated) {
                return new RegionPresenter();
            }
        };
        presenters.add(presenterField);

        return presenters;
    }
}
