/*
 * Holds one process-wide Configuration, created on the first getInstance call. If meta-data names
 * a Configuration subclass, that class is built by reflection with the Context; any failure to
 * read meta-data or build it falls back to the plain Configuration. Later calls return the same
 * instance whatever Context they pass.
 */
package com.fenneno.android.push_lite.repo.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

/**
 * Обертка над конфигурацией
 */
public class ConfigurationWrapper {

    private static final String META_CONFIG_CLASS = "com.fenneno.push_api_lite.config";
    private static final Object LOCK = new Object();
    private static ConfigurationWrapper INSTANCE;
    private final Configuration configuration;

    private ConfigurationWrapper(Configuration configuration) {
        this.configuration = configuration;
    }

    private static ConfigurationWrapper create(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle meta = info == null ? null : info.metaData;

            if (meta != null && meta.containsKey(META_CONFIG_CLASS)) {
                String className = meta.getString(META_CONFIG_CLASS);
                // The named class needs a public constructor taking a Context; an exception thrown
                // inside that constructor arrives as InvocationTargetException and also leads to
                // the default.
                return new ConfigurationWrapper((Configuration)Class.forName(className).getConstructor(Context.class).newInstance(context));
            }
        } catch (PackageManager.NameNotFoundException | InstantiationException | InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException ex) {
            // при ошибке используется конфигурация по умолчанию
        }

        return new ConfigurationWrapper(new Configuration(context));
    }

    public static ConfigurationWrapper getInstance(Context context) {
        // Checked again under LOCK so that two threads racing here create only one wrapper.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = create(context);
                }
            }
        }

        return INSTANCE;
    }

    public Configuration get() {
        return configuration;
    }
}
