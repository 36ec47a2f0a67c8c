package com.fenneno.android.push_lite.exception;

/**
 * The application's meta-data configuration of the push library is inconsistent.
 */
public class MetaConfigurationException extends RuntimeException {

    public MetaConfigurationException(String message) {
        super(message);
    }
}
