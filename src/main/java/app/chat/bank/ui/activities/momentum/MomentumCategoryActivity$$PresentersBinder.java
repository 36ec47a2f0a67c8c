/*
 * Tells Moxy how to create MomentumCategoryActivity's MomentumCategoriesPresenter and how to
 * attach it. getPresenterFields returns one descriptor; providePresenter builds a fresh presenter
 * when Moxy has none stored, and bind casts it and assigns it to the activity's presenter field.
 */
package app.chat.bank.ui.activities.momentum;

import app.chat.bank.presenters.activities.momentum.MomentumCategoriesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class MomentumCategoryActivity$$PresentersBinder extends PresenterBinder<MomentumCategoryActivity> {
    @Override
    public List<PresenterField<? super MomentumCategoryActivity>> getPresenterFields(
    		) {
        List<PresenterField<? super MomentumCategoryActivity>> presenters =
                new ArrayList<PresenterField<? super MomentumCategoryActivity>>(1);
        presenters.add(new MomentumCategoryPresenterField());
        return presenters;
    }

    
    public class MomentumCategoryPresenterField extends PresenterField<MomentumCategoryActivity> {
        public MomentumCategoryPresenterField() {
            // The tag equals the annotated field's name, and the presenter id is left null, so no
            // custom id is used.
            super("presenter", null, MomentumCategoriesPresenter.class);
        }

        @Override
        public void bind(MomentumCategoryActivity target, MvpPresenter presenter) {
            target.presenter = (MomentumCategoriesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MomentumCategoryActivity delegated) {
            // A plain constructor call; the activity passed in is not used to build the presenter.
            return new MomentumCategoriesPresenter();
        }
    }

}
