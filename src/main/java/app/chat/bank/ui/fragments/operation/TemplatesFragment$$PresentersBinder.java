/*
 * Connects TemplatesFragment to its presenter for Moxy. getPresenterFields reports the single
 * presenter field. providePresenter builds a new TemplatesPresenter when Moxy needs one, and bind
 * then writes the instance into the fragment.
 */
package app.chat.bank.ui.fragments.operation;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.fragments.operation.TemplatesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TemplatesFragment$$PresentersBinder extends PresenterBinder<TemplatesFragment> {
    @Override
    public List<PresenterField<? super TemplatesFragment>> getPresenterFields() {
        List<PresenterField<? super TemplatesFragment>> list = new ArrayList<>(1);
        list.add(new TemplatesPresenterBinding());
        return list;
    }

    /**
     * Presenter field binder
     */
    @SuppressWarnings("ALL")
    public class TemplatesPresenterBinding extends PresenterField<TemplatesFragment> {
        public TemplatesPresenterBinding() {
            // Registers the field under the tag "presenter", with no explicit presenter id and
            // TemplatesPresenter as its type.
            super("presenter", null, TemplatesPresenter.class);
        }

        @Override
        public void bind(@NonNull TemplatesFragment target, @NonNull MvpPresenter presenter) {
            // Plain field assignment from this separate class compiles only because
            // TemplatesFragment.presenter is package-private and both classes share a package.
            target.presenter = (TemplatesPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull TemplatesFragment target) {
            return new TemplatesPresenter();
        }
    }
}
