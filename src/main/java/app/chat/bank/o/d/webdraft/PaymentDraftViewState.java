/*
 * Keeps a replayable log of calls made on the draft-fields view and passes each call on to every
 * view currently attached, using the Moxy MvpViewState base class. Each interface method builds a
 * small command object that holds its argument, hands it to the inherited viewCommands queue,
 * calls the same method on each view in the inherited views collection, and then notifies the
 * queue again. The nested command classes each carry a tag string and a strategy class. Their
 * apply method re-issues the original view call, so the queue can replay it on a view that
 * attaches later. Every command uses AddToEndStrategy except the toast and error-code commands,
 * which use SkipStrategy.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.presenters.activities.transfers.PaymentMissionDraftPresenter;
import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.ChoicePersonAdapter;
import app.chat.bank.spinner.missions.CurrencyOperationSpinnerAdapter;
import app.chat.bank.spinner.missions.DocumentNumberSpinnerAdapter;
import app.chat.bank.spinner.missions.FolderSpinnerAdapter;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.spinner.missions.PaymentBaseSpinnerAdapter;
import app.chat.bank.spinner.missions.PaymentPriorityAdapter;
import app.chat.bank.spinner.missions.PaymentTypeAdapter;
import app.chat.bank.spinner.missions.PayerStatusAdapter;
import app.chat.bank.spinner.missions.UrgencyPaymentTypeAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

// Records each view call as a command and forwards it to every attached view.
public class PaymentDraftViewState extends MvpViewState<DraftFieldsView> implements DraftFieldsView {
  /**
   * Records a no-argument ShowCountWithoutNdsDialogCommand, whose apply calls clearAmount, so a
   * view that attaches later also has its amount cleared when the queue replays.
   */
  @Override public void clearAmount() {
    ShowCountWithoutNdsDialogCommand command = new ShowCountWithoutNdsDialogCommand();
    // The command goes to the queue before any view is touched, so it is recorded even when no
    // view is attached. Under AddToEndStrategy, this call appends it to the end of the queue.
    viewCommands.beforeApply(command);
    // With no attached view the method returns here and afterApply is skipped. The command that
    // beforeApply already queued stays there and is applied once a view attaches.
    if (hasNotView()) return;
    // Each attached view gets the call directly, in the iteration order of the inherited views
    // collection. Replaying the queue is the base class's job and is not done here.
    for (DraftFieldsView view : views) {
      view.clearAmount();
    }
    // afterApply runs only after every view has been called. AddToEndStrategy leaves the queue
    // unchanged at this step, so the command stays queued for later replay.
    viewCommands.afterApply(command);
  }
  /**
   * Queues a command carrying the int, whose apply calls setMaxLength with the same value.
   * AddToEndStrategy keeps every command, so calls with 10 and then 20 leave both queued, and a
   * newly attached view receives setMaxLength(10) followed by setMaxLength(20).
   */
  @Override public void setMaxLength(int value) {
    SetVisibilityNdsModeContainerCommand command = new SetVisibilityNdsModeContainerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setMaxLength(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextBankNameCommand, whose apply calls setComment with the stored text. The
   * reference is stored as given, so a null text is replayed as null.
   */
  @Override public void setComment(String text) {
    SetTextBankNameCommand command = new SetTextBankNameCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setComment(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records ShowAccountsDialogCommand, whose apply calls hideLoading. The class name and its tag
   * do not mention hideLoading, so find this command by its apply body.
   */
  @Override public void hideLoading() {
    ShowAccountsDialogCommand command = new ShowAccountsDialogCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(command);
  }
  /**
   * Passes the flag through SetEnableAccountFromCommand. The boolean is captured at call time, so
   * replay delivers the value passed here, not any later state.
   */
  @Override public void setFeeVisible(boolean flag) {
    SetEnableAccountFromCommand command = new SetEnableAccountFromCommand(flag);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setFeeVisible(flag);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Stores the text in SetTextOkmtoCommand before dispatch. Each call adds one more command, so
   * replay walks through every earlier name in call order before reaching the latest one.
   */
  @Override public void setRecipientName(String text) {
    SetTextOkmtoCommand command = new SetTextOkmtoCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setRecipientName(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * The amount text travels in SetValidKppSenderCommand. With calls "10" then "15", a view
   * attached afterwards receives "10" first and ends with "15", because replay follows queue
   * order.
   */
  @Override public void setAmountText(String text) {
    SetValidKppSenderCommand command = new SetValidKppSenderCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setAmountText(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextEditNdsCommand, whose apply calls setCurrencyText. Like the other text setters,
   * it queues the string unchanged.
   */
  @Override public void setCurrencyText(String text) {
    SetTextEditNdsCommand command = new SetTextEditNdsCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setCurrencyText(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records ShowNotifyDialogCommand, whose apply calls clearRecipient. It carries no data, so each
   * replayed copy simply repeats the clear.
   */
  @Override public void clearRecipient() {
    ShowNotifyDialogCommand command = new ShowNotifyDialogCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.clearRecipient();
    }
    viewCommands.afterApply(command);
  }
  /**
   * Passes an adapter object through SetAdapterUrgencyPaymentTypeSpinnerCommand. The command keeps
   * the same reference, so any change made to that adapter after this call is what replay hands to
   * a later view.
   */
  @Override public void setClientInfo(UrgencyPaymentTypeAdapter adapter) {
    SetAdapterUrgencyPaymentTypeSpinnerCommand command = new SetAdapterUrgencyPaymentTypeSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setClientInfo(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Wraps the int in SetVisibilityUsualContainerCommand, whose apply calls setIconRes. The int is
   * not checked or changed on the way.
   */
  @Override public void setIconRes(int value) {
    SetVisibilityUsualContainerCommand command = new SetVisibilityUsualContainerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setIconRes(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Wraps the int in SetPositionStatusSpinnerCommand. Its apply calls setTitleRes with the stored
   * value.
   */
  @Override public void setTitleRes(int value) {
    SetPositionStatusSpinnerCommand command = new SetPositionStatusSpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setTitleRes(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Text for setDescription is recorded by SetTextNdsCommand and replayed unchanged.
   */
  @Override public void setDescription(String text) {
    SetTextNdsCommand command = new SetTextNdsCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setDescription(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records CloseAllDialogsCommand, whose apply calls showError. Under AddToEndStrategy this error
   * call stays queued, so a view attached later also receives showError.
   */
  @Override public void showError() {
    CloseAllDialogsCommand command = new CloseAllDialogsCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showError();
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextValueIdentifierCommand, whose apply calls setAccountNumber with the stored
   * text.
   */
  @Override public void setAccountNumber(String text) {
    SetTextValueIdentifierCommand command = new SetTextValueIdentifierCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setAccountNumber(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetPositionPrioritySpinnerCommand, whose apply calls setDayOfMonth. The int passes
   * through unchecked, so any range rules belong to the view.
   */
  @Override public void setDayOfMonth(int value) {
    SetPositionPrioritySpinnerCommand command = new SetPositionPrioritySpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setDayOfMonth(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Passes the presenter's Field value through SmoothScrollToCommand, so the highlight is re-run
   * for each later attach while the command remains queued.
   */
  @Override public void highlightField(PaymentMissionDraftPresenter.Field field) {
    SmoothScrollToCommand command = new SmoothScrollToCommand(field);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.highlightField(field);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetPurposeIdentifierCommand, whose apply calls setStepIndex with the stored int.
   */
  @Override public void setStepIndex(int value) {
    SetPurposeIdentifierCommand command = new SetPurposeIdentifierCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setStepIndex(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetEnableKppReceiverCommand, whose apply calls setEditable. Toggling true then false
   * queues two commands, and a late view ends up not editable after replaying both.
   */
  @Override public void setEditable(boolean flag) {
    SetEnableKppReceiverCommand command = new SetEnableKppReceiverCommand(flag);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setEditable(flag);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetEnableSaveButtonCommand, whose apply calls setSaveEnabled, so a recreated view gets
   * the last enabled state after replaying the earlier ones.
   */
  @Override public void setSaveEnabled(boolean flag) {
    SetEnableSaveButtonCommand command = new SetEnableSaveButtonCommand(flag);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setSaveEnabled(flag);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextKppSenderCommand, whose apply calls setDate with the stored text.
   */
  @Override public void setDate(String text) {
    SetTextKppSenderCommand command = new SetTextKppSenderCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setDate(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records ShowMessageCommand with AddToEndStrategy. Unlike showToastMessage, the message stays
   * queued and is replayed to views that attach later.
   */
  @Override public void showMessage(int value) {
    ShowMessageCommand command = new ShowMessageCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showMessage(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidUinCommand, whose apply calls setReference with the stored text.
   */
  @Override public void setReference(String text) {
    SetValidUinCommand command = new SetValidUinCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setReference(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterChoicePersonSpinnerCommand, whose apply calls showPaymentDetails with the
   * same adapter reference.
   */
  @Override public void showPaymentDetails(ChoicePersonAdapter adapter) {
    SetAdapterChoicePersonSpinnerCommand command = new SetAdapterChoicePersonSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showPaymentDetails(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetStatusSenderAdapterCommand, whose apply calls showTransferOptions with the stored
   * adapter.
   */
  @Override public void showTransferOptions(PayerStatusAdapter adapter) {
    SetStatusSenderAdapterCommand command = new SetStatusSenderAdapterCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showTransferOptions(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidAccountToCommand, whose apply calls setPurpose with the stored text.
   */
  @Override public void setPurpose(String text) {
    SetValidAccountToCommand command = new SetValidAccountToCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setPurpose(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextPurposeCommand, whose apply calls setBankName.
   */
  @Override public void setBankName(String text) {
    SetTextPurposeCommand command = new SetTextPurposeCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setBankName(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityNdsContainerCommand, whose apply calls setProgressPercent. Repeated
   * progress updates all stay queued, so a late view replays each step, for example 10, 50, then
   * 100.
   */
  @Override public void setProgressPercent(int value) {
    SetVisibilityNdsContainerCommand command = new SetVisibilityNdsContainerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setProgressPercent(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterCurrencyOperationCodeSpinnerCommand, whose apply calls showRecipient with
   * the same adapter reference.
   */
  @Override public void showRecipient(CurrencyOperationSpinnerAdapter adapter) {
    SetAdapterCurrencyOperationCodeSpinnerCommand command = new SetAdapterCurrencyOperationCodeSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showRecipient(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityTypePaymentSpinnerCommand, whose apply calls setTabIndex.
   */
  @Override public void setTabIndex(int value) {
    SetVisibilityTypePaymentSpinnerCommand command = new SetVisibilityTypePaymentSpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setTabIndex(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityButtonCountNdsCommand, whose apply calls setItemCount with the stored
   * int.
   */
  @Override public void setItemCount(int value) {
    SetVisibilityButtonCountNdsCommand command = new SetVisibilityButtonCountNdsCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setItemCount(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityInnSenderCommand, whose apply calls setErrorRes with the stored int.
   */
  @Override public void setErrorRes(int value) {
    SetVisibilityInnSenderCommand command = new SetVisibilityInnSenderCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setErrorRes(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterTypeIdentifierSpinnerCommand, which stores the Amount in a field named
   * adapter and calls showAmount with it.
   */
  @Override public void showAmount(Amount adapter) {
    SetAdapterTypeIdentifierSpinnerCommand command = new SetAdapterTypeIdentifierSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showAmount(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetEnableNameSenderCommand, whose apply calls setConfirmEnabled with the stored flag.
   */
  @Override public void setConfirmEnabled(boolean flag) {
    SetEnableNameSenderCommand command = new SetEnableNameSenderCommand(flag);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setConfirmEnabled(flag);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidTaxAgeCommand, whose apply calls setPhone with the stored text.
   */
  @Override public void setPhone(String text) {
    SetValidTaxAgeCommand command = new SetValidTaxAgeCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setPhone(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextAmountCommand, whose apply calls setTitle, not an amount setter.
   */
  @Override public void setTitle(String text) {
    SetTextAmountCommand command = new SetTextAmountCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setTitle(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextAddressReceiverCommand, whose apply calls setSubtitle.
   */
  @Override public void setSubtitle(String text) {
    SetTextAddressReceiverCommand command = new SetTextAddressReceiverCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setSubtitle(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityValueIdentifierCommand, whose apply calls setColor with the stored int.
   */
  @Override public void setColor(int value) {
    SetVisibilityValueIdentifierCommand command = new SetVisibilityValueIdentifierCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setColor(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextKppReceiverCommand, whose apply calls setEmail with the stored text.
   */
  @Override public void setEmail(String text) {
    SetTextKppReceiverCommand command = new SetTextKppReceiverCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setEmail(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetEnableInnSenderCommand, whose apply calls setChecked with the stored flag.
   */
  @Override public void setChecked(boolean flag) {
    SetEnableInnSenderCommand command = new SetEnableInnSenderCommand(flag);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setChecked(flag);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidKppReceiverCommand, whose apply calls setHint.
   */
  @Override public void setHint(String text) {
    SetValidKppReceiverCommand command = new SetValidKppReceiverCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setHint(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityKppSenderCommand, whose apply calls setMinValue. The int is passed as is,
   * with no check against any maximum.
   */
  @Override public void setMinValue(int value) {
    SetVisibilityKppSenderCommand command = new SetVisibilityKppSenderCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setMinValue(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterBasicPaymentSpinnerCommand, whose apply calls showAccount with the stored
   * adapter.
   */
  @Override public void showAccount(PaymentBaseSpinnerAdapter adapter) {
    SetAdapterBasicPaymentSpinnerCommand command = new SetAdapterBasicPaymentSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showAccount(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidAccountFromCommand, whose apply calls setNote.
   */
  @Override public void setNote(String text) {
    SetValidAccountFromCommand command = new SetValidAccountFromCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setNote(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * SetToolbarTitleCommand is one of the few commands whose tag, class name and replayed method
   * all match.
   */
  @Override public void setToolbarTitle(String text) {
    SetToolbarTitleCommand command = new SetToolbarTitleCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setToolbarTitle(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterPaymentPrioritySpinnerCommand, whose apply calls showCurrency with the
   * stored adapter.
   */
  @Override public void showCurrency(PaymentPriorityAdapter adapter) {
    SetAdapterPaymentPrioritySpinnerCommand command = new SetAdapterPaymentPrioritySpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showCurrency(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * The toast command uses SkipStrategy, so the queue does not keep it. Only views attached at
   * this moment see the toast, and it is not replayed later.
   */
  @Override public void showToastMessage(String text) {
    ShowToastMessageCommand command = new ShowToastMessageCommand(text);
    viewCommands.beforeApply(command);
    // With no view attached, the toast is lost: SkipStrategy stored nothing at beforeApply, and
    // this return stops any dispatch.
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showToastMessage(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidBankBicCommand, whose apply calls setIban with the stored text.
   */
  @Override public void setIban(String text) {
    SetValidBankBicCommand command = new SetValidBankBicCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setIban(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetEnableAddressSenderCommand, whose apply calls setAddressSenderEnabled.
   */
  @Override public void setAddressSenderEnabled(boolean flag) {
    SetEnableAddressSenderCommand command = new SetEnableAddressSenderCommand(flag);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setAddressSenderEnabled(flag);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextAccountFromCommand, whose apply calls setBic.
   */
  @Override public void setBic(String text) {
    SetTextAccountFromCommand command = new SetTextAccountFromCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setBic(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidKbkCommand, whose apply calls setCity.
   */
  @Override public void setCity(String text) {
    SetValidKbkCommand command = new SetValidKbkCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setCity(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextNameReceiverCommand, whose apply calls setAddress.
   */
  @Override public void setAddress(String text) {
    SetTextNameReceiverCommand command = new SetTextNameReceiverCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setAddress(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records FinishActivityCommand with AddToEndStrategy. The command stays queued after dispatch,
   * so a view that attaches later also receives onSubmit during replay.
   */
  @Override public void onSubmit() {
    FinishActivityCommand command = new FinishActivityCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.onSubmit();
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidNameReceiverCommand, whose apply calls setCountry.
   */
  @Override public void setCountry(String text) {
    SetValidNameReceiverCommand command = new SetValidNameReceiverCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setCountry(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * StartAuthorizationCommand also uses AddToEndStrategy. Like onSubmit, it is replayed to any
   * view that attaches while it remains in the queue.
   */
  @Override public void startAuthorization() {
    StartAuthorizationCommand command = new StartAuthorizationCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.startAuthorization();
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextAccountBankCommand, whose apply calls setPostalCode.
   */
  @Override public void setPostalCode(String text) {
    SetTextAccountBankCommand command = new SetTextAccountBankCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setPostalCode(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextAccountToCommand, whose apply calls setStreet.
   */
  @Override public void setStreet(String text) {
    SetTextAccountToCommand command = new SetTextAccountToCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setStreet(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidDocumentDateCommand, whose apply calls setRegion.
   */
  @Override public void setRegion(String text) {
    SetValidDocumentDateCommand command = new SetValidDocumentDateCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setRegion(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextDraftNumCommand, whose apply calls setSwiftCode.
   */
  @Override public void setSwiftCode(String text) {
    SetTextDraftNumCommand command = new SetTextDraftNumCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setSwiftCode(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetPositionUrgencyPaymentTypeSpinnerCommand, whose apply calls setMaxValue.
   * setMinValue is queued separately, so the two values reach a late view in the order they were
   * called.
   */
  @Override public void setMaxValue(int value) {
    SetPositionUrgencyPaymentTypeSpinnerCommand command = new SetPositionUrgencyPaymentTypeSpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setMaxValue(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextKbkCommand, whose apply calls setPayerName.
   */
  @Override public void setPayerName(String text) {
    SetTextKbkCommand command = new SetTextKbkCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setPayerName(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextDocumentNumberCommand, whose apply calls setTemplateName.
   */
  @Override public void setTemplateName(String text) {
    SetTextDocumentNumberCommand command = new SetTextDocumentNumberCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setTemplateName(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextTaxAgeCommand, whose apply calls setFooter.
   */
  @Override public void setFooter(String text) {
    SetTextTaxAgeCommand command = new SetTextTaxAgeCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setFooter(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetProgressLayoutVisibilityCommand, whose tag matches this method. Show and hide calls
   * both stay queued, and replay applies them in order, ending with the last.
   */
  @Override public void setProgressLayoutVisibility(int value) {
    SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setProgressLayoutVisibility(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityYearCommand, whose apply calls setScrollPosition.
   */
  @Override public void setScrollPosition(int value) {
    SetVisibilityYearCommand command = new SetVisibilityYearCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setScrollPosition(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetStatusSpinnerVisibilityCommand, whose apply calls setHeight.
   */
  @Override public void setHeight(int value) {
    SetStatusSpinnerVisibilityCommand command = new SetStatusSpinnerVisibilityCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setHeight(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetPositionNdsModeSpinnerCommand, whose apply calls setWidth.
   */
  @Override public void setWidth(int value) {
    SetPositionNdsModeSpinnerCommand command = new SetPositionNdsModeSpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setWidth(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetPositionFolderSpinnerCommand, whose apply calls setPadding.
   */
  @Override public void setPadding(int value) {
    SetPositionFolderSpinnerCommand command = new SetPositionFolderSpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setPadding(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextDocumentDateCommand, whose apply calls setSearchQuery. Each query string stays
   * queued, so typing three queries replays all three.
   */
  @Override public void setSearchQuery(String text) {
    SetTextDocumentDateCommand command = new SetTextDocumentDateCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setSearchQuery(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextDateButtonCommand, whose apply calls setBankCode.
   */
  @Override public void setBankCode(String text) {
    SetTextDateButtonCommand command = new SetTextDateButtonCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setBankCode(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterTypeSpinnerCommand, whose apply calls showFee with the stored adapter.
   */
  @Override public void showFee(PaymentTypeAdapter adapter) {
    SetAdapterTypeSpinnerCommand command = new SetAdapterTypeSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showFee(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetChoicePersonSpinnerVisibilityCommand, whose apply calls setSelectedIndex.
   */
  @Override public void setSelectedIndex(int value) {
    SetChoicePersonSpinnerVisibilityCommand command = new SetChoicePersonSpinnerVisibilityCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setSelectedIndex(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityEditNdsCommand, whose apply calls setColumnCount.
   */
  @Override public void setColumnCount(int value) {
    SetVisibilityEditNdsCommand command = new SetVisibilityEditNdsCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setColumnCount(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextAddressSenderCommand, whose apply calls setLabel.
   */
  @Override public void setLabel(String text) {
    SetTextAddressSenderCommand command = new SetTextAddressSenderCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setLabel(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidInnReceiverCommand, whose apply calls setOrder.
   */
  @Override public void setOrder(String text) {
    SetValidInnReceiverCommand command = new SetValidInnReceiverCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setOrder(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidOktmoCommand, whose apply calls setTag. The similarly named
   * SetTextOkmtoCommand belongs to setRecipientName.
   */
  @Override public void setTag(String text) {
    SetValidOktmoCommand command = new SetValidOktmoCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setTag(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextUinCommand, whose apply calls setIdentifier. SetValidUinCommand is the separate
   * command for setReference.
   */
  @Override public void setIdentifier(String text) {
    SetTextUinCommand command = new SetTextUinCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setIdentifier(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextInnReceiverCommand, whose apply calls setCardNumber.
   */
  @Override public void setCardNumber(String text) {
    SetTextInnReceiverCommand command = new SetTextInnReceiverCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setCardNumber(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetVisibilityMonthCommand, whose apply calls setRetryCount.
   */
  @Override public void setRetryCount(int value) {
    SetVisibilityMonthCommand command = new SetVisibilityMonthCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setRetryCount(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidInnSenderCommand, whose apply calls setStatusText.
   */
  @Override public void setStatusText(String text) {
    SetValidInnSenderCommand command = new SetValidInnSenderCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setStatusText(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterModeNdsSpinnerCommand, whose apply calls showSchedule with the stored
   * adapter.
   */
  @Override public void showSchedule(NdsModeSpinnerAdapter adapter) {
    SetAdapterModeNdsSpinnerCommand command = new SetAdapterModeNdsSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showSchedule(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetEnableUinCommand, whose apply calls setAutoSave.
   */
  @Override public void setAutoSave(boolean flag) {
    SetEnableUinCommand command = new SetEnableUinCommand(flag);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setAutoSave(flag);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetEnableKppSenderCommand, whose apply calls setRequired.
   */
  @Override public void setRequired(boolean flag) {
    SetEnableKppSenderCommand command = new SetEnableKppSenderCommand(flag);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setRequired(flag);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetPositionCurrencyOperationCodeSpinnerCommand, whose apply calls setDelay.
   */
  @Override public void setDelay(int value) {
    SetPositionCurrencyOperationCodeSpinnerCommand command = new SetPositionCurrencyOperationCodeSpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setDelay(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetValidAmountCommand, whose apply calls setPlaceholder. The amount text itself goes
   * through setAmountText instead.
   */
  @Override public void setPlaceholder(String text) {
    SetValidAmountCommand command = new SetValidAmountCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setPlaceholder(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextBicBankCommand, whose apply calls setMessageText.
   */
  @Override public void setMessageText(String text) {
    SetTextBicBankCommand command = new SetTextBicBankCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setMessageText(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetPositionTypeSpinnerCommand, whose apply calls setMaxItems.
   */
  @Override public void setMaxItems(int value) {
    SetPositionTypeSpinnerCommand command = new SetPositionTypeSpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setMaxItems(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetPositionBasicPaymentSpinnerCommand, whose apply calls setAnimationRes.
   */
  @Override public void setAnimationRes(int value) {
    SetPositionBasicPaymentSpinnerCommand command = new SetPositionBasicPaymentSpinnerCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setAnimationRes(value);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextNameSenderCommand, whose apply calls setLinkText.
   */
  @Override public void setLinkText(String text) {
    SetTextNameSenderCommand command = new SetTextNameSenderCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setLinkText(text);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterFolderSpinnerCommand, whose apply calls showLimit with the stored adapter.
   */
  @Override public void showLimit(FolderSpinnerAdapter adapter) {
    SetAdapterFolderSpinnerCommand command = new SetAdapterFolderSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showLimit(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetAdapterDocumentNumberSpinnerCommand, whose apply calls showTemplate with the stored
   * adapter.
   */
  @Override public void showTemplate(DocumentNumberSpinnerAdapter adapter) {
    SetAdapterDocumentNumberSpinnerCommand command = new SetAdapterDocumentNumberSpinnerCommand(adapter);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showTemplate(adapter);
    }
    viewCommands.afterApply(command);
  }
  /**
   * Records SetTextInnSenderCommand, whose apply calls setCaption.
   */
  @Override public void setCaption(String text) {
    SetTextInnSenderCommand command = new SetTextInnSenderCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.setCaption(text);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Replays showMessage with the int captured at call time. The value is not interpreted here.
   */
  public class ShowMessageCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    ShowMessageCommand(int value) {
      // The tag string and the strategy class go to the Moxy base class, and the strategy decides
      // how the queue keeps this command.
      super("showMessage", AddToEndStrategy.class);
      this.value = value;
    }

    /**
     * apply is what the queue calls during replay, so it must re-issue the same view method the
     * outer setter called directly.
     */
    @Override public void apply(DraftFieldsView view) {
      view.showMessage(value);
    }
  }

  /**
   * Holds no data. Each queued copy repeats startAuthorization once on replay.
   */
  public class StartAuthorizationCommand extends ViewCommand<DraftFieldsView> {
    StartAuthorizationCommand() {
      super("startAuthorization", AddToEndStrategy.class);
    }

    @Override public void apply(DraftFieldsView view) {
      view.startAuthorization();
    }
  }

  /**
   * Carries the visibility int and replays setProgressLayoutVisibility with it.
   */
  public class SetProgressLayoutVisibilityCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetProgressLayoutVisibilityCommand(int value) {
      super("setProgressLayoutVisibility", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setProgressLayoutVisibility(value);
    }
  }

  /**
   * Paired with SkipStrategy, so instances are not kept in the queue and apply runs only if the
   * queue itself invokes it.
   */
  public class ShowToastMessageCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    ShowToastMessageCommand(String value) {
      // SkipStrategy is the reason a toast is shown only to views attached at the time of the
      // call.
      super("showToastMessage", SkipStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showToastMessage(value);
    }
  }

  /**
   * Stores the int under a purpose-identifier name, but apply calls setStepIndex.
   */
  public class SetPurposeIdentifierCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPurposeIdentifierCommand(int value) {
      super("setPurposeIdentifier", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setStepIndex(value);
    }
  }

  /**
   * Holds no data, and apply calls onSubmit, not a method named finishActivity.
   */
  public class FinishActivityCommand extends ViewCommand<DraftFieldsView> {
    FinishActivityCommand() {
      super("finishActivity", AddToEndStrategy.class);
    }

    @Override public void apply(DraftFieldsView view) {
      view.onSubmit();
    }
  }

  /**
   * Holds no data, and apply calls showError.
   */
  public class CloseAllDialogsCommand extends ViewCommand<DraftFieldsView> {
    CloseAllDialogsCommand() {
      super("closeAllDialogs", AddToEndStrategy.class);
    }

    @Override public void apply(DraftFieldsView view) {
      view.showError();
    }
  }

  /**
   * Holds no data, and apply calls clearAmount.
   */
  public class ShowCountWithoutNdsDialogCommand extends ViewCommand<DraftFieldsView> {
    ShowCountWithoutNdsDialogCommand() {
      super("showCountWithoutNdsDialog", AddToEndStrategy.class);
    }

    @Override public void apply(DraftFieldsView view) {
      view.clearAmount();
    }
  }

  /**
   * Holds no data, and apply calls hideLoading.
   */
  public class ShowAccountsDialogCommand extends ViewCommand<DraftFieldsView> {
    ShowAccountsDialogCommand() {
      super("showAccountsDialog", AddToEndStrategy.class);
    }

    @Override public void apply(DraftFieldsView view) {
      view.hideLoading();
    }
  }

  /**
   * Holds no data, and apply calls clearRecipient.
   */
  public class ShowNotifyDialogCommand extends ViewCommand<DraftFieldsView> {
    ShowNotifyDialogCommand() {
      super("showNotifyDialog", AddToEndStrategy.class);
    }

    @Override public void apply(DraftFieldsView view) {
      view.clearRecipient();
    }
  }

  /**
   * Keeps the presenter's Field value, and apply calls highlightField with it.
   */
  public class SmoothScrollToCommand extends ViewCommand<DraftFieldsView> {
    public final PaymentMissionDraftPresenter.Field field;
    SmoothScrollToCommand(PaymentMissionDraftPresenter.Field field) {
      super("smoothScrollTo", AddToEndStrategy.class);
      this.field = field;
    }

    @Override public void apply(DraftFieldsView view) {
      view.highlightField(field);
    }
  }

  /**
   * apply calls setRegion with the stored text.
   */
  public class SetValidDocumentDateCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidDocumentDateCommand(String value) {
      super("setValidDocumentDate", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setRegion(value);
    }
  }

  /**
   * apply calls setPhone with the stored text.
   */
  public class SetValidTaxAgeCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidTaxAgeCommand(String value) {
      super("setValidTaxAge", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setPhone(value);
    }
  }

  /**
   * apply calls setTag with the stored text.
   */
  public class SetValidOktmoCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidOktmoCommand(String value) {
      super("setValidOktmo", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setTag(value);
    }
  }

  /**
   * apply calls setReference with the stored text.
   */
  public class SetValidUinCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidUinCommand(String value) {
      super("setValidUin", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setReference(value);
    }
  }

  /**
   * apply calls setCity with the stored text.
   */
  public class SetValidKbkCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidKbkCommand(String value) {
      super("setValidKbk", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setCity(value);
    }
  }

  /**
   * apply calls setPlaceholder with the stored text.
   */
  public class SetValidAmountCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidAmountCommand(String value) {
      super("setValidAmount", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setPlaceholder(value);
    }
  }

  /**
   * apply calls setIban with the stored text.
   */
  public class SetValidBankBicCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidBankBicCommand(String value) {
      super("setValidBankBic", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setIban(value);
    }
  }

  /**
   * apply calls setCountry with the stored text.
   */
  public class SetValidNameReceiverCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidNameReceiverCommand(String value) {
      super("setValidNameReceiver", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setCountry(value);
    }
  }

  /**
   * apply calls setHint with the stored text.
   */
  public class SetValidKppReceiverCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidKppReceiverCommand(String value) {
      super("setValidKppReceiver", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setHint(value);
    }
  }

  /**
   * apply calls setOrder with the stored text.
   */
  public class SetValidInnReceiverCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidInnReceiverCommand(String value) {
      super("setValidInnReceiver", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setOrder(value);
    }
  }

  /**
   * apply calls setPurpose with the stored text.
   */
  public class SetValidAccountToCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidAccountToCommand(String value) {
      super("setValidAccountTo", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setPurpose(value);
    }
  }

  /**
   * apply calls setAmountText with the stored text.
   */
  public class SetValidKppSenderCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidKppSenderCommand(String value) {
      super("setValidKppSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setAmountText(value);
    }
  }

  /**
   * apply calls setStatusText with the stored text.
   */
  public class SetValidInnSenderCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidInnSenderCommand(String value) {
      super("setValidInnSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setStatusText(value);
    }
  }

  /**
   * apply calls setNote with the stored text.
   */
  public class SetValidAccountFromCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetValidAccountFromCommand(String value) {
      super("setValidAccountFrom", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setNote(value);
    }
  }

  /**
   * apply calls setTabIndex with the stored int.
   */
  public class SetVisibilityTypePaymentSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityTypePaymentSpinnerCommand(int value) {
      super("setVisibilityTypePaymentSpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setTabIndex(value);
    }
  }

  /**
   * apply calls setSearchQuery with the stored text.
   */
  public class SetTextDocumentDateCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextDocumentDateCommand(String value) {
      super("setTextDocumentDate", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setSearchQuery(value);
    }
  }

  /**
   * apply calls setTemplateName with the stored text.
   */
  public class SetTextDocumentNumberCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextDocumentNumberCommand(String value) {
      super("setTextDocumentNumber", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setTemplateName(value);
    }
  }

  /**
   * apply calls setFooter with the stored text.
   */
  public class SetTextTaxAgeCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextTaxAgeCommand(String value) {
      super("setTextTaxAge", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setFooter(value);
    }
  }

  /**
   * apply calls setRecipientName with the stored text.
   */
  public class SetTextOkmtoCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextOkmtoCommand(String value) {
      super("setTextOkmto", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setRecipientName(value);
    }
  }

  /**
   * apply calls setPayerName with the stored text.
   */
  public class SetTextKbkCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextKbkCommand(String value) {
      super("setTextKbk", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setPayerName(value);
    }
  }

  /**
   * apply calls setDescription with the stored text.
   */
  public class SetTextNdsCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextNdsCommand(String value) {
      super("setTextNds", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setDescription(value);
    }
  }

  /**
   * apply calls setIdentifier with the stored text.
   */
  public class SetTextUinCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextUinCommand(String value) {
      super("setTextUin", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setIdentifier(value);
    }
  }

  /**
   * apply calls setBankName with the stored text.
   */
  public class SetTextPurposeCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextPurposeCommand(String value) {
      super("setTextPurpose", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setBankName(value);
    }
  }

  /**
   * apply calls setComment with the stored text.
   */
  public class SetTextBankNameCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextBankNameCommand(String value) {
      super("setTextBankName", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setComment(value);
    }
  }

  /**
   * apply calls setTitle with the stored text.
   */
  public class SetTextAmountCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextAmountCommand(String value) {
      super("setTextAmount", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setTitle(value);
    }
  }

  /**
   * apply calls setMessageText with the stored text.
   */
  public class SetTextBicBankCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextBicBankCommand(String value) {
      super("setTextBicBank", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setMessageText(value);
    }
  }

  /**
   * apply calls setSubtitle with the stored text.
   */
  public class SetTextAddressReceiverCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextAddressReceiverCommand(String value) {
      super("setTextAddressReceiver", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setSubtitle(value);
    }
  }

  /**
   * apply calls setAddress with the stored text.
   */
  public class SetTextNameReceiverCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextNameReceiverCommand(String value) {
      super("setTextNameReceiver", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setAddress(value);
    }
  }

  /**
   * apply calls setStreet with the stored text.
   */
  public class SetTextAccountToCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextAccountToCommand(String value) {
      super("setTextAccountTo", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setStreet(value);
    }
  }

  /**
   * apply calls setEmail with the stored text.
   */
  public class SetTextKppReceiverCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextKppReceiverCommand(String value) {
      super("setTextKppReceiver", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setEmail(value);
    }
  }

  /**
   * apply calls setCardNumber with the stored text.
   */
  public class SetTextInnReceiverCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextInnReceiverCommand(String value) {
      super("setTextInnReceiver", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setCardNumber(value);
    }
  }

  /**
   * apply calls setPostalCode with the stored text.
   */
  public class SetTextAccountBankCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextAccountBankCommand(String value) {
      super("setTextAccountBank", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setPostalCode(value);
    }
  }

  /**
   * apply calls setAddressSenderEnabled with the stored flag.
   */
  public class SetEnableAddressSenderCommand extends ViewCommand<DraftFieldsView> {
    public final boolean value;
    SetEnableAddressSenderCommand(boolean value) {
      super("setEnableAddressSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setAddressSenderEnabled(value);
    }
  }

  /**
   * apply calls setLabel with the stored text.
   */
  public class SetTextAddressSenderCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextAddressSenderCommand(String value) {
      super("setTextAddressSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setLabel(value);
    }
  }

  /**
   * apply calls setLinkText with the stored text.
   */
  public class SetTextNameSenderCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextNameSenderCommand(String value) {
      super("setTextNameSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setLinkText(value);
    }
  }

  /**
   * apply calls setDate with the stored text.
   */
  public class SetTextKppSenderCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextKppSenderCommand(String value) {
      super("setTextKppSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setDate(value);
    }
  }

  /**
   * apply calls setCaption with the stored text.
   */
  public class SetTextInnSenderCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextInnSenderCommand(String value) {
      super("setTextInnSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setCaption(value);
    }
  }

  /**
   * apply calls setBic with the stored text.
   */
  public class SetTextAccountFromCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextAccountFromCommand(String value) {
      super("setTextAccountFrom", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setBic(value);
    }
  }

  /**
   * apply calls setItemCount with the stored int.
   */
  public class SetVisibilityButtonCountNdsCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityButtonCountNdsCommand(int value) {
      super("setVisibilityButtonCountNds", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setItemCount(value);
    }
  }

  /**
   * apply calls setCurrencyText with the stored text.
   */
  public class SetTextEditNdsCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextEditNdsCommand(String value) {
      super("setTextEditNds", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setCurrencyText(value);
    }
  }

  /**
   * apply calls setSwiftCode with the stored text.
   */
  public class SetTextDraftNumCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextDraftNumCommand(String value) {
      super("setTextDraftNum", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setSwiftCode(value);
    }
  }

  /**
   * apply calls setColumnCount with the stored int.
   */
  public class SetVisibilityEditNdsCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityEditNdsCommand(int value) {
      super("setVisibilityEditNds", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setColumnCount(value);
    }
  }

  /**
   * apply calls setScrollPosition with the stored int.
   */
  public class SetVisibilityYearCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityYearCommand(int value) {
      super("setVisibilityYear", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setScrollPosition(value);
    }
  }

  /**
   * apply calls setRetryCount with the stored int.
   */
  public class SetVisibilityMonthCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityMonthCommand(int value) {
      super("setVisibilityMonth", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setRetryCount(value);
    }
  }

  /**
   * apply calls setAccountNumber with the stored text.
   */
  public class SetTextValueIdentifierCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextValueIdentifierCommand(String value) {
      super("setTextValueIdentifier", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setAccountNumber(value);
    }
  }

  /**
   * apply calls setColor with the stored int.
   */
  public class SetVisibilityValueIdentifierCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityValueIdentifierCommand(int value) {
      super("setVisibilityValueIdentifier", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setColor(value);
    }
  }

  /**
   * apply calls setMaxLength with the stored int.
   */
  public class SetVisibilityNdsModeContainerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityNdsModeContainerCommand(int value) {
      super("setVisibilityNdsModeContainer", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setMaxLength(value);
    }
  }

  /**
   * apply calls setProgressPercent with the stored int.
   */
  public class SetVisibilityNdsContainerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityNdsContainerCommand(int value) {
      super("setVisibilityNdsContainer", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setProgressPercent(value);
    }
  }

  /**
   * apply calls setIconRes with the stored int.
   */
  public class SetVisibilityUsualContainerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityUsualContainerCommand(int value) {
      super("setVisibilityUsualContainer", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setIconRes(value);
    }
  }

  /**
   * apply calls setMinValue with the stored int.
   */
  public class SetVisibilityKppSenderCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityKppSenderCommand(int value) {
      super("setVisibilityKppSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setMinValue(value);
    }
  }

  /**
   * apply calls setErrorRes with the stored int.
   */
  public class SetVisibilityInnSenderCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetVisibilityInnSenderCommand(int value) {
      super("setVisibilityInnSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setErrorRes(value);
    }
  }

  /**
   * apply calls setSaveEnabled with the stored flag.
   */
  public class SetEnableSaveButtonCommand extends ViewCommand<DraftFieldsView> {
    public final boolean value;
    SetEnableSaveButtonCommand(boolean value) {
      super("setEnableSaveButton", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setSaveEnabled(value);
    }
  }

  /**
   * apply calls setAutoSave with the stored flag.
   */
  public class SetEnableUinCommand extends ViewCommand<DraftFieldsView> {
    public final boolean value;
    SetEnableUinCommand(boolean value) {
      super("setEnableUin", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setAutoSave(value);
    }
  }

  /**
   * apply calls setEditable with the stored flag.
   */
  public class SetEnableKppReceiverCommand extends ViewCommand<DraftFieldsView> {
    public final boolean value;
    SetEnableKppReceiverCommand(boolean value) {
      super("setEnableKppReceiver", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setEditable(value);
    }
  }

  /**
   * apply calls setFeeVisible with the stored flag.
   */
  public class SetEnableAccountFromCommand extends ViewCommand<DraftFieldsView> {
    public final boolean value;
    SetEnableAccountFromCommand(boolean value) {
      super("setEnableAccountFrom", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setFeeVisible(value);
    }
  }

  /**
   * apply calls setConfirmEnabled with the stored flag.
   */
  public class SetEnableNameSenderCommand extends ViewCommand<DraftFieldsView> {
    public final boolean value;
    SetEnableNameSenderCommand(boolean value) {
      super("setEnableNameSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setConfirmEnabled(value);
    }
  }

  /**
   * apply calls setRequired with the stored flag.
   */
  public class SetEnableKppSenderCommand extends ViewCommand<DraftFieldsView> {
    public final boolean value;
    SetEnableKppSenderCommand(boolean value) {
      super("setEnableKppSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setRequired(value);
    }
  }

  /**
   * apply calls setChecked with the stored flag.
   */
  public class SetEnableInnSenderCommand extends ViewCommand<DraftFieldsView> {
    public final boolean value;
    SetEnableInnSenderCommand(boolean value) {
      super("setEnableInnSender", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setChecked(value);
    }
  }

  /**
   * apply calls setHeight with the stored int.
   */
  public class SetStatusSpinnerVisibilityCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetStatusSpinnerVisibilityCommand(int value) {
      super("setStatusSpinnerVisibility", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setHeight(value);
    }
  }

  /**
   * apply calls setSelectedIndex with the stored int.
   */
  public class SetChoicePersonSpinnerVisibilityCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetChoicePersonSpinnerVisibilityCommand(int value) {
      super("setChoicePersonSpinnerVisibility", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setSelectedIndex(value);
    }
  }

  /**
   * apply calls setBankCode with the stored text.
   */
  public class SetTextDateButtonCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetTextDateButtonCommand(String value) {
      super("setTextDateButton", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setBankCode(value);
    }
  }

  /**
   * apply calls setPadding with the stored int.
   */
  public class SetPositionFolderSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPositionFolderSpinnerCommand(int value) {
      super("setPositionFolderSpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setPadding(value);
    }
  }

  /**
   * apply calls setMaxValue with the stored int.
   */
  public class SetPositionUrgencyPaymentTypeSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPositionUrgencyPaymentTypeSpinnerCommand(int value) {
      super("setPositionUrgencyPaymentTypeSpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setMaxValue(value);
    }
  }

  /**
   * apply calls setAnimationRes with the stored int.
   */
  public class SetPositionBasicPaymentSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPositionBasicPaymentSpinnerCommand(int value) {
      super("setPositionBasicPaymentSpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setAnimationRes(value);
    }
  }

  /**
   * apply calls setDelay with the stored int.
   */
  public class SetPositionCurrencyOperationCodeSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPositionCurrencyOperationCodeSpinnerCommand(int value) {
      super("setPositionCurrencyOperationCodeSpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setDelay(value);
    }
  }

  /**
   * apply calls setTitleRes with the stored int.
   */
  public class SetPositionStatusSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPositionStatusSpinnerCommand(int value) {
      super("setPositionStatusSpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setTitleRes(value);
    }
  }

  /**
   * apply calls setWidth with the stored int.
   */
  public class SetPositionNdsModeSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPositionNdsModeSpinnerCommand(int value) {
      super("setPositionNdsModeSpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setWidth(value);
    }
  }

  /**
   * apply calls setMaxItems with the stored int.
   */
  public class SetPositionTypeSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPositionTypeSpinnerCommand(int value) {
      super("setPositionTypeSpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setMaxItems(value);
    }
  }

  /**
   * apply calls setDayOfMonth with the stored int.
   */
  public class SetPositionPrioritySpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final int value;
    SetPositionPrioritySpinnerCommand(int value) {
      super("setPositionPrioritySpinner", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setDayOfMonth(value);
    }
  }

  /**
   * Holds the adapter reference as passed, with no copy, and apply calls showRecipient with it.
   */
  public class SetAdapterCurrencyOperationCodeSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final CurrencyOperationSpinnerAdapter adapter;
    SetAdapterCurrencyOperationCodeSpinnerCommand(CurrencyOperationSpinnerAdapter adapter) {
      super("setAdapterCurrencyOperationCodeSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showRecipient(adapter);
    }
  }

  /**
   * apply calls showSchedule with the stored adapter.
   */
  public class SetAdapterModeNdsSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final NdsModeSpinnerAdapter adapter;
    SetAdapterModeNdsSpinnerCommand(NdsModeSpinnerAdapter adapter) {
      super("setAdapterModeNdsSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showSchedule(adapter);
    }
  }

  /**
   * The field named adapter holds an Amount, and apply calls showAmount with it.
   */
  public class SetAdapterTypeIdentifierSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final Amount adapter;
    SetAdapterTypeIdentifierSpinnerCommand(Amount adapter) {
      super("setAdapterTypeIdentifierSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showAmount(adapter);
    }
  }

  /**
   * apply calls showTemplate with the stored adapter.
   */
  public class SetAdapterDocumentNumberSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final DocumentNumberSpinnerAdapter adapter;
    SetAdapterDocumentNumberSpinnerCommand(DocumentNumberSpinnerAdapter adapter) {
      super("setAdapterDocumentNumberSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showTemplate(adapter);
    }
  }

  /**
   * apply calls showAccount with the stored adapter.
   */
  public class SetAdapterBasicPaymentSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final PaymentBaseSpinnerAdapter adapter;
    SetAdapterBasicPaymentSpinnerCommand(PaymentBaseSpinnerAdapter adapter) {
      super("setAdapterBasicPaymentSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showAccount(adapter);
    }
  }

  /**
   * apply calls showCurrency with the stored adapter.
   */
  public class SetAdapterPaymentPrioritySpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final PaymentPriorityAdapter adapter;
    SetAdapterPaymentPrioritySpinnerCommand(PaymentPriorityAdapter adapter) {
      super("setAdapterPaymentPrioritySpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showCurrency(adapter);
    }
  }

  /**
   * apply calls showTransferOptions with the stored adapter.
   */
  public class SetStatusSenderAdapterCommand extends ViewCommand<DraftFieldsView> {
    public final PayerStatusAdapter adapter;
    SetStatusSenderAdapterCommand(PayerStatusAdapter adapter) {
      super("setStatusSenderAdapter", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showTransferOptions(adapter);
    }
  }

  /**
   * apply calls setClientInfo with the stored adapter.
   */
  public class SetAdapterUrgencyPaymentTypeSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final UrgencyPaymentTypeAdapter adapter;
    SetAdapterUrgencyPaymentTypeSpinnerCommand(UrgencyPaymentTypeAdapter adapter) {
      // The tag string is passed to the base class exactly as written, and AddToEndStrategy
      // decides how the queue keeps the command.
      super("setAdapterUrgencyPaymentTypeSpinnerSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setClientInfo(adapter);
    }
  }

  /**
   * apply calls showPaymentDetails with the stored adapter.
   */
  public class SetAdapterChoicePersonSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final ChoicePersonAdapter adapter;
    SetAdapterChoicePersonSpinnerCommand(ChoicePersonAdapter adapter) {
      super("setAdapterChoicePersonSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showPaymentDetails(adapter);
    }
  }

  /**
   * apply calls showFee with the stored adapter.
   */
  public class SetAdapterTypeSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final PaymentTypeAdapter adapter;
    SetAdapterTypeSpinnerCommand(PaymentTypeAdapter adapter) {
      super("setAdapterTypeSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showFee(adapter);
    }
  }

  /**
   * apply calls showLimit with the stored adapter.
   */
  public class SetAdapterFolderSpinnerCommand extends ViewCommand<DraftFieldsView> {
    public final FolderSpinnerAdapter adapter;
    SetAdapterFolderSpinnerCommand(FolderSpinnerAdapter adapter) {
      super("setAdapterFolderSpinner", AddToEndStrategy.class);
      this.adapter = adapter;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showLimit(adapter);
    }
  }

  /**
   * Stores the toolbar text and replays setToolbarTitle with it.
   */
  public class SetToolbarTitleCommand extends ViewCommand<DraftFieldsView> {
    public final String value;
    SetToolbarTitleCommand(String value) {
      super("setToolbarTitle", AddToEndStrategy.class);
      this.value = value;
    }

    @Override public void apply(DraftFieldsView view) {
      view.setToolbarTitle(value);
    }
  }

  /**
   * Like the toast, the error code goes through a SkipStrategy command, so it reaches only the
   * views attached right now and is never replayed.
   */
  @Override public void showErrorCode(int errorCode) {
    ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
    viewCommands.beforeApply(command);
    // When no view is attached, the error code is dropped here, because the skipped command was
    // never stored in the queue.
    if (hasNotView()) return;
    for (DraftFieldsView view : views) {
      view.showErrorCode(errorCode);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Keeps the int error code for apply. The code is not interpreted here and goes straight back to
   * showErrorCode.
   */
  public class ShowErrorCodeCommand extends ViewCommand<DraftFieldsView> {
    public final int errorCode;
    ShowErrorCodeCommand(int errorCode) {
      // SkipStrategy makes this command dispatch-only: it is kept neither at beforeApply nor at
      // afterApply.
      super("showErrorCode", SkipStrategy.class);
      this.errorCode = errorCode;
    }

    @Override public void apply(DraftFieldsView view) {
      view.showErrorCode(errorCode);
    }
  }
}
