/*
 * Moxy view state for the SBP QR operation screen: each view method is recorded as a command in
 * viewCommands, sent to every attached view, and replayed to views that attach later. Each method
 * builds its command and calls beforeApply so the queue is updated even with no view attached. It
 * then returns early when hasNotView is true; otherwise it calls the same method on every view and
 * then calls afterApply. All commands use AddToEndSingleStrategy, so the queue holds at most one
 * entry per command class, the latest, at its end. Command class names do not always match the
 * view method they replay; the apply body decides what runs.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation;

import android.text.Spannable;

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus;
import app.chat.bank.features.sbp_by_qr.enums.QrType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SbpQrOperationViewState extends MvpViewState<SbpQrOperationView> implements
    SbpQrOperationView {

  /**
   * Recorded as a ShowLoaderCommand, a different class from the HideLoaderCommand used by
   * showErrorState, so both can sit in the queue and replay follows the order of the latest calls:
   * content, error, content again leaves the queue as error then content, so a newly attached view
   * ends in the content state.
   */
  @Override public void showContentState() {
    ShowLoaderCommand command = new ShowLoaderCommand();
    // Placed before the hasNotView check so the command is kept even while no view is attached;
    // moving it below the return would drop updates made while the screen is detached.
    viewCommands.beforeApply(command);

    // Returning here skips both the loop and afterApply; the queued command is what a later
    // attached view receives.
    if (hasNotView()) return;

    // views holds the currently attached views; each gets the call directly, in addition to the
    // queued copy used for later replay.
    for (SbpQrOperationView view : views) {
      view.showContentState();
    }

    viewCommands.afterApply(command);
  }

  /**
   * status and qrType travel in one ShowStatusCommand, so a later call replaces both together and
   * replay never pairs a status from one call with a type from another.
   */
  @Override public void setStatus(SbpQrStatus status, QrType qrType) {
    ShowStatusCommand command = new ShowStatusCommand(status, qrType);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setStatus(status, qrType);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Each new name replaces the earlier ShowOrgNameCommand, so only the most recent organization
   * name is replayed.
   */
  @Override public void setOrganizationName(String orgName) {
    ShowOrgNameCommand command = new ShowOrgNameCommand(orgName);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setOrganizationName(orgName);
    }

    viewCommands.afterApply(command);
  }

  @Override public void setErrorVisible(boolean isError) {
    ShowErrorCommand command = new ShowErrorCommand(isError);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setErrorVisible(isError);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Queues HideTypeQrCommand while setTypeTitle queues ShowTypeQrCommand; as different classes
   * both stay in the queue, and replay runs them in the order of their latest calls.
   */
  @Override public void showReturnHeader() {
    HideTypeQrCommand command = new HideTypeQrCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showReturnHeader();
    }

    viewCommands.afterApply(command);
  }

  /**
   * The text is kept in a ShowCommentCommand under the field name comment and replayed through
   * setDescription.
   */
  @Override public void setDescription(String description) {
    ShowCommentCommand command = new ShowCommentCommand(description);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setDescription(description);
    }

    viewCommands.afterApply(command);
  }

  @Override public void setReturnTitle(String returnTitle) {
    ShowReturnInformationCommand command = new ShowReturnInformationCommand(returnTitle);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setReturnTitle(returnTitle);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Replaces any earlier ShowPayerBankCommand, so a new view sees only the last bank name passed
   * in.
   */
  @Override public void setBankName(String payerBankName) {
    ShowPayerBankCommand command = new ShowPayerBankCommand(payerBankName);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setBankName(payerBankName);
    }

    viewCommands.afterApply(command);
  }

  /**
   * ShowActionConfirmDialogCommand and the CloseActionConfirmDialogCommand queued by hideProgress
   * are different classes, so both persist: show then hide queues show, close; a second show moves
   * it to the end, giving close, show.
   */
  @Override public void showActionConfirmation() {
    ShowActionConfirmDialogCommand command = new ShowActionConfirmDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showActionConfirmation();
    }

    viewCommands.afterApply(command);
  }

  @Override public void setReturnEnabled(boolean isEnabled) {
    ShowReturnButtonCommand command = new ShowReturnButtonCommand(isEnabled);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setReturnEnabled(isEnabled);
    }

    viewCommands.afterApply(command);
  }

  @Override public void hideProgress() {
    CloseActionConfirmDialogCommand command = new CloseActionConfirmDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  /**
   * The argument is stored as payerPhoneNumber in ShowPayerPhoneNumberCommand, and replay passes
   * it back to setReference unchanged.
   */
  @Override public void setReference(String payerPhoneNumber) {
    ShowPayerPhoneNumberCommand command = new ShowPayerPhoneNumberCommand(payerPhoneNumber);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setReference(payerPhoneNumber);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showErrorState() {
    HideLoaderCommand command = new HideLoaderCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showErrorState();
    }

    viewCommands.afterApply(command);
  }

  /**
   * The value is kept in ShowInnCommand's inn field and replayed through setSenderName.
   */
  @Override public void setSenderName(String inn) {
    ShowInnCommand command = new ShowInnCommand(inn);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setSenderName(inn);
    }

    viewCommands.afterApply(command);
  }

  @Override public void setDateTime(String date) {
    ShowDateCommand command = new ShowDateCommand(date);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setDateTime(date);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Both arguments go into one ShowAmountCommand; the Spannable is stored by reference, so if the
   * caller later changes that same object, replay shows the changed content.
   */
  @Override public void setAmountText(Spannable amount, String amountText) {
    ShowAmountCommand command = new ShowAmountCommand(amount, amountText);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setAmountText(amount, amountText);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Recorded as UpdateSignButtonStateCommand; a call with false replaces an earlier true, so
   * replay restores the last flag passed.
   */
  @Override public void setProgressVisible(boolean isSignEnabled) {
    UpdateSignButtonStateCommand command = new UpdateSignButtonStateCommand(isSignEnabled);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setProgressVisible(isSignEnabled);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Stored in ShowAccountNumberCommand and replayed through setCardNumber with the same string.
   */
  @Override public void setCardNumber(String accountNumber) {
    ShowAccountNumberCommand command = new ShowAccountNumberCommand(accountNumber);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setCardNumber(accountNumber);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Only the latest operation number is kept in the queue and replayed.
   */
  @Override public void setOperationNumber(String operationNumber) {
    ShowOperationNumberCommand command = new ShowOperationNumberCommand(operationNumber);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setOperationNumber(operationNumber);
    }

    viewCommands.afterApply(command);
  }

  @Override public void setTypeTitle(String qrTypeName) {
    ShowTypeQrCommand command = new ShowTypeQrCommand(qrTypeName);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.setTypeTitle(qrTypeName);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Queued by showErrorState and replays that call; it carries no data, so its only effect is that
   * call and its position in the queue.
   */
  public class HideLoaderCommand extends ViewCommand<SbpQrOperationView> {

    HideLoaderCommand() {
      super("hideLoader", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showErrorState();
    }
  }

  /**
   * Queued by showContentState and replays that call; having no data, it marks only where the
   * content state falls in the queue.
   */
  public class ShowLoaderCommand extends ViewCommand<SbpQrOperationView> {

    ShowLoaderCommand() {
      super("showLoader", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showContentState();
    }
  }

  /**
   * Queued by showReturnHeader and replays it; it can coexist in the queue with ShowTypeQrCommand.
   */
  public class HideTypeQrCommand extends ViewCommand<SbpQrOperationView> {

    HideTypeQrCommand() {
      super("hideTypeQr", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showReturnHeader();
    }
  }

  /**
   * setErrorVisible(false) is queued too and replaces an earlier setErrorVisible(true), so a cleared error
   * stays cleared after replay.
   */
  public class ShowErrorCommand extends ViewCommand<SbpQrOperationView> {

    /**
     * Holds the flag from the latest setErrorVisible call; replay passes it unchanged.
     */
    public final boolean isError;

    ShowErrorCommand(boolean isError) {
      super("showError", AddToEndSingleStrategy.class);
      this.isError = isError;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setErrorVisible(isError);
    }
  }

  /**
   * Queued by setProgressVisible; the flag it holds is the argument from that call.
   */
  public class UpdateSignButtonStateCommand extends ViewCommand<SbpQrOperationView> {

    public final boolean isSignEnabled;

    UpdateSignButtonStateCommand(boolean isSignEnabled) {
      super("updateSignButtonState", AddToEndSingleStrategy.class);
      this.isSignEnabled = isSignEnabled;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setProgressVisible(isSignEnabled);
    }
  }

  /**
   * Queued by setReturnTitle; returnInformation is the title string replayed to the view.
   */
  public class ShowReturnInformationCommand extends ViewCommand<SbpQrOperationView> {

    public final String returnInformation;

    ShowReturnInformationCommand(String returnInformation) {
      super("showReturnInformation", AddToEndSingleStrategy.class);
      this.returnInformation = returnInformation;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setReturnTitle(returnInformation);
    }
  }

  /**
   * Queued by setTypeTitle; qrTypeName is replayed as the type title.
   */
  public class ShowTypeQrCommand extends ViewCommand<SbpQrOperationView> {

    public final String qrTypeName;

    ShowTypeQrCommand(String qrTypeName) {
      super("showTypeQr", AddToEndSingleStrategy.class);
      this.qrTypeName = qrTypeName;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setTypeTitle(qrTypeName);
    }
  }

  /**
   * Queued by setBankName; replay hands payerBankName back to that method.
   */
  public class ShowPayerBankCommand extends ViewCommand<SbpQrOperationView> {

    public final String payerBankName;

    ShowPayerBankCommand(String payerBankName) {
      super("showPayerBank", AddToEndSingleStrategy.class);
      this.payerBankName = payerBankName;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setBankName(payerBankName);
    }
  }

  /**
   * Queued by setReference; the stored string is passed straight back to setReference on replay.
   */
  public class ShowPayerPhoneNumberCommand extends ViewCommand<SbpQrOperationView> {

    public final String payerPhoneNumber;

    ShowPayerPhoneNumberCommand(String payerPhoneNumber) {
      super("showPayerPhoneNumber", AddToEndSingleStrategy.class);
      this.payerPhoneNumber = payerPhoneNumber;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setReference(payerPhoneNumber);
    }
  }

  /**
   * Queued by hideProgress and replays it; it carries no data.
   */
  public class CloseActionConfirmDialogCommand extends ViewCommand<SbpQrOperationView> {

    CloseActionConfirmDialogCommand() {
      super("closeActionConfirmDialog", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.hideProgress();
    }
  }

  /**
   * Queued by showActionConfirmation and replays it; it carries no data.
   */
  public class ShowActionConfirmDialogCommand extends ViewCommand<SbpQrOperationView> {

    ShowActionConfirmDialogCommand() {
      super("showActionConfirmDialog", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showActionConfirmation();
    }
  }

  /**
   * Queued by setReturnEnabled; the latest enabled flag replaces any earlier one.
   */
  public class ShowReturnButtonCommand extends ViewCommand<SbpQrOperationView> {

    public final boolean isEnabled;

    ShowReturnButtonCommand(boolean isEnabled) {
      super("showReturnButton", AddToEndSingleStrategy.class);
      this.isEnabled = isEnabled;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setReturnEnabled(isEnabled);
    }
  }

  /**
   * Queued by setDescription; comment holds the description text.
   */
  public class ShowCommentCommand extends ViewCommand<SbpQrOperationView> {

    public final String comment;

    ShowCommentCommand(String comment) {
      super("showComment", AddToEndSingleStrategy.class);
      this.comment = comment;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setDescription(comment);
    }
  }

  /**
   * Queued by setAmountText; both the Spannable and the plain text are replayed together in one
   * call.
   */
  public class ShowAmountCommand extends ViewCommand<SbpQrOperationView> {

    public final Spannable amount;

    public final String amountText;

    ShowAmountCommand(Spannable amount, String amountText) {
      super("showAmount", AddToEndSingleStrategy.class);
      this.amount = amount;
      this.amountText = amountText;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setAmountText(amount, amountText);
    }
  }

  /**
   * Queued by setDateTime; date is replayed as given, with no formatting here.
   */
  public class ShowDateCommand extends ViewCommand<SbpQrOperationView> {

    public final String date;

    ShowDateCommand(String date) {
      super("showDate", AddToEndSingleStrategy.class);
      this.date = date;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setDateTime(date);
    }
  }

  /**
   * Queued by setSenderName; replay passes inn to that method.
   */
  public class ShowInnCommand extends ViewCommand<SbpQrOperationView> {

    public final String inn;

    ShowInnCommand(String inn) {
      super("showInn", AddToEndSingleStrategy.class);
      this.inn = inn;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setSenderName(inn);
    }
  }

  /**
   * Queued by setCardNumber; accountNumber is the string that call received.
   */
  public class ShowAccountNumberCommand extends ViewCommand<SbpQrOperationView> {

    public final String accountNumber;

    ShowAccountNumberCommand(String accountNumber) {
      super("showAccountNumber", AddToEndSingleStrategy.class);
      this.accountNumber = accountNumber;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setCardNumber(accountNumber);
    }
  }

  /**
   * Queued by setOrganizationName; orgName is replayed as the latest name.
   */
  public class ShowOrgNameCommand extends ViewCommand<SbpQrOperationView> {

    public final String orgName;

    ShowOrgNameCommand(String orgName) {
      super("showOrgName", AddToEndSingleStrategy.class);
      this.orgName = orgName;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setOrganizationName(orgName);
    }
  }

  /**
   * Queued by setOperationNumber; the string is replayed unchanged.
   */
  public class ShowOperationNumberCommand extends ViewCommand<SbpQrOperationView> {

    public final String operationNumber;

    ShowOperationNumberCommand(String operationNumber) {
      super("showOperationNumber", AddToEndSingleStrategy.class);
      this.operationNumber = operationNumber;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setOperationNumber(operationNumber);
    }
  }

  /**
   * Queued by setStatus; status and qrType are replayed together in one setStatus call.
   */
  public class ShowStatusCommand extends ViewCommand<SbpQrOperationView> {

    public final SbpQrStatus status;
    public final QrType qrType;

    ShowStatusCommand(SbpQrStatus status, QrType qrType) {
      super("showStatus", AddToEndSingleStrategy.class);
      this.status = status;
      this.qrType = qrType;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.setStatus(status, qrType);
    }
  }
}
