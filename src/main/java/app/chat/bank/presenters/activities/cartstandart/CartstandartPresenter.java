/*
 * Presenter for a saved-card screen backed by CardApi. On first attach it sets the toolbar title,
 * loads the card list and builds an account selector. Each loaded list is kept in cardDetails and
 * shown on a view pager through a CardStandardAdapter, and removing a card through
 * loadCardByNumber reloads the list afterwards. The chosen account lives in SessionState, which
 * buildAccountSelector reads and both account setters write.
 */
package app.chat.bank.presenters.activities.cartstandart;

import android.view.View;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters.CardStandardAdapter;
import app.chat.bank.api.CardApi;
import app.chat.bank.enums.CardStandartActions;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.cards.CardInfo;
import app.chat.bank.models.cards.CardsResponse;
import app.chat.bank.models.stubs.EmptyResponse;
import app.chat.bank.mvp.cardstandart.TransferView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class CartstandartPresenter extends BasePresenter<TransferView> {

    @Inject CardApi cardStore;
    @Inject SessionState sessionManager;
    @Inject AccountsRepository cardsProvider;

    /**
     * Holds the latest card-list response. It is null until the first getCardList call succeeds
     * and is replaced on every reload.
     */
    private CardsResponse cardDetails;

    public CartstandartPresenter() {
        ChatApplication.getInstance().getAppComponent().getProfileComponent().inject(this);
    }

    /**
     * Called on the main thread through observeOn in both callers, so the view-pager adapter is
     * set from the UI thread.
     */
    private void onCardLoaded(CardsResponse e) {
        cardDetails = e;
        CardStandardAdapter cardStandartPagerAdapter = new CardStandardAdapter(e.getCards());
        getViewState().setViewPagerAdapter(cardStandartPagerAdapter);
    }

    /**
     * Calls deleteCard with the card's key. On success it fetches the whole list again through
     * loadCardDetails, and the EmptyResponse itself is ignored.
     */
    public void loadCardByNumber(CardInfo e) {
        cardStore.deleteCard(e.getKey())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(baseResult -> loadCardDetails(baseResult), this::onError);
    }

    private void loadCardDetails(EmptyResponse baseResult) {
        cardStore.getCardList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCardLoaded, this::onError);
    }

    /**
     * When the session already has an account, that account is the only selector entry. Otherwise,
     * accounts from a copy of the repository list are kept if they pass any of the four card or
     * product tests and are not flagged as non-personal.
     */
    public AccountSelectorLayout.Builder buildAccountSelector() {
        if (sessionManager.getAccount() != null) {
            return AccountSelectorLayout.getBuilder()
                    .addAccount(sessionManager.getAccount());
        } else {
            List<Account> filteredAccounts = StreamSupport.stream(cardsProvider.getAccountsCopy())
                    .filter(e ->
                            (
                                    AccountUtils.isProductAccountLegacy(e)
                                            || AccountUtils.isPromoCard(e)
                                            || AccountUtils.isCard(e)
                                            || AccountUtils.hasCardFlag(e)
                            ) && !AccountUtils.isNotPersonalAccount(e))
                    .collect(Collectors.toList());
            return AccountSelectorLayout.getBuilder().setAccounts(filteredAccounts);
        }
    }

    /**
     * Does the same as chooseAccount: it stores the account in SessionState, which
     * buildAccountSelector checks first.
     */
    public void selectAccount(Account e) {
        sessionManager.setAccount(e);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_card:
            case R.id.add_first_card:
                getViewState().startWebViewActivity(CardStandartActions.PAY_CARD_NEW);
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setToolbarTitle(R.string.redemption);
        // The load is asynchronous, so setAccount below runs before onCardLoaded fills
        // cardDetails.
        cardStore.getCardList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCardLoaded, this::onError);
        getViewState().setAccount(buildAccountSelector());
    }

    public CardsResponse getCardDetails() {
        return cardDetails;
    }

    public void chooseAccount(Account account) {
        sessionManager.setAccount(account);
    }
}
