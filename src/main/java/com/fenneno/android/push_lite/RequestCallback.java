package com.fenneno.android.push_lite;

/**
 * Outcome of an asynchronous request: exactly one of the two methods is called.
 */
public interface RequestCallback<T, E extends Exception> {

    void onResult(T result);

    void onError(E error);
}
