/*
 * Shows cards in a RecyclerView with an account selector and passes user actions to
 * CartstandartPresenter. onCreate inflates the data-binding layout and gives it the presenter.
 * initViews finds the list and selector and sends account picks to presenter.selectAccount. The
 * TransferView methods setViewPagerAdapter and setAccount then receive the adapter and the
 * selector setup. startWebViewActivity passes the chosen action to WebViewCardStandart under the
 * extra key "action".
 */
package app.chat.bank.ui.activities.cardstandart;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.CardStandardAdapter;
import app.chat.bank.databinding.ActivityCardstandartBinding;
import app.chat.bank.enums.CardStandartActions;
import app.chat.bank.mvp.cardstandart.TransferView;
import app.chat.bank.models.cards.CardInfo;
import app.chat.bank.presenters.activities.cartstandart.CartstandartPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.bottom_sheets.cardstandart.BottomCardStandartDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class CardstandartActivity extends BaseActivity implements TransferView {
    private RecyclerView recyclerView;
    private AccountSelectorLayout accountSelector;
    private ActivityCardstandartBinding binding;

    @InjectPresenter
    CartstandartPresenter presenter;

    @Override
    public void setViewPagerAdapter(final CardStandardAdapter cardStandardAdapter) {

        // The model is read from the presenter each time an adapter arrives, so the bound card
        // details are refreshed together with the list.
        binding.setModel(presenter.getCardDetails());
        cardStandardAdapter.setActionListener(new CardStandardAdapter.OnCardActionListener() {
            @Override
            public void onAction() {
                // The account is read from the selector at tap time, and the presenter records it
                // before the bottom sheet is shown.
                presenter.chooseAccount(accountSelector.getCurrentAccount());
                BottomCardStandartDialog.newInstance().show(getSupportFragmentManager(), null);
            }
        });
        cardStandardAdapter.setClickListener(new CardStandardAdapter.OnCardClickListener() {
            @Override
            public void onCardClick(CardInfo data) {
                presenter.loadCardByNumber(data);
            }
        });
        // recyclerView is assigned in initViews, so this method depends on initViews having run
        // first; otherwise it throws a NullPointerException here.
        recyclerView.setAdapter(cardStandardAdapter);
    }

    @Override
    public void setAccount(AccountSelectorLayout.Builder builder) {
        accountSelector.setBuilder(builder);
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        accountSelector = findViewById(R.id.selector_account_to);
        // Every account the user picks in the selector goes straight to presenter.selectAccount.
        accountSelector.setOnAccountListener(presenter::selectAccount);
    }

    @Override
    public void startWebViewActivity(CardStandartActions action) {
        Intent intent = new Intent();
        // The key must match the one WebViewCardStandart.onCreate reads with getSerializableExtra;
        // the enum value travels as a Serializable.
        intent.putExtra("action", action);
        startActivityWithExtras(WebViewCardStandart.class, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cardstandart);
        // This reads the injected presenter field after super.onCreate; the layout's bindings get
        // whatever the field holds at this point.
        binding.setPresenter(presenter);
        // accountSelector is also looked up in initViews; this copy from the binding root is
        // available as soon as the content view is set.
        accountSelector = binding.getRoot().findViewById(R.id.selector_account_to);
        setDefaultBackButton();

    }
}
