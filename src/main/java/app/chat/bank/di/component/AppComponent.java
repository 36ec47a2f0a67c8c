package app.chat.bank.di.component;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.interceptors.NtsParamInterceptor;
import app.chat.bank.interceptors.SignedPostInterceptor;
import app.chat.bank.interceptors.UserAgentInterceptor;
import app.chat.bank.api.json.AccountsResponseParser;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.application.SessionHandler;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.data.global.ContractorRepository;
import app.chat.bank.data.global.CurrencyTypeRepository;
import app.chat.bank.data.global.PaymentPriorityRepository;
import app.chat.bank.domain.push.PushSubscriptionManager;
import app.chat.bank.di.push.LogoutInteractor;
import app.chat.bank.managers.ConnectionRetryHelper;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.models.session.TitledList;
import app.chat.bank.adapters4.AccountPagerAdapter;
import app.chat.bank.adapters.CardStandardAdapter;
import app.chat.bank.adapters3.PaymentMissionAdapter;
import app.chat.bank.list.FullTransferOperationAdapter;
import app.chat.bank.presenters.activities.ContactsListPresenter;
import app.chat.bank.presenters.activities.HalvaSettingsPresenter;
import app.chat.bank.presenters.activities.PaymentsOperationPresenter;
import app.chat.bank.presenters.activities.PrePaymentPresenter;
import app.chat.bank.presenters.activities.ReplenishmentPresenter;
import app.chat.bank.presenters.activities.access.AccessCardCheckPresenter;
import app.chat.bank.presenters.activities.access.AccessConfirmPresenter;
import app.chat.bank.presenters.activities.access.AccessRecoveryPresenter;
import app.chat.bank.presenters.activities.deposits.CloseDepositAnotherBankPresenter;
import app.chat.bank.presenters.activities.deposits.CloseDepositPresenter;
import app.chat.bank.presenters.activities.deposits.TransferDepositPresenter;
import app.chat.bank.presenters.activities.deposits.WithdrawDepositPresenter;
import app.chat.bank.presenters.activities.sbp.SbpBankListPresenter;
import app.chat.bank.presenters.activities.sbp.SbpDefaultBankPresenter;
import app.chat.bank.presenters.activities.sbp.SbpOfertaPresenter;
import app.chat.bank.presenters.activities.sbp.SbpResultPresenter;
import app.chat.bank.presenters.activities.sbp.SbpSignPresenter;
import app.chat.bank.presenters.activities.sbp.SbpSummaryPresenter;
import app.chat.bank.presenters.activities.transfers.TransferCardToCardPresenter;
import app.chat.bank.presenters.activities.transfers.TransferSberConfirmPresenter;
import app.chat.bank.presenters.activities.transfers.TransferSberbankPresenter;
import app.chat.bank.presenters.activities.transfers.TransferYourselfPresenter;
import app.chat.bank.presenters.dialogs.ActionConfirmPresenter;
import app.chat.bank.presenters.dialogs.ContactBankPresenter;
import app.chat.bank.presenters.dialogs.HalvaDetailsPresenter;
import app.chat.bank.presenters.dialogs.OfferDialogPresenter;
import app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart.BottomCardStandartPresenter;
import app.chat.bank.push.PushReceiver;
import app.chat.bank.receivers.SmsReceiver;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.credentials.CredentialsRepository;
import app.chat.bank.di.storage.LocalsRepository;
import app.chat.bank.di.cache.RestRepository;
import app.chat.bank.di.client.OvernightBannerPrefs;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.transfers.sbp.SbpPaymentActivity;
import app.chat.bank.transfers.sbp.SbpTransferActivity;
import app.chat.bank.transfers.sbp.settings.SbpSwitchStatusActivity;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.tools.utils.RequestHeaders;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Object graph for the whole app. The getters hand shared dependencies to any code holding the
 * component, and each inject method fills the fields of the instance passed in. Look dependencies
 * up by return type, because several getter names do not follow the type they return. For example,
 * getSessionStore returns BankApiService, getCardStore returns SessionStore and getFundsManager
 * returns ConnectionRetryHelper.
 */
