/*
 * Creates ChooseForDownloadPresenter instances, passing the showTitleOnAttach flag straight to the
 * presenter constructor; it holds no state.
 */
package app.chat.bank.features.transactions.mvp.choose_for_download;

public final class ChooseForDownloadPresenterFactoryImpl implements ChooseForDownloadPresenter.ChooseForDownloadPresenterFactory {
    @Override
    public ChooseForDownloadPresenter create(boolean showTitleOnAttach) {
        return new ChooseForDownloadPresenter(showTitleOnAttach);
    }
}
