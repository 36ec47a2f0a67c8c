/*
 * Declares the calls the region screen takes: region text, toolbar title, category list adapter, a
 * region-picking dialog and description visibility.
 */
package app.chat.bank.region;

import app.chat.bank.adapters.CategoryAdapter;
import app.chat.bank.view.BankView;
import app.chat.bank.ui.dialogs.RegionDialog;

public interface RegionView extends BankView {

    void setRegionText(String text);

    void setToolbarTitle(String title);

    void setAdapter(CategoryAdapter adapter);

    void showRegionDialog(RegionDialog.OnRegionSelectedListener region);

    void setDescriptionVisibility(int visibility);
}
