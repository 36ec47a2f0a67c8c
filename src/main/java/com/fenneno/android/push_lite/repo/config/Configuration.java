/*
 * Builds all push settings once from app meta-data, in a fixed order inside the constructor. The
 * logging flag comes first because every later step logs through log. The package postfix precedes
 * the provider uid that is derived from it, and the server map must be filled before the primary
 * server is checked against it. It then creates the push clients keyed by their PNS name and, on
 * Android 8.0 and later, finds or creates the notification channel. The getters only read the
 * resulting fields, and bad server settings end construction with MetaConfigurationException.
 */
package com.fenneno.android.push_lite.repo.config;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import com.fenneno.android.push_lite.PushClient;
import ru.diftechsvc.R;
import com.fenneno.android.push_lite.exception.MetaConfigurationException;
import com.fenneno.android.push_lite.fcm.FcmPushClient;
import com.fenneno.android.push_lite.utils.CommonUtils;
import com.fenneno.android.push_lite.utils.Logger;
import com.fenneno.android.push_lite.utils.ProviderUidUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Конфигурация
 */
public class Configuration implements LiteConfiguration {

    /**
     * Marker stripped from the provider uid value, so "!STRING!0042" yields "0042".
     */
    protected static final String META_STRING_ESCAPE_CHARACTER = "!STRING!";
    private static final String META_DEFAULT_DEVICE_UID = "com.pushserver.android.useDefaultDeviceUID";
    private static final String META_APP_PACKAGE_POSTFIX = "com.pushserver.android.appPackagePostfix";
    private static final String META_PROVIDER_UID = "com.pushserver.android.providerUid";
    private static final String META_SERVER_LIST = "com.pushserver.android.serverUrlList";
    private static final String META_SERVER_ID_LIST = "com.pushserver.android.serverIdList";
    private static final String META_PRIMARY_SERVER = "com.pushserver.android.serverPrimaryId";
    private static final String META_LOGS = "com.pushserver.android.logs";
    private static final String META_PERMISSIONS_PREFIX = "com.pushserver.android.permissions.prefix";
    private static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "PLIB_NOTIFICATION_ID";
    @Deprecated
    private static final String META_NOTIFICATION_CHANNEL_NAME = "com.pushserver.android.notificationChannelName";
    private static final String META_NOTIFICATION_CHANNEL_ID = "com.pushserver.android.notificationChannelId";
    private static final String META_APP_HUAWEI_PUSH_CLIENT = "com.pushserver.android.huaweiPushClient";
    private static final String META_ENABLE_MESSAGES_ENRICHMENT = "com.pushserver.android.enableMessagesEnrichment";
    /**
     * Production pair that initServersList uses when the meta-data lacks either server array key.
     */
    private static final String PROD_SERVER_URL = "https://push.example/banks";
    private static final String PROD_SERVER_ID = "3";
    private static final String DEBUG_SERVER_URL = "https://push-test.example/push-test";
    private static final String DEBUG_SERVER_ID = "1";
    protected static final String TAG = Configuration.class.getCanonicalName();
    protected final Logger log;
    /**
     * Maps server id to URL; a constructor that finishes leaves at least one entry, since the
     * primary id must be one of its keys.
     */
    private final Map<String, String> serverList = new HashMap<>();
    private String appPackagePostfix;
    private String providerUid;
    private String primaryServerUrl;
    private String primaryServerId;
    private boolean isUsingDefaultDeviceUID;
    private String permissionsPrefix;
    private boolean loggingEnabled;
    private NotificationChannel notificationChannel;
    /**
     * Keyed by each client's getPns value, so a later client with the same key replaces the
     * earlier one.
     */
    private Map<String, PushClient> pushClients = new HashMap<>();
    private boolean enableMessagesEnrichment;

