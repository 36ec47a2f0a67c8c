/*
 * Binds WasSendToBankDetailsDialog to its presenter for the Moxy library. The single field binding
 * creates a new WasSendToBankDetailsPresenter on request. bind then writes the instance Moxy hands
 * back into the dialog's presenter field.
 */
package app.chat.bank.ui.dialogs.payment_missions.tab_details;

import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WasSendToBankDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WasSendToBankDetailsDialog$$PresentersBinder extends PresenterBinder<WasSendToBankDetailsDialog> {
    
    @Override
    public List<PresenterField<? super WasSendToBankDetailsDialog>> getPresenterFields() {
        List<PresenterField<? super WasSendToBankDetailsDialog>> fields = new ArrayList<>(1);
        
        fields.add(new PresenterFieldBinding());
        
        return fields;
    }
    
    public class PresenterFieldBinding extends PresenterField<WasSendToBankDetailsDialog> {
        public PresenterFieldBinding() {
            // The class passed here has to match the cast in bind, and the name refers to the
            // presenter field that bind assigns.
            super("presenter", null, WasSendToBankDetailsPresenter.class);
        }
        
        @Override
        public void bind(WasSendToBankDetailsDialog target, MvpPresenter presenter) {
            target.presenter = (WasSendToBankDetailsPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(WasSendToBankDetailsDialog delegated) {
            return new WasSendToBankDetailsPresenter();
        }
        
    }
    
}
