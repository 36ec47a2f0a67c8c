/*
 * Sets the receiver's valueHolder field from outside the class, which works because both share one
 * package.
 */
package app.chat.bank.receivers;

import app.chat.bank.models.session.ValueHolder;

/**
 * Writes the receiver's package-private field.
 */
public final class SmsReceiverInjector {

    public static void injectValueHolder(SmsReceiver instance, ValueHolder valueHolder) {
        instance.valueHolder = valueHolder;
    }
}