    /**
     * Создает конфигурацию на основе данных из meta-data файла конфигурации
     */
    public Configuration(Context context) {
        // Meta-data is read once here and passed to every init step below.
        Bundle metaData = CommonUtils.getMetaData(context);

        // настраиваем логирование
        initLogging(metaData);
        log = new Logger(loggingEnabled, TAG);

        // восстановим постфикс приложения
        initAppPackagePostfix(metaData);

        // восстановим список серверов
        initServersList(context, metaData);

        // Must run after initAppPackagePostfix, because the generated provider uid uses
        // appPackagePostfix.
        initProviderUid(context, metaData);

        initIsUsingDefaultDeviceUID(metaData);

        initPermissionsPrefix(context, metaData);

        // включить или выключить обогащение push уведомлений
        initMessagesEnrichment(metaData);

        initPushClients(context, metaData);

        // NotificationChannel exists only from API 26; on older devices notificationChannel stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initNotificationChannel(context, metaData);
        }
    }

    // создаем FCM push client
    private PushClient createFcmPushClient(Context context) {
        return new FcmPushClient(context);
    }

    // создаем push client в соответствии с конфигурацией, если есть
    private PushClient createHuaweiPushClient(Context context, Bundle meta) {
        // An absent key means no extra client and a null result; a present key with a null value,
        // or a class that cannot be built, ends construction with MetaConfigurationException.
        if (meta.containsKey(META_APP_HUAWEI_PUSH_CLIENT)) {
            String className = meta.getString(META_APP_HUAWEI_PUSH_CLIENT);
            if (className == null) {
                throw new MetaConfigurationException(META_APP_HUAWEI_PUSH_CLIENT + " has empty value");
            }
            PushClient pushClient = createPushClient(context, className);
            if (pushClient == null) {
                throw new MetaConfigurationException(META_APP_HUAWEI_PUSH_CLIENT + " can`t cast " + className + " to " + " PushClient");
            }

            return pushClient;
        }

        return null;
    }

    // создадим push client
    private PushClient createPushClient(Context context, String className) {
        try {
            // The named class needs a public constructor taking a Context; each reflective failure
            // is logged and becomes null for the caller to handle.
            return (PushClient)Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (InstantiationException | InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException ex) {
            // в случае ошибки push client не создается
            log.w(ex.getMessage());
            return null;
        }
    }

    // прочитаем постфикс пакета приложения из конфигурации
    private void initAppPackagePostfix(Bundle meta) {
        // A missing postfix becomes an empty string, so the provider uid input is then just the
        // package name.
        appPackagePostfix = meta.getString(META_APP_PACKAGE_POSTFIX, "");
        log.d("AppPackagePostfix = " + appPackagePostfix);
    }

    private void initIsUsingDefaultDeviceUID(Bundle meta) {
        // Defaults to true when the key is missing.
        isUsingDefaultDeviceUID = meta.getBoolean(META_DEFAULT_DEVICE_UID, true);
        log.d("Enable default device UID generation = " + isUsingDefaultDeviceUID);
    }

    // проверка логирования
    private void initLogging(Bundle meta) {
        loggingEnabled = meta.getBoolean(META_LOGS, false);
    }

    private void initMessagesEnrichment(Bundle meta) {
        enableMessagesEnrichment = meta.getBoolean(META_ENABLE_MESSAGES_ENRICHMENT, false);
        log.d("EnableMessagesEnrichment = " + enableMessagesEnrichment);
    }

    private void initNotificationChannel(Context context, Bundle meta) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            String channelId;
            // The id key wins over the older name key when both are present; with neither, the
            // default id is used.
            if (meta.containsKey(META_NOTIFICATION_CHANNEL_ID)) {
                channelId = meta.getString(META_NOTIFICATION_CHANNEL_ID);
            } else if (meta.containsKey(META_NOTIFICATION_CHANNEL_NAME)) {
                // В случае если используется старая версия обратной совместимости
                log.w("Recommend to use META_NOTIFICATION_CHANNEL_ID instead of META_NOTIFICATION_CHANNEL_NAME");
                channelId = meta.getString(META_NOTIFICATION_CHANNEL_NAME);
            } else {
                channelId = DEFAULT_NOTIFICATION_CHANNEL_ID;
            }

            // An existing channel with this id is reused as it is; only when none exists is a new
            // one built at default importance with no badge and no sound, then registered.
            notificationChannel = notificationManager.getNotificationChannel(channelId);

            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(
                        channelId,
                        context.getString(R.string.plib_notifications),
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            }

        }
    }

    private void initPermissionsPrefix(Context context, Bundle meta) {
        // Without the key the prefix is the app's own package name.
        if (meta.containsKey(META_PERMISSIONS_PREFIX)) {
            permissionsPrefix = meta.getString(META_PERMISSIONS_PREFIX);
        } else {
            permissionsPrefix = context.getPackageName();
        }
        log.d("PermissionsPrefix = " + permissionsPrefix);
    }

    private void initPrimaryServer(Bundle metadata) {
        if (metadata.containsKey(META_PRIMARY_SERVER)) {
            primaryServerId = metadata.getString(META_PRIMARY_SERVER);

            // The primary id must be a key of the map filled by initServerMapping, so this runs
            // only after it; with ids {"1","3"}, primary "3" passes and primary "5" throws, and a
            // missing key throws as well.
            if (!serverList.containsKey(primaryServerId)) {
                throw new MetaConfigurationException("Primary server not found in " + META_SERVER_ID_LIST);
            }

            primaryServerUrl = serverList.get(primaryServerId);

            log.d("PrimaryServer: [id = " + primaryServerId + ", url = " + primaryServerUrl + "]");
        } else {
            throw new MetaConfigurationException(META_PRIMARY_SERVER + " must be set, if serverlist is using");
        }
    }

    // получаем Uid Провайдера
    private void initProviderUid(Context context, Bundle metadata) {
        if (metadata.containsKey(META_PROVIDER_UID)) {
            log.d("Has " + META_PROVIDER_UID + " meta");
            providerUid = metadata.getString(META_PROVIDER_UID);
            // A key present with a null value leaves providerUid null.
            if (providerUid != null) {
                providerUid = providerUid.replace(META_STRING_ESCAPE_CHARACTER, "");
            }
        } else {
            // Without the key the uid is generated from CommonUtils.getPackageName with the
            // postfix appended; if that returns "com.app" and the postfix is ".dev", the input is
            // "com.app.dev".
            log.d("No " + META_PROVIDER_UID + " meta");

            // Получение имени приложения
            String packageName = CommonUtils.getPackageName(context);

            // Генерация идентификатора провайдера
            providerUid = ProviderUidUtils.generateProviderUid(packageName + appPackagePostfix);
        }

        log.d("Server providerUid = " + providerUid);
    }

    private void initPushClients(Context context, Bundle meta) {
        // FcmPushClient is always created and registered; the client class named in meta-data is
        // added only when configured.
        PushClient pushClient = createFcmPushClient(context);
        pushClients.put(pushClient.getPns(), pushClient);

        pushClient = createHuaweiPushClient(context, meta);
        if (pushClient != null) {
            pushClients.put(pushClient.getPns(), pushClient);
        }
    }

    // Восстановление связи серверов между кодами и урлами
    private void initServerMapping(Resources resources, Bundle metadata) {
        // Null resources are turned into a configuration error.
        if (resources == null) {
            throw new MetaConfigurationException("Resources not found");
        }

        // Both meta values are array resource ids; initServersList calls this only when both keys
        // exist.
        String[] urls = resources.getStringArray(metadata.getInt(META_SERVER_LIST));
        String[] ids = resources.getStringArray(metadata.getInt(META_SERVER_ID_LIST));

        // The lists pair up by index, so they must be equal in length; ids {"1","3"} with urls {A,
        // B} give 1 to A and 3 to B, and a repeated id keeps its last URL.
        if (urls.length != ids.length) {
            throw new MetaConfigurationException("Server url list must have the same length as server ids list");
        }

        for (int i = 0; i < urls.length; i++) {
            serverList.put(ids[i], urls[i]);
            log.d("Server: [id =  " + ids[i] + ", url =" + urls[i] + "]");
        }
    }

    // Получение списка серверов из конфигурации
    private void initServersList(Context context, Bundle metadata) {
        // Both keys are needed for a custom list; if either is missing the production pair becomes
        // the only server and the primary.
        if (metadata.containsKey(META_SERVER_LIST) && metadata.containsKey(META_SERVER_ID_LIST)) {
            log.d("Has servers in meta");
            initServerMapping(context.getResources(), metadata);
            initPrimaryServer(metadata);
        } else {
            log.d("Servers list not found");

            log.d("User default url for: release");
            // Используем сервер по умолчанию
            serverList.put(PROD_SERVER_ID, PROD_SERVER_URL);
            primaryServerId = PROD_SERVER_ID;
            primaryServerUrl = PROD_SERVER_URL;
        }
    }

    @Override
    public String getAppPackagePostfix() {
        return appPackagePostfix;
    }

    @Override
    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    @Override
    public String getPermissionsPrefix() {
        return permissionsPrefix;
    }

    @Override
    public String getPrimaryServerId() {
        return primaryServerId;
    }

    @Override
    public String getPrimaryServerUrl() {
        return primaryServerUrl;
    }

    @Override
    public String getProviderUid() {
        return providerUid;
    }

    @Override
    public PushClient getPushClient(String pns) {
        return pushClients.get(pns);
    }

    @Override
    public Map<String, PushClient> getPushClients() {
        // Returns the internal map itself, so changes made by callers alter the clients this
        // configuration hands out.
        return pushClients;
    }

    /**
     * @param serverCode - Server code (String)
     * @return Server code (String)
     */
    @Override
    public String getServerId(String serverCode) {
        // Known codes pass through, while null, unknown codes or no list give the primary id; with
        // servers {"1","3"} and primary "3", the code "7" returns "3".
        Set<String> serverList = getServerList();
        if (serverCode == null || serverList == null || serverList.size() <= 0 || !serverList.contains(serverCode)) {
            return getPrimaryServerId();
        }

        return serverCode;
    }

    @Override
    public Set<String> getServerList() {
        // Returns null rather than an empty set when the map is empty; otherwise it returns the
        // map's live key set.
        if (serverList == null || serverList.isEmpty()) {
            return null;
        }
        return serverList.keySet();
    }

    @Override
    public String getServerUrlByCode(String serverCode) {
        // Null or unknown codes fall back to the primary URL instead of failing.
        if (serverCode != null && serverList != null && !serverList.isEmpty()) {
            if (serverList.containsKey(serverCode)) {
                return serverList.get(serverCode);
            }
        }
        return primaryServerUrl;
    }

    @Override
    public boolean isEnableMessagesEnrichment() {
        return enableMessagesEnrichment;
    }

    @Override
    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    @Override
    public boolean isServerIdValid(String serverId) {
        // A null id counts as valid, as does any id when the map is empty; otherwise the id must
        // be a configured key.
        return serverId == null || serverList == null || serverList.isEmpty() || serverList.containsKey(serverId);
    }

    @Override
    public boolean isUsingDefaultDeviceUID() {
        return isUsingDefaultDeviceUID;
    }
}
