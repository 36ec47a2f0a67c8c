package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

/**
 * Every command here uses AddToEndStrategy. Each call is appended and kept after it runs, so a
 * view that attaches later replays all of them in order. Repeated calls pile up rather than
 * replace each other.
 */
public class CardStandardViewState extends MvpViewState<CardStandardView>
    implements CardStandardView {

  public class SetToolbarTitleCommand extends ViewCommand<CardStandardView> {
    public final int title;

    SetToolbarTitleCommand(int title) {
      super("setToolbarTitle", AddToEndStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(CardStandardView mvpView) {
      mvpView.setToolbarTitle(title);
    }
  }

  @Override
  public void setToolbarTitle(int title) {
    SetToolbarTitleCommand command = new SetToolbarTitleCommand(title);
    this.viewCommands.beforeApply(command);

    // With no view attached, the title stays queued and is applied on attach.
    if (this.hasNotView()) {
      return;
    }

    for (CardStandardView v : this.views) {
      v.setToolbarTitle(title);
    }

    this.viewCommands.afterApply(command);
  }

  public class OpenUrlCommand extends ViewCommand<CardStandardView> {
    public final String url;

    OpenUrlCommand(String url) {
      // Because the command is kept, every reattaching view receives this openUrl again.
      super("openUrl", AddToEndStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(CardStandardView mvpView) {
      mvpView.openUrl(url);
    }
  }

  @Override
  public void openUrl(String url) {
    OpenUrlCommand command = new OpenUrlCommand(url);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (CardStandardView v : this.views) {
      v.openUrl(url);
    }

    this.viewCommands.afterApply(command);
  }

  public class OpenDataWithBaseUrlCommand extends ViewCommand<CardStandardView> {
    public final String data;
    public final String baseUrl;

    OpenDataWithBaseUrlCommand(String data, String baseUrl) {
      // data and baseUrl are stored as given and always replayed together.
      super("openDataWithBaseUrl", AddToEndStrategy.class);
      this.data = data;
      this.baseUrl = baseUrl;
    }

    @Override
    public void apply(CardStandardView mvpView) {
      mvpView.openDataWithBaseUrl(data, baseUrl);
    }
  }

  @Override
  public void openDataWithBaseUrl(String data, String baseUrl) {
    OpenDataWithBaseUrlCommand command = new OpenDataWithBaseUrlCommand(data, baseUrl);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for (CardStandardView v : this.views) {
      v.openDataWithBaseUrl(data, baseUrl);
    }

    this.viewCommands.afterApply(command);
  }
}
