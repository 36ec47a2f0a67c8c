/*
 * Shared base for presenters that load a checkable list of statement lines and act on the checked
 * rows. Subclasses supply the request in loadItems, the adapter in createList and the row id in
 * getId. The first view attach triggers loadItems, and successful loads reach showItems. Both
 * onRequestFinished and handleError call resetLoadingState, which sets enabled back on. Subclasses
 * therefore clear enabled before a request and check isEnabled before starting another action.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.chat.bank.payment.missions.adapter.CheckableListAdapter;
import app.chat.bank.models.account.BaseResponse;
import app.chat.bank.models.account.statement.StatementBase;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.mission.view.ListBaseView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePaymentMissionPresenter<V extends ListBaseView, O extends StatementBase> extends BasePresenter<V> {
    /**
     * Gate for menu actions in subclasses: cleared when a request starts and restored by
     * resetLoadingState.
     */
    private boolean enabled = true;
    private CheckableListAdapter itemList;

    public void reload(){
        loadItems();
    }

    void onRequestFinished(BaseResponse response){
        resetLoadingState();
    }

    abstract void loadItems();

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadItems();
    }

    /**
     * Returns null when no adapter exists yet or its items are null, and an empty list when
     * nothing is checked, so callers can tell an unloaded list from an empty selection; each row
     * is cast unchecked to O.
     */
    List<O> getSelectedItems(){
        if( itemList == null){
            return null;
        }
        List<? extends StatementBase> items = itemList.getItems();
        if(items != null) {
            List<O> result = new ArrayList<>();
            for (StatementBase l : items) {
                if (l.isChecked()) {
                    result.add((O) l);
                }
            }
            return result;
        }else{
            return null;
        }
    }

    // Comma-separated ids; callers pass a non-empty list
    String buildIdsString(List<O> selectedItems){
        StringBuilder ids = new StringBuilder();
        for (O l : selectedItems) {
            String id = getId(l);
            ids.append(id).append(",");
        }
        // For ids 7 and 9 the builder holds "7,9," and cutting the last character gives "7,9".
        return ids.substring(0, ids.length() - 1).toString();
    }

    boolean isEnabled() {
        return enabled;
    }

    void dismissDialog(AppCompatDialogFragment dialog){
        if(dialog != null && dialog.isVisible()){
            dialog.dismiss();
        }
    }

    abstract String getId(O data);

    @Override
    public Observable handleError(Throwable throwable) {
        resetLoadingState();
        return super.handleError(throwable);
    }

    private void resetLoadingState(){
        setEnabled(true);
        if(isViewAttached()){
            getViewState().setRefreshing(false);
            getViewState().setProgressLayoutVisibility(View.GONE );
        }
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    abstract CheckableListAdapter createList(List<O> list);

    void showItems(List<O> items){
        if(items != null) {
            // An empty result clears the current adapter's rows in place and shows the description
            // instead of building a new adapter.
            if(items.size() == 0) {
                if(this.itemList != null){
                    this.itemList.getItems().clear();
                    this.itemList.notifyDataSetChanged();
                }
                if(isViewAttached()){
                    getViewState().setVisibilityDescription(View.VISIBLE);
                }
            }else {
                this.itemList = createList(items);
                if (isViewAttached()) {
                    getViewState().setAdapter(this.itemList);
                }
            }
        }
    }
}
