package com.fenneno.android.push_lite.utils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class ProviderUidUtils {

    private ProviderUidUtils() {
    }

    /**
     * The provider uid derived from the application's package name: the same name always gives the
     * same uid.
     */
    public static String generateProviderUid(String packageName) {
        return UUID.nameUUIDFromBytes(packageName.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
