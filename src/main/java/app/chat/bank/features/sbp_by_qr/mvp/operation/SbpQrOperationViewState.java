package app.chat.bank.features.sbp_by_qr.mvp.operation;

import android.text.Spannable;

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus;
import app.chat.bank.features.sbp_by_qr.enums.QrType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state for the QR operation screen. Every call is recorded as a command before it
 * reaches any view. A view that attaches later, or re-attaches after being recreated, is then
 * replayed the latest state instead of missing calls made while it was away.
 */
public class SbpQrOperationViewState extends MvpViewState<SbpQrOperationView> implements
    SbpQrOperationView {

  /**
   * Each method below follows the same three steps: queue the command, forward it to every
   * attached view, then notify the queue. Changing this order breaks replay for views that attach
   * later.
   */
  @Override public void showLoader() {
    ShowLoaderCommand command = new ShowLoaderCommand();
    // Queueing happens first and unconditionally, so the call is kept even when no view is
    // attached.
    viewCommands.beforeApply(command);

    // With no view attached the call stops here. The queued command is applied when a view
    // attaches.
    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showLoader();
    }

    // Lets the command's strategy act once the views have received it. It is skipped on the early
    // return above.
    viewCommands.afterApply(command);
  }

  /**
   * Status and QR type travel in one command, so replay always restores them as a pair.
   */
  @Override public void showStatus(SbpQrStatus status, QrType qrType) {
    ShowStatusCommand command = new ShowStatusCommand(status, qrType);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showStatus(status, qrType);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showOrgName(String orgName) {
    ShowOrgNameCommand command = new ShowOrgNameCommand(orgName);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showOrgName(orgName);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showError(boolean isError) {
    ShowErrorCommand command = new ShowErrorCommand(isError);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showError(isError);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Like the loader pair, hideTypeQr and showTypeQr do not replace each other in the queue. Replay
   * order decides whether the QR type stays visible.
   */
  @Override public void hideTypeQr() {
    HideTypeQrCommand command = new HideTypeQrCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.hideTypeQr();
    }

    viewCommands.afterApply(command);
  }

  @Override public void showComment(String description) {
    ShowCommentCommand command = new ShowCommentCommand(description);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showComment(description);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showReturnInformation(String returnTitle) {
    ShowReturnInformationCommand command = new ShowReturnInformationCommand(returnTitle);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showReturnInformation(returnTitle);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showPayerBank(String payerBankName) {
    ShowPayerBankCommand command = new ShowPayerBankCommand(payerBankName);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showPayerBank(payerBankName);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Showing and closing the confirm dialog are different commands, so queueing one does not remove
   * the other. Both are replayed in the order they were last issued.
   */
  @Override public void showActionConfirmDialog() {
    ShowActionConfirmDialogCommand command = new ShowActionConfirmDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showActionConfirmDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override public void showReturnButton(boolean isEnabled) {
    ShowReturnButtonCommand command = new ShowReturnButtonCommand(isEnabled);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showReturnButton(isEnabled);
    }

    viewCommands.afterApply(command);
  }

  @Override public void closeActionConfirmDialog() {
    CloseActionConfirmDialogCommand command = new CloseActionConfirmDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.closeActionConfirmDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override public void showPayerPhoneNumber(String payerPhoneNumber) {
    ShowPayerPhoneNumberCommand command = new ShowPayerPhoneNumberCommand(payerPhoneNumber);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showPayerPhoneNumber(payerPhoneNumber);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Hide and show loader are separate commands, and each keeps only its latest call. After replay
   * the loader ends in whichever state was requested last.
   */
  @Override public void hideLoader() {
    HideLoaderCommand command = new HideLoaderCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.hideLoader();
    }

    viewCommands.afterApply(command);
  }

  @Override public void showInn(String inn) {
    ShowInnCommand command = new ShowInnCommand(inn);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showInn(inn);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showDate(String date) {
    ShowDateCommand command = new ShowDateCommand(date);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showDate(date);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The styled amount and its plain text are stored together and replayed as one call.
   */
  @Override public void showAmount(Spannable amount, String amountText) {
    ShowAmountCommand command = new ShowAmountCommand(amount, amountText);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showAmount(amount, amountText);
    }

    viewCommands.afterApply(command);
  }

  @Override public void updateSignButtonState(boolean isSignEnabled) {
    UpdateSignButtonStateCommand command = new UpdateSignButtonStateCommand(isSignEnabled);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.updateSignButtonState(isSignEnabled);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showAccountNumber(String accountNumber) {
    ShowAccountNumberCommand command = new ShowAccountNumberCommand(accountNumber);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showAccountNumber(accountNumber);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showOperationNumber(String operationNumber) {
    ShowOperationNumberCommand command = new ShowOperationNumberCommand(operationNumber);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showOperationNumber(operationNumber);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showTypeQr(String qrTypeName) {
    ShowTypeQrCommand command = new ShowTypeQrCommand(qrTypeName);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (SbpQrOperationView view : views) {
      view.showTypeQr(qrTypeName);
    }

    viewCommands.afterApply(command);
  }

  /**
   * All commands use AddToEndSingleStrategy. A new command drops any earlier queued command of the
   * same kind and goes to the end. The queue therefore holds at most one of each kind, carrying
   * its latest arguments.
   */
  public class HideLoaderCommand extends ViewCommand<SbpQrOperationView> {

    HideLoaderCommand() {
      super("hideLoader", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.hideLoader();
    }
  }

  public class ShowLoaderCommand extends ViewCommand<SbpQrOperationView> {

    ShowLoaderCommand() {
      super("showLoader", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showLoader();
    }
  }

  public class HideTypeQrCommand extends ViewCommand<SbpQrOperationView> {

    HideTypeQrCommand() {
      super("hideTypeQr", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.hideTypeQr();
    }
  }

  /**
   * showError(false) is queued too and replaces an earlier showError(true), so a cleared error
   * stays cleared after replay.
   */
  public class ShowErrorCommand extends ViewCommand<SbpQrOperationView> {

    public final boolean isError;

    ShowErrorCommand(boolean isError) {
      super("showError", AddToEndSingleStrategy.class);
      this.isError = isError;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showError(isError);
    }
  }

  /**
   * Only the most recent enabled flag survives in the queue. true then false replays as false.
   */
  public class UpdateSignButtonStateCommand extends ViewCommand<SbpQrOperationView> {

    public final boolean isSignEnabled;

    UpdateSignButtonStateCommand(boolean isSignEnabled) {
      super("updateSignButtonState", AddToEndSingleStrategy.class);
      this.isSignEnabled = isSignEnabled;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.updateSignButtonState(isSignEnabled);
    }
  }

  public class ShowReturnInformationCommand extends ViewCommand<SbpQrOperationView> {

    /**
     * Holds the returnTitle passed to showReturnInformation.
     */
    public final String returnInformation;

    ShowReturnInformationCommand(String returnInformation) {
      super("showReturnInformation", AddToEndSingleStrategy.class);
      this.returnInformation = returnInformation;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showReturnInformation(returnInformation);
    }
  }

  public class ShowTypeQrCommand extends ViewCommand<SbpQrOperationView> {

    public final String qrTypeName;

    ShowTypeQrCommand(String qrTypeName) {
      super("showTypeQr", AddToEndSingleStrategy.class);
      this.qrTypeName = qrTypeName;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showTypeQr(qrTypeName);
    }
  }

  public class ShowPayerBankCommand extends ViewCommand<SbpQrOperationView> {

    public final String payerBankName;

    ShowPayerBankCommand(String payerBankName) {
      super("showPayerBank", AddToEndSingleStrategy.class);
      this.payerBankName = payerBankName;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showPayerBank(payerBankName);
    }
  }

  public class ShowPayerPhoneNumberCommand extends ViewCommand<SbpQrOperationView> {

    public final String payerPhoneNumber;

    ShowPayerPhoneNumberCommand(String payerPhoneNumber) {
      super("showPayerPhoneNumber", AddToEndSingleStrategy.class);
      this.payerPhoneNumber = payerPhoneNumber;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showPayerPhoneNumber(payerPhoneNumber);
    }
  }

  public class CloseActionConfirmDialogCommand extends ViewCommand<SbpQrOperationView> {

    CloseActionConfirmDialogCommand() {
      super("closeActionConfirmDialog", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.closeActionConfirmDialog();
    }
  }

  public class ShowActionConfirmDialogCommand extends ViewCommand<SbpQrOperationView> {

    ShowActionConfirmDialogCommand() {
      super("showActionConfirmDialog", AddToEndSingleStrategy.class);
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showActionConfirmDialog();
    }
  }

  public class ShowReturnButtonCommand extends ViewCommand<SbpQrOperationView> {

    public final boolean isEnabled;

    ShowReturnButtonCommand(boolean isEnabled) {
      super("showReturnButton", AddToEndSingleStrategy.class);
      this.isEnabled = isEnabled;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showReturnButton(isEnabled);
    }
  }

  public class ShowCommentCommand extends ViewCommand<SbpQrOperationView> {

    public final String comment;

    ShowCommentCommand(String comment) {
      super("showComment", AddToEndSingleStrategy.class);
      this.comment = comment;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showComment(comment);
    }
  }

  public class ShowAmountCommand extends ViewCommand<SbpQrOperationView> {

    /**
     * The Spannable reference is stored as given, not copied. A replay shows that object as it is
     * at replay time.
     */
    public final Spannable amount;

    public final String amountText;

    ShowAmountCommand(Spannable amount, String amountText) {
      super("showAmount", AddToEndSingleStrategy.class);
      this.amount = amount;
      this.amountText = amountText;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showAmount(amount, amountText);
    }
  }

  public class ShowDateCommand extends ViewCommand<SbpQrOperationView> {

    public final String date;

    ShowDateCommand(String date) {
      super("showDate", AddToEndSingleStrategy.class);
      this.date = date;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showDate(date);
    }
  }

  public class ShowInnCommand extends ViewCommand<SbpQrOperationView> {

    public final String inn;

    ShowInnCommand(String inn) {
      super("showInn", AddToEndSingleStrategy.class);
      this.inn = inn;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showInn(inn);
    }
  }

  public class ShowAccountNumberCommand extends ViewCommand<SbpQrOperationView> {

    public final String accountNumber;

    ShowAccountNumberCommand(String accountNumber) {
      super("showAccountNumber", AddToEndSingleStrategy.class);
      this.accountNumber = accountNumber;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showAccountNumber(accountNumber);
    }
  }

  public class ShowOrgNameCommand extends ViewCommand<SbpQrOperationView> {

    public final String orgName;

    ShowOrgNameCommand(String orgName) {
      super("showOrgName", AddToEndSingleStrategy.class);
      this.orgName = orgName;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showOrgName(orgName);
    }
  }

  public class ShowOperationNumberCommand extends ViewCommand<SbpQrOperationView> {

    public final String operationNumber;

    ShowOperationNumberCommand(String operationNumber) {
      super("showOperationNumber", AddToEndSingleStrategy.class);
      this.operationNumber = operationNumber;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showOperationNumber(operationNumber);
    }
  }

  public class ShowStatusCommand extends ViewCommand<SbpQrOperationView> {

    public final SbpQrStatus status;
    public final QrType qrType;

    ShowStatusCommand(SbpQrStatus status, QrType qrType) {
      super("showStatus", AddToEndSingleStrategy.class);
      this.status = status;
      this.qrType = qrType;
    }

    @Override public void apply(SbpQrOperationView view) {
      view.showStatus(status, qrType);
    }
  }
}
