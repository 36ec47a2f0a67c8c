/*
 * Lists transfer operations under the section title passed to OperationAdapter and opens the
 * screen matching the tapped operation. Before navigating, each tap with a non-empty current
 * search query appends that query to a search history kept as JSON in preferences under
 * "SEARCH_OPERATION". lastSearch and preferences are filled by injection in the constructor;
 * sourceScreen is passed on to the flow activities that are built through their createIntent
 * factories.
 */
package app.chat.bank.list;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.TransferOperation;
import app.chat.bank.features.correspondence.flow.CorrespondenceActivity;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.features.overnight.flow.OvernightDepositsActivity;
import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderActivity;
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowActivity;
import app.chat.bank.models.labels.Label;
import app.chat.bank.models.labels.LabelList;
import app.chat.bank.models.session.TitledList;
import app.chat.bank.tools.utils.JsonUtils;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.transfers.sbp.SbpPaymentActivity;
import app.chat.bank.ui.activities.cardstandart.CardstandartActivity;
import app.chat.bank.ui.activities.transfers.TransferCardToCardActivity;
import app.chat.bank.ui.activities.transfers.TransferClientActivity;
import app.chat.bank.ui.activities.transfers.TransferOutActivity;
import app.chat.bank.ui.activities.transfers.TransferSberbankActivity;
import app.chat.bank.ui.activities.transfers.TransferYourselfActivity;

import java.util.ArrayList;
import java.util.List;

import feature.flags.runtime.api.FeatureToggles;

public class FullTransferOperationAdapter extends OperationAdapter<TransferOperation> {

  /**
   * Forwarded to the deposit-from-other-bank and in-bank transfer flows when they are opened.
   */
  private final String sourceScreen;

  /**
   * Its title is read as the current search query on each tap, so it must be injected before any
   * click.
   */
  TitledList lastSearch;

  PreferencesStore preferences;

  public FullTransferOperationAdapter(List<TransferOperation> itemList, String sourceScreen) {
    // This title is what OperationSectionAdapter shows as the section header.
    super(itemList, "Переводы");
    this.sourceScreen = sourceScreen;
    // Fills lastSearch and preferences; handleItemClick dereferences both.
    ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
  }

  @Override
  protected void bindItem(OperationHolder holder, TransferOperation item, int position) {
    // Icon, name and description all come straight from the enum constant, with no per-item
    // overrides.
    holder.iconView.setImageResource(item.getDrawableId());
    holder.nameView.setText(item.getOperationName());
    holder.descriptionView.setText(item.getDescription());
  }


  @Override
  void handleItemClick(View view, TransferOperation item) {

    // Append the current search query to the saved search history
    String search = lastSearch.getTitle();
    // A null or empty query skips the history update entirely, and navigation still happens.
    if (search != null && !search.isEmpty()){
      LabelList labelList;
      String json = preferences.getString("SEARCH_OPERATION");
      // With no stored history yet, a new LabelList gets an empty, mutable labels list so the add
      // below works.
      if (json == null || json.isEmpty()) {
        labelList = new LabelList();
        labelList.setLabels(new ArrayList<>());
      } else {
        labelList = JsonUtils.fromJson(json, LabelList.class);
      }
      Label label = new Label(search);
      // Queries are appended without checking for duplicates, so the same query tapped twice is
      // stored twice; for example, two stored labels plus the query "tax" leave three labels, the
      // last one "tax".
      labelList.getLabels().add(label);
      // The whole list is serialised and written back on each tap, replacing the previous value.
      preferences.putString("SEARCH_OPERATION", JsonUtils.toJson(labelList));
    }

    // Operations with no case here are not handled by this switch and only record the search.
    switch (item) {
      case TRANSFER_YOURSELF:
        openActivity(view, TransferYourselfActivity.class);
        break;
      case TRANSFER_CARDSTANDART:
        // With the toggle on, the redesigned flow is opened via its factory with sourceScreen;
        // otherwise the older CardstandartActivity is used.
        if (FeatureToggles.isEnabled(AppFeature.REDESIGNED_DEPOSIT_FROM_OTHER_BANK))
          view.getContext().startActivity(DepositFromOtherBankFlowActivity.createIntent(view.getContext(), sourceScreen));
        else
          openActivity(view, CardstandartActivity.class);
        break;
      case TRANSFER_CARD_TO_CARD:
        openActivity(view, TransferCardToCardActivity.class);
        break;
      case TRANSFER_CLIENT:
        openActivity(view, TransferClientActivity.class);
        break;
      case TRANSFER_SBP:
        openActivity(view, SbpPaymentActivity.class);
        break;
      case TRANSFER_PAYMENT_MISSION:
        openActivity(view, TransferPaymentOrderActivity.class);
        break;
      case TRANSFER_OUT:
        openActivity(view, TransferOutActivity.class);
        break;
      case TRANSFER_SBER:
        openActivity(view, TransferSberbankActivity.class);
        break;
      case TRANSFER_CORPORATE_CLIENT:
        // The third createIntent argument is passed as null here.
        view.getContext().startActivity(TransferInBankFlowActivity.createIntent(view.getContext(), sourceScreen, null));
        break;
      case FREE_MESS:
        openActivity(view, CorrespondenceActivity.class);
        break;
      case OVERNIGHT:
        openActivity(view, OvernightDepositsActivity.class);
        break;
    }
  }
}
