package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

/**
 * The error fields every push server response may carry: a service error (the request was
 * refused) or a system error.
 */
public class BaseResponse {

    public final SystemError systemError;
    public final String serviceError;

    protected BaseResponse(SystemError systemError, String serviceError) {
        this.systemError = systemError;
        this.serviceError = serviceError;
    }

    public boolean hasServiceError() {
        return serviceError != null && !serviceError.isEmpty();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{systemError=" + systemError + ", serviceError=" + serviceError + "}";
    }
}
