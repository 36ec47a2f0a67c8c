/*
 * Handles one broadcast at a time: filter the action, inject, join the message parts, then search
 * them for a code.
 */
package app.chat.bank.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.session.ValueHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the confirmation code from an incoming SMS and hands it to the shared ValueHolder, where
 * the operation confirmation waits for it.
 */
public class SmsReceiver extends BroadcastReceiver {

    /**
     * Four or more digits in a row; find() takes the first run, so "Code 123456, valid 5 min"
     * gives "123456" and skips "5".
     */
    private static final Pattern CODE = Pattern.compile("\\d{4,}");

    ValueHolder valueHolder;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);

        StringBuilder text = new StringBuilder();
        // A long SMS arrives as several parts; joining their bodies in order lets a code split
        // across parts match whole.
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            text.append(message.getMessageBody());
        }
        Matcher matcher = CODE.matcher(text);
        // Without a match the holder keeps its previous value.
        if (matcher.find()) {
            valueHolder.setValue(matcher.group());
        }
    }
}
