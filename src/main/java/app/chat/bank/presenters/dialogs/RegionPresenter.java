/*
 * Backs a region picker dialog. On first attach, the view gets a RegionAdapter constructed with
 * this presenter, and selectRegion hands the chosen region back through the view state.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.adapters.RegionAdapter;
import app.chat.bank.enums.Region;
import app.chat.bank.confirmation.RegionView;

public class RegionPresenter extends BaseDialogPresenter<RegionView> {

    /**
     * @param region регион, выбранный пользователем
     *               Возвращает выбранный регион и закрывает диалог.
     */
    public void selectRegion(Region region) {
        // A tap refused by canHandleClick neither reports a region nor closes the dialog.
        if (!canHandleClick()) return;
        getViewState().selectedRegion(region);
        getViewState().closeDialog();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        RegionAdapter adapter = new RegionAdapter(this);
        getViewState().setAdapter(adapter);
    }
}
