/*
 * Sets up process-wide state when the app starts. onCreate runs these steps in order: push
 * initialization, the feature-flag table, an optional server address override, publishing the
 * static instance, building and injecting the dependency container, and registering a process
 * lifecycle observer. The injected fields are package-private so ChatApplicationAccessor, in the
 * same package, can assign them. The order is required: FeatureToggles is queried only after
 * initFeatureFlags, and the lifecycle observer reads sessionHandler, which is only available after
 * injection.
 */
package app.chat.bank;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.chat.bank.application.ApplicationLifecycleObserver;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.application.SessionHandler;
import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.di.AppComponentHolder;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.managers.ConnectionRetryHelper;
import app.chat.bank.tools.utils.PreferencesStore;

import com.fenneno.android.push_lite.PushController;

import feature.flags.runtime.api.FeatureFlagMap;
import feature.flags.runtime.api.FeatureToggles;

public class ChatApplication extends Application {

    /**
     * Created in onCreate, so getAppComponent returns null if it is called before that step runs.
     */
    private AppComponentHolder appComponent;
    /**
     * Not assigned in this class; it must be non-null by the time registerLifecycleObserver runs,
     * or that call throws a NullPointerException.
     */
    SessionHandler sessionHandler;
    ConnectionRetryHelper appManager;
    PaymentScreenState applicationCallback;
    /**
     * Assigned only in onCreate, so getInstance returns null until that line has executed.
     */
    protected static ChatApplication instance;

    public static ChatApplication getInstance() {
        return instance;
    }

    /**
     * Copies each shown AppFeature's value from the FeatureFlagValues constants into one map and
     * passes it to FeatureToggles.init. With the constants shown, DEBUG_MENU maps to false, so the
     * server-address branch in onCreate is skipped.
     */
    private void initFeatureFlags() {
        FeatureFlagMap featureFlagMap = new FeatureFlagMap();

        featureFlagMap.set(AppFeature.DEBUG_MENU, FeatureFlagValues.debugMenu);
        featureFlagMap.set(AppFeature.EXCEPTION_CATCHER, FeatureFlagValues.exceptionCatcher);
        featureFlagMap.set(AppFeature.NETWORK_LOGGING, FeatureFlagValues.networkLogging);
        featureFlagMap.set(AppFeature.SELF_REGISTRATION_SKIP_CARD_CHECK, FeatureFlagValues.selfRegistrationSkipCardCheck);
        featureFlagMap.set(AppFeature.SKIP_OVERNIGHT_RESTRICTIONS, FeatureFlagValues.skipOvernightRestrictions);
        featureFlagMap.set(AppFeature.REDESIGNED_DEPOSIT_FROM_OTHER_BANK, FeatureFlagValues.redesignedDepositFromOtherBank);
        featureFlagMap.set(AppFeature.SBP_BY_QR, FeatureFlagValues.sbpByQr);
        featureFlagMap.set(AppFeature.ORGANIZATIONS_EXPIRY, FeatureFlagValues.organizationsExpiry);
        featureFlagMap.set(AppFeature.DIGITAL_SIGN, FeatureFlagValues.digitalSign);
        featureFlagMap.set(AppFeature.SFM, FeatureFlagValues.sfm);
        featureFlagMap.set(AppFeature.LOADERS, FeatureFlagValues.loaders);
        featureFlagMap.set(AppFeature.TRANSACTIONS, FeatureFlagValues.transactions);

        FeatureToggles.init(featureFlagMap);
    }

    /**
     * rus: Метод подключает к жизненному циклу процесса
     * свой лиснер для отслеживания смены видимости приложения для пользователя
     */
    private void registerLifecycleObserver() {
        // The observer receives the handler's foreground and background callbacks, which it
        // invokes as process visibility changes.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                new ApplicationLifecycleObserver(sessionHandler.getOnAppComesForeground(), sessionHandler.getOnAppComesBackground()));
    }

    public AppComponentHolder getAppComponent() {
        return appComponent;
    }

    public ConnectionRetryHelper getAppManager() { return appManager; }

    @Override
    public void onCreate() {
        super.onCreate();
        PushController.getInstance(this).init();
        initFeatureFlags();

        // Only when the debug menu is enabled is the base URL replaced by the stored "server"
        // preference. If nothing is stored, a fixed default address is used; otherwise
        // AbKeyUrls.baseUrl keeps whatever value it already holds.
        if (FeatureToggles.isEnabled(AppFeature.DEBUG_MENU)) {
            PreferencesStore preferencesStore = new PreferencesStore(this);
            AbKeyUrls.baseUrl = preferencesStore.getString("server");
            if (AbKeyUrls.baseUrl == null) {
                AbKeyUrls.baseUrl = "https://online.example/";
            }
        }
        // Published before the container is built, so getInstance is non-null from this point on.
        instance = this;
        //rus: Инициализируем класс который будет хранить зависимости на протяжении всего времени работы приложения
        appComponent = new AppComponentHolder(getApplicationContext());

        //rus: Внедряем зависимости
        appComponent.getAppComponent().inject(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Kept last because it reads sessionHandler, which is only set once injection has
        // completed.
        registerLifecycleObserver();
    }
}
