/*
 * Drives the deposit detail screen. On first attach it reads the current account from the session
 * state, saves it into depositStore, pushes the basic fields and visibilities, then requests the
 * deposit info. The interest details are drawn by onDetailsLoaded, or hidden by onError. Layout
 * clicks reach onClick, which maps view ids to navigation commands. Two of those commands first
 * copy the stored account into a PaymentDraft through DetailsLoader.
 */
package app.chat.bank.products.detail.deposit;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.contract.ContractResponse;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.diftechsvc.R;

public class DepositProductPresenter extends BasePresenter<DepositView> {
    /**
     * onFirstViewAttach reads all four fields, so the constructor's inject call must have set them
     * before the view attaches.
     */
    SessionState accountManager;
    BankApiService depositRepository;
    BindingPair depositStore;
    SessionStore featureToggles;

    public DepositProductPresenter() {
        ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
    }

    @Override
    public Observable onError(Throwable e) {
        if (e != null)
            e.printStackTrace();
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
            getViewState().setProcentLayoutVisibility(View.GONE);
        }
        return Observable.empty();
    }

    /**
     * Inner class so load can reach the enclosing presenter's depositStore. It is injected from
     * the main component, not the core one.
     */
    public class DetailsLoader {
        PaymentDraft interactor;

        DetailsLoader() {
            ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
        }

        void load() {
            // Copies the account that onFirstViewAttach placed in the pair's first slot into the
            // payment draft.
            interactor.setAccount(getDepositStore().getFirst());
        }
    }


    protected void requestDetails() {
        // A new loader per call, so injection runs again on every click that needs it.
        DetailsLoader detailsLoader = new DetailsLoader();
        detailsLoader.load();
    }

    public void onDetailsLoaded(ContractResponse value) {
        if (isViewAttached()) {
            try {
                // Any null in the getData chains throws NullPointerException. The catch below
                // handles it by hiding the interest block instead of crashing.
                getViewState().setProcentAmount(value.getData().getNextInterestPay().getAmount().floatValue(), AccountUtils.getCurrency(accountManager.getAccount()).getCharacter());
                getViewState().setProcentRate(value.getData().getInterestRate() + " %");
                // The pay date arrives as yyyy-MM-dd and is shown as dd.MM.yyyy after a fixed
                // label. A string that doesn't match throws ParseException, handled the same way
                // as a null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("ru"));
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale("ru"));
                String procentDateFormatted = "Выплата " + dateFormat.format(sdf.parse(value.getData().getNextInterestPayDate()));
                getViewState().setProcentDate(procentDateFormatted);
                // Hiding progress also makes the activity show the content wrapper again.
                getViewState().setProgressLayoutVisibility(View.GONE);
            } catch (NullPointerException | ParseException e) {
                // On failure the screen still leaves its loading state, but without the interest
                // section.
                getViewState().setProgressLayoutVisibility(View.GONE);
                getViewState().setProcentLayoutVisibility(View.GONE);
            }
        }
    }

    protected BindingPair getDepositStore() {
        return depositStore;
    }

    public void onClick(View view) {
        // Clicks that arrive with no view attached are dropped.
        if (!isViewAttached()) {
            return;
        }
        switch (view.getId()) {
            case R.id.payment:
                getViewState().startPaymentOperations();
                break;
            case R.id.deposit:
                getViewState().startTransferDeposit();
                break;
            case R.id.ordering:
                // The draft is filled synchronously before the next screen is opened.
                requestDetails();
                getViewState().startTransactions(accountManager.getAccount().getAccount());
                break;
            case R.id.account_edit:
                getViewState().startEditAccountActivity();
                break;
            case R.id.container_close_deposit:
                getViewState().startCloseDeposit();
                break;
            case R.id.requisites:
                getViewState().startLiteRequisites(accountManager.getAccount().getAccount());
                break;
            case R.id.container_about_deposit:
                requestDetails();
                getViewState().startDepositInfo();
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        // Stays on until onDetailsLoaded or onError hides it.
        getViewState().setProgressLayoutVisibility(View.VISIBLE);

        Account account = accountManager.getAccount();
        // Must come before any click that calls requestDetails, because DetailsLoader reads this
        // slot.
        depositStore.setFirst(account);

        if (AccountUtils.isNotPersonalAccount(account)) {
            getViewState().setDepositVisibility(View.GONE);
        }

        getViewState().setToolbarTitle(account.getName());
        getViewState().setAmount(account.getSum(), AccountUtils.getCurrency(account).getCharacter());
        // Keeps only the last four characters, for example an account ending in 1234 shows as
        // "••1234". It needs at least four characters, or substring throws.
        getViewState().setNumber("••" + account.getAccount().substring(account.getAccount().length() - 4));

        // Expiry yyyy-MM-dd becomes a Russian "d MMMM yyyy" text after a prefix. If parsing fails,
        // formattedDate stays empty and the expiry shows blank.
        SimpleDateFormat curentDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("ru"));
        SimpleDateFormat newDateFormat = new SimpleDateFormat("d MMMM yyyy", new Locale("ru"));
        String formattedDate = "";
        try {
            formattedDate = "до " + newDateFormat.format(curentDateFormat.parse(account.getExpDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getViewState().setExpDate(formattedDate);


        // Only the account's owner gets the close-deposit entry.
        if (account.isOwner()){
            getViewState().setCloseDepositContainerVisibility(View.VISIBLE);
        } else {
            getViewState().setCloseDepositContainerVisibility(View.GONE);
        }

        // Shown by default; the corporate check below can still hide it.
        getViewState().setPaymentButtonVisibility(View.VISIBLE);

        // The result is delivered on the Android main thread, so the callbacks may touch the view
        // state. The subscription is kept in the presenter's disposables.
        getDisposables().add(depositRepository.getDepositInfo(account.getAccount())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onDetailsLoaded, this::onError));

        // Runs after the earlier visibility calls, so for corporate sessions the last command
        // hides both buttons whatever came before.
        if (featureToggles.isCorporate()) {
            getViewState().setDepositVisibility(View.GONE);
            getViewState().setPaymentButtonVisibility(View.GONE);
        }
    }
}
