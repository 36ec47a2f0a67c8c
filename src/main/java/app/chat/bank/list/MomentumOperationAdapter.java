package app.chat.bank.list;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.models.session.TitledList;
import app.chat.bank.tools.extensions.ExtensionsKt;
import app.chat.bank.tools.utils.PreferencesStore;

import java.util.List;

/**
 * Lists payment categories under a section title, showing each one's icon, name and description.
 * Every tap, whatever the category, shows the operation-unavailable dialog instead of opening a
 * screen. Its three fields are filled by the settings component's inject call.
 */
public class MomentumOperationAdapter extends OperationAdapter<MomentumCategory> {

  ScreenState repository;

  TitledList analytics;

  PreferencesStore preferences;

  public MomentumOperationAdapter(List<MomentumCategory> itemList) {
    // This title is what OperationSectionAdapter shows as the section header.
    super(itemList, "Платежи");
    ChatApplication.getInstance().getAppComponent().getSettingsComponent().inject(this);
  }

  @Override
  protected void bindItem(OperationHolder holder, MomentumCategory item, int position) {
    holder.iconView.setImageResource(item.getDrawableId());
    // The name comes from getOperatioName, the getter this enum provides.
    holder.nameView.setText(item.getOperatioName());
    holder.descriptionView.setText(item.getDescription());
  }

  @Override
  void handleItemClick(View view, MomentumCategory item) {
    // The tapped item is ignored; every category leads to the same dialog.
    ExtensionsKt.showOperationUnavailableDialog(view.getContext());
  }
}
