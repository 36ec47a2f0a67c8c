/*
 * Moxy presenter binder for DepartmentListFragment. getPresenterFields reports one field, so Moxy
 * creates a DepartmentListPresenter through providePresenter and hands it to the fragment through
 * bind. The fragment's presenter field is written directly, so it must stay non-private and in the
 * same package.
 */
package app.chat.bank.departments.mvp.list;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

@SuppressWarnings("unchecked")
public class DepartmentListFragment$$PresentersBinder extends PresenterBinder<DepartmentListFragment> {
    @Override
    public List<PresenterField<? super DepartmentListFragment>> getPresenterFields() {
        List<PresenterField<? super DepartmentListFragment>> presenters = new ArrayList<>(1);

        PresenterField<? super DepartmentListFragment> presenterField;

        presenterField = new PresenterFieldBinding();
        presenters.add(presenterField);

        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<DepartmentListFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, DepartmentListPresenter.class);
        }

        @Override
        public void bind(DepartmentListFragment target, MvpPresenter presenter) {
            target.presenter = (DepartmentListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DepartmentListFragment target) {
            // Each call builds a fresh presenter, and that presenter's constructor pulls its
            // dependencies from the application component.
            return new DepartmentListPresenter();
        }
    }
}