public interface AppComponent {

    Context getContext();

    Resources getResources();

    RequestHeaders getResourceHelper();

    PreferencesStore getStringProvider();

    ContentResolver getContentResolver();

    LocalsRepository getCacheStore();

    ConnectionRetryHelper getFundsManager();

    SessionHandler getSessionHandler();

    SessionState getSettingsManager();

    CredentialsRepository getPreferences();

    AccountsRepository getCommonStore();

    LogoutInteractor getAuthStore();

    SessionStore getCardStore();

    BankApiService getSessionStore();

    SessionData getCardModels();

    OvernightBannerPrefs getNetworkConfig();

    /**
     * Two getters return Retrofit, so the type alone does not say which client a caller gets.
     * Callers choose by method name, and swapping getRetrofit for getRetrofitAlt changes which
     * client is used.
     */
    Retrofit getRetrofit();

    Retrofit getRetrofitAlt();

    PaymentScreenState getPaymentScreenState();

    OkHttpClient getHttpClient();

    OperationState getAccountModel();

    com.chuckerteam.chucker.api.ChuckerInterceptor getChucker();

    /**
     * Returns TitledList, unlike getCardModels, which returns SessionData. The two are not
     * interchangeable despite the shared name.
     */
    TitledList getCardModelsAlt();

    BicRepository getBicRepository();

    CurrencyTypeRepository getGlobalStore();

    ContractorRepository getBankRepository();

    PushSubscriptionManager getPushRepository();

    RestRepository getSettingsStore();

    PaymentPriorityRepository getDataStore();

    Gson getGson();

    OptionsManager getOptionsManager();

    /**
     * Java picks among these overloads at compile time from the argument's static type. An object
     * held through a variable of a parent type therefore goes to the parent's overload, or fails
     * to compile if there is none.
     */
    void inject(UserAgentInterceptor interceptor);

    void inject(PushReceiver receiver);

    void inject(SmsReceiver receiver);

    void inject(SignedPostInterceptor interceptor);

    void inject(NtsParamInterceptor interceptor);

    void inject(ChatApplication application);

    void inject(PaymentsOperationPresenter presenter);

    void inject(OfferDialogPresenter presenter);

    void inject(TransferCardToCardPresenter presenter);

    void inject(ContactsListPresenter presenter);

    void inject(TransferSberbankPresenter presenter);

    void inject(TransferSberConfirmPresenter presenter);

    void inject(AccessRecoveryPresenter presenter);

    void inject(AccessConfirmPresenter presenter);

    void inject(AccessCardCheckPresenter presenter);

    void inject(ContactBankPresenter presenter);

    void inject(PrePaymentPresenter presenter);

    void inject(ActionConfirmPresenter presenter);

    void inject(TransferDepositPresenter presenter);

    void inject(CloseDepositPresenter presenter);

    void inject(WithdrawDepositPresenter presenter);

    void inject(CloseDepositAnotherBankPresenter presenter);

    void inject(FullTransferOperationAdapter adapter);

    void inject(SbpOfertaPresenter presenter);

    void inject(SbpBankListPresenter presenter);

    void inject(SbpDefaultBankPresenter presenter);

    void inject(SbpResultPresenter presenter);

    void inject(SbpSignPresenter presenter);

    void inject(SbpSummaryPresenter presenter);

    void inject(BottomCardStandartPresenter presenter);

    void inject(HalvaDetailsPresenter presenter);

    void inject(HalvaSettingsPresenter presenter);

    void inject(SbpSwitchStatusActivity activity);

    void inject(AccountPagerAdapter adapter);

    void inject(TransferYourselfPresenter presenter);

    void inject(PaymentMissionAdapter adapter);

    void inject(ReplenishmentPresenter presenter);

    void inject(SbpTransferActivity activity);

    void inject(SbpPaymentActivity activity);

    void inject(CardStandardAdapter adapter);

    /**
     * AccountsResponseParser is filled through inject2, not through an inject overload. Calls for
     * it must use this name.
     */
    void inject2(AccountsResponseParser parser);

}
