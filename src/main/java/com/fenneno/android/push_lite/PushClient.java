package com.fenneno.android.push_lite;

import android.content.Context;

import java.io.IOException;

/**
 * Base class for a client receiving push notifications from a PNS
 * PNS - push notification service
 */

public abstract class PushClient {

    /**
     * The base constructor does nothing with the context. Subclasses still have to pass one
     * through, and the PNS-specific calls are left to their implementations.
     */
    public PushClient(Context context) {

    }

    /**
     * Method for getting the token of this device
     *
     * @param context - context
     * @return - token of this device for this PNS
     */

    public abstract String getToken(Context context) throws IOException;

    /**
     * Method for getting the sender id
     *
     * @return - id of this application for this PNS
     */

    public abstract String getSenderId();

    /**
     * Method for getting pns
     *
     * @return - pns
     */

    abstract public String getPns();

    /**
     * Method for acknowledging a received message
     *
     * @param context   - context
     * @param serverId  - external id of message
     */

    public abstract void sendAck(Context context, String serverId);
}
