/*
 * Thin typed wrapper over one private SharedPreferences file shared by every instance. Each getter
 * returns a fixed default for missing keys, and each putter commits a single value with apply.
 */
package app.chat.bank.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PreferencesStore {

    private final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        this.preferences = context.getSharedPreferences("CHAT_BANK_PREFERENCE", Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Defaults are false, -1, an empty set or null, so a stored -1 or false cannot be told apart
     * from a missing key without contains.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public long getLong(String key) {
        return preferences.getLong(key, -1);
    }

    /**
     * The set SharedPreferences returns must not be modified in place; copy it before editing and
     * save it with putStringSet.
     */
    public Set<String> getStringSet(String key) {
        return preferences.getStringSet(key, new HashSet<>());
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void putInt(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public void putStringSet(String key, Set<String> value) {
        this.preferences.edit().putStringSet(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

}
