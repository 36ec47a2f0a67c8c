/*
 * Shows a short list of transfer operations and opens the screen matching the tapped one. Unlike
 * the full version, it records no search history, and card-to-card is shown under a different
 * label and sent to the same destination as the cardstandart transfer. sourceScreen is passed to
 * the flow activities that are built through createIntent.
 */
package app.chat.bank.list;

import android.view.View;

import app.chat.bank.enums.TransferOperation;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowActivity;
import app.chat.bank.ui.activities.cardstandart.CardstandartActivity;
import app.chat.bank.ui.activities.transfers.TransferYourselfActivity;

import java.util.List;

import ru.diftechsvc.R;
import feature.flags.runtime.api.FeatureToggles;

public class TransferOperationAdapter extends OperationAdapter<TransferOperation> {

  private final String sourceScreen;

  public TransferOperationAdapter(List<TransferOperation> itemList, String sourceScreen) {
    // Uses the same section title as FullTransferOperationAdapter.
    super(itemList, "Переводы");
    this.sourceScreen = sourceScreen;
  }

  @Override
  protected void bindItem(OperationHolder holder, TransferOperation item, int position) {
    holder.iconView.setImageResource(item.getDrawableId());
    // Only the card-to-card entry swaps its enum name for R.string.redemption; its icon and
    // description are still taken from the enum.
    if (item == TransferOperation.TRANSFER_CARD_TO_CARD) {
      holder.nameView.setText(R.string.redemption);
    } else {
      holder.nameView.setText(item.getOperationName());
    }
    holder.descriptionView.setText(item.getDescription());
  }

  @Override
  void handleItemClick(View view, TransferOperation item) {
    // Only four operations are handled; any other tapped operation does nothing.
    switch (item) {
      case TRANSFER_YOURSELF:
        openActivity(view, TransferYourselfActivity.class);
        break;
      case TRANSFER_CARD_TO_CARD:
      // Both cases fall through to one branch, so card-to-card opens the same flow as
      // cardstandart.
      case TRANSFER_CARDSTANDART:
        // With the toggle on, the redesigned flow is opened with sourceScreen; otherwise
        // CardstandartActivity opens with no extras.
        if (FeatureToggles.isEnabled(AppFeature.REDESIGNED_DEPOSIT_FROM_OTHER_BANK))
          view.getContext().startActivity(DepositFromOtherBankFlowActivity.createIntent(view.getContext(), sourceScreen));
        else
          openActivity(view, CardstandartActivity.class);
        break;
      case TRANSFER_CORPORATE_CLIENT:
        // The third createIntent argument is passed as null here.
        view.getContext().startActivity(TransferInBankFlowActivity.createIntent(view.getContext(), sourceScreen, null));
        break;
    }
  }
}
