package com.fenneno.android.push_lite.utils;

public final class Strings {

    private Strings() {
    }

    /**
     * Null-safe comparison: two nulls are equal.
     */
    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
