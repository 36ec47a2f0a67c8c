/*
 * Binds WaitingSigningDetailsDialog to its presenter for the Moxy library. When a presenter is
 * needed, the one PresenterFieldBinding creates a new WaitingSigningDetailsPresenter. bind then
 * stores whatever instance Moxy passes into the dialog's presenter field.
 */
package app.chat.bank.ui.dialogs.payment_missions.tab_details;

import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WaitingSigningDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WaitingSigningDetailsDialog$$PresentersBinder extends PresenterBinder<WaitingSigningDetailsDialog> {
    
    @Override
    public List<PresenterField<? super WaitingSigningDetailsDialog>> getPresenterFields() {
        List<PresenterField<? super WaitingSigningDetailsDialog>> fields = new ArrayList<>(1);
        
        fields.add(new PresenterFieldBinding());
        
        return fields;
    }
    
    public class PresenterFieldBinding extends PresenterField<WaitingSigningDetailsDialog> {
        public PresenterFieldBinding() {
            // The string names the dialog field that bind fills in. The class must agree with the
            // cast in bind, or the cast throws ClassCastException.
            super("presenter", null, WaitingSigningDetailsPresenter.class);
        }
        
        @Override
        public void bind(WaitingSigningDetailsDialog target, MvpPresenter presenter) {
            target.presenter = (WaitingSigningDetailsPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(WaitingSigningDetailsDialog delegated) {
            return new WaitingSigningDetailsPresenter();
        }
        
    }
    
}
