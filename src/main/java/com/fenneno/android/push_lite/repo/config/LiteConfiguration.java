/*
 * Lists the settings the push code reads. Configuration implements every method from app
 * meta-data, and ConfigurationWrapper can load a subclass named in meta-data. In that
 * implementation, server lookups by code fall back to the primary server.
 */
package com.fenneno.android.push_lite.repo.config;

import android.app.NotificationChannel;

import com.fenneno.android.push_lite.PushClient;

import java.util.Map;
import java.util.Set;

/**
 * Интерфейс конфигурации. Позволяет настраивать конфигурацию в ручную
 */
public interface LiteConfiguration {
    String getAppPackagePostfix();

    NotificationChannel getNotificationChannel();

    String getPermissionsPrefix();

    String getPrimaryServerId();

    String getPrimaryServerUrl();

    String getProviderUid();

    PushClient getPushClient(String key);

    Map<String, PushClient> getPushClients();

    String getServerId(String serverCode);

    Set<String> getServerList();

    String getServerUrlByCode(String serverCode);

    boolean isEnableMessagesEnrichment();

    boolean isLoggingEnabled();

    boolean isServerIdValid(String serverCode);

    boolean isUsingDefaultDeviceUID();
}
