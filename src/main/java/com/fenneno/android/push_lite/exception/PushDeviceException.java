package com.fenneno.android.push_lite.exception;

/**
 * The device description sent at registration could not be built.
 */
public class PushDeviceException extends Exception {

    public PushDeviceException(String message) {
        super(message);
    }
}
