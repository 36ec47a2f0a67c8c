package com.fenneno.android.push_lite.exception;

/**
 * A request to the push server failed or the server answered with an error.
 */
public class PushServerErrorException extends Exception {

    public PushServerErrorException(String message) {
        super(message);
    }
}
