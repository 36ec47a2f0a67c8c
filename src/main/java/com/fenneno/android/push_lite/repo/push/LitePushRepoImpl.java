/*
 * Builds the default repo's two parts once per construction and returns the same objects on every
 * call.
 */
package com.fenneno.android.push_lite.repo.push;

import android.content.Context;

import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.local.PreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.LitePushApi;
import com.fenneno.android.push_lite.repo.push.remote.LitePushApiImpl;

/**
 * The default repo: shared preferences and the HTTP API of the configured push servers.
 */
public class LitePushRepoImpl implements PushRepo {

    private final LitePreferencesStore preferencesStore;
    private final LitePushApi pushApi;

    public LitePushRepoImpl(Context context) {
        preferencesStore = new PreferencesStore(context);
        // The API is given the preferences store created just above, so both use one store
        // instance.
        pushApi = new LitePushApiImpl(context, preferencesStore);
    }

    @Override
    public LitePreferencesStore getLocalPreferences() {
        return preferencesStore;
    }

    @Override
    public LitePushApi getRemoteApi() {
        return pushApi;
    }
}
