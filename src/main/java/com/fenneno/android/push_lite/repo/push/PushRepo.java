package com.fenneno.android.push_lite.repo.push;

import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.LitePushApi;

/**
 * The library's local state and its push server API.
 */
public interface PushRepo {

    LitePreferencesStore getLocalPreferences();

    LitePushApi getRemoteApi();
}
