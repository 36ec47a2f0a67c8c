/*
 * Supplies HalvaGraphActivity's presenter to Moxy. It lists one field descriptor whose
 * providePresenter creates a HalvaGraphPresenter and whose bind stores that presenter in the
 * activity.
 */
package app.chat.bank.ui.activities.credit.graph;

import app.chat.bank.presenters.activities.credit.graph.HalvaGraphPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HalvaGraphActivity$$PresentersBinder extends PresenterBinder<HalvaGraphActivity> {

    @Override
    public List<PresenterField<? super HalvaGraphActivity>> getPresenterFields() {
        // The capacity of 1 matches the single @InjectPresenter field declared by the activity.
        List<PresenterField<? super HalvaGraphActivity>> list = new ArrayList<>(1);
        list.add(new HalvaGraphPresenterField());
        return list;
    }

    public class HalvaGraphPresenterField extends PresenterField<HalvaGraphActivity> {
        public HalvaGraphPresenterField() {
            // The tag "presenter" names the field, and the class gives the presenter type for this
            // field.
            super("presenter", null, HalvaGraphPresenter.class);
        }

        @Override
        public void bind(HalvaGraphActivity target,
                         MvpPresenter presenter) { target.presenter = (HalvaGraphPresenter)presenter; }

        @Override
        public MvpPresenter<?> providePresenter(HalvaGraphActivity target){
            // Does not read the target, and returns a newly built presenter each time it is
            // called.
            return new HalvaGraphPresenter();
        }
    }

}
