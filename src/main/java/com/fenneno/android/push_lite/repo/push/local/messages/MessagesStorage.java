/*
 * Keeps a set of ids as one semicolon-joined string under the key held in type. Reads split the
 * string and drop empty pieces; writes join the set and apply asynchronously. Subclasses fix the
 * key, so several sets can share one preferences file.
 */
package com.fenneno.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Store for the message's IDs collection
 */
public class MessagesStorage {

    private static final String SEPARATOR = ";";

    private final String type;

    private final SharedPreferences sharedPreferences;

    MessagesStorage(SharedPreferences sharedPreferences, String type) {
        this.sharedPreferences = sharedPreferences;
        this.type = type;
    }

    private Set<String> getStringSet(String key) {
        // A missing key yields "", which splits to one empty piece that the filter drops, giving
        // an empty set.
        String joinedIds = sharedPreferences.getString(key, "");
        String[] array = joinedIds.split(SEPARATOR);
        Set<String> result = new HashSet<>(array.length);

        for (String messageId : array) {
            if (!TextUtils.isEmpty(messageId)) {
                result.add(messageId);
            }
        }

        return result;
    }

    private void putStringSet(String key, Set<String> stringSet) {
        sharedPreferences.edit()
                .putString(key, TextUtils.join(SEPARATOR, stringSet))
                .apply();
    }

    /**
     * Adds message's ids to the storage
     */
    public void addMessageIds(Set<String> newIds) {
        // The result is the union of the stored ids and newIds, and it is written back into newIds
        // itself.
        if (sharedPreferences.contains(type)) {
            Set<String> oldIds = getStringSet(type);

            if (oldIds.size() != 0) {
                newIds.addAll(oldIds);
            }
        }

        putStringSet(type, newIds);
    }

    /**
     * Removes stored message's ids
     */
    public void clearMessageIds() {
        // Clearing stores an empty string instead of removing the key; it still reads back as an
        // empty set.
        putStringSet(type, Collections.<String>emptySet());
    }

    /**
     * Returns a collection of stored message's ids
     */
    public Set<String> getMessageIds() {
        return getStringSet(type);
    }
}
