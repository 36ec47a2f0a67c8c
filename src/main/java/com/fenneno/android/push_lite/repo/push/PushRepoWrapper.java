/*
 * Supplies one process-wide PushRepo. On first use it reads the app's manifest metadata, and if
 * the repo key names a class, that class is built through its public Context constructor. If the
 * key is absent, or the package lookup or reflection throws one of the caught exceptions, it falls
 * back to LitePushRepoImpl. The wrapper is cached in a static field, so later calls reuse the
 * first result.
 */
package com.fenneno.android.push_lite.repo.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

public class PushRepoWrapper {

    private static PushRepoWrapper INSTANCE;

    /**
     * Only the first call's context matters; once INSTANCE is set, later contexts are ignored.
     */
    public static PushRepoWrapper getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = create(context);
        }

        return INSTANCE;
    }

    private static PushRepoWrapper create(final Context context) {
        // Use reflection to load the repo class named in the manifest metadata, otherwise fall back to the lite repo
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo == null ? null : applicationInfo.metaData;

            final String repoKey = "com.fenneno.push_api_lite.repo";
            boolean hasRepoClassInManifestMetadata = bundle != null && bundle.containsKey(repoKey);

            if (hasRepoClassInManifestMetadata) {
                String repoClass = bundle.getString(repoKey);

                return new PushRepoWrapper(
                        (PushRepo) Class.forName(repoClass)
                                .getConstructor(Context.class)
                                .newInstance(context));
            }
        } catch (PackageManager.NameNotFoundException | InstantiationException | InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException e) {
            // Failures are only printed, and control then reaches the lite fallback below.
            e.printStackTrace();
        }

        // Reached both when the metadata lacks the repo key and after a caught lookup or
        // reflection failure.
        return new PushRepoWrapper(new LitePushRepoImpl(context));
    }

    private final PushRepo pushRepo;

    private PushRepoWrapper(PushRepo pushRepo) {
        this.pushRepo = pushRepo;
    }

    public PushRepo get() {
        return pushRepo;
    }
}
