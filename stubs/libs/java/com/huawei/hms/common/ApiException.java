// Stand-in for HMS Core's ApiException (com.huawei.hms:base, served by no registry): the error a
// Huawei service call fails with, carrying the service's status code.
package com.huawei.hms.common;

public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
