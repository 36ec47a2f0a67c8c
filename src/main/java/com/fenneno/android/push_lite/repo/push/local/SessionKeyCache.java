package com.fenneno.android.push_lite.repo.push.local;

import com.fenneno.android.push_lite.utils.SizedLinkedList;

/**
 * Cache wrapper for session keys based on a size-limited linked list
 */
class SessionKeyCache {

    /**
     * Maximum number of session keys kept in the list.
     */
    private static final int SESSION_KEY_CACHE_SIZE = 100;

    private final SizedLinkedList<String> sessionKeyCache;

    static SessionKeyCache getInstance() {
        return SessionKeyCacheHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on first getInstance call, so the JVM creates the instance lazily
     * and exactly once.
     */
    private static class SessionKeyCacheHolder {
        private static final SessionKeyCache INSTANCE = new SessionKeyCache();
    }

    private SessionKeyCache() {
        sessionKeyCache = new SizedLinkedList<>(SESSION_KEY_CACHE_SIZE);
    }

    /**
     * Add new session key to the cache
     *
     * @param key session key
     * @return true if was successfully added
     */
    synchronized boolean add(String key) {
        return key != null && sessionKeyCache.add(key);
    }

    /**
     * Check if session key in the cache
     *
     * @param key session key
     * @return true if such key found in the cache
     */
    synchronized boolean contains(String key) {
        return key != null && sessionKeyCache.contains(key);
    }
}
