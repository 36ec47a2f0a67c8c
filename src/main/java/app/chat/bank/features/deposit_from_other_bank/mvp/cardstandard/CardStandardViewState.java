/*
 * Sits between the card-standard presenter and its views. Each view call becomes a command that is
 * applied to the attached views and also kept in a queue. All three commands use the add-to-end
 * strategy, so each call is appended and never replaced. A view that attaches later receives the
 * full sequence of messages and page loads in call order. A call made while no view is attached is
 * only queued.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class CardStandardViewState extends MvpViewState<CardStandardView>
    implements CardStandardView {

  public class ShowMessageCommand extends ViewCommand<CardStandardView> {
    public final int title;

    /**
     * The title is an int that is passed unchanged to the view. Every message is kept and shown
     * again to a view that reattaches.
     */
    ShowMessageCommand(int title) {
      super("showMessage", AddToEndStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(CardStandardView mvpView) {
      mvpView.showMessage(title);
    }
  }

  @Override
  public void showMessage(int title) {
    ShowMessageCommand command = new ShowMessageCommand(title);
    this.viewCommands.beforeApply(command);

    // With no view attached, beforeApply has already queued the command, so returning here only
    // skips the immediate delivery.
    if (this.hasNotView()) {
      return;
    }

    for (CardStandardView v : this.views) {
      v.showMessage(title);
    }

    this.viewCommands.afterApply(command);
  }

  public class LoadUrl2Command extends ViewCommand<CardStandardView> {
    public final String url;

    LoadUrl2Command(String url) {
      // Because the command is kept, every reattaching view receives this loadUrl2 again.
      super("loadUrl2", AddToEndStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(CardStandardView mvpView) {
      mvpView.loadUrl2(url);
    }
  }

  @Override
  public void loadUrl2(String url) {
    LoadUrl2Command command = new LoadUrl2Command(url);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (CardStandardView v : this.views) {
      v.loadUrl2(url);
    }

    this.viewCommands.afterApply(command);
  }

  public class LoadHtmlCommand extends ViewCommand<CardStandardView> {
    public final String data;
    public final String baseUrl;

    /**
     * The constructor takes data before baseUrl, which is the reverse of loadHtml's order. The
     * apply method restores loadHtml's order, so a new caller must keep the two in step.
     */
    LoadHtmlCommand(String data, String baseUrl) {
      super("loadHtml", AddToEndStrategy.class);
      this.data = data;
      this.baseUrl = baseUrl;
    }

    @Override
    public void apply(CardStandardView mvpView) {
      mvpView.loadHtml(baseUrl, data);
    }
  }

  @Override
  public void loadHtml(String baseUrl, String data) {
    // The arguments are swapped here to match the constructor's data-then-baseUrl order.
    LoadHtmlCommand command = new LoadHtmlCommand(data, baseUrl);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (CardStandardView v : this.views) {
      v.loadHtml(baseUrl, data);
    }

    this.viewCommands.afterApply(command);
  }
}
