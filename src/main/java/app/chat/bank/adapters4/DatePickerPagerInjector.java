/*
 * Writes the adapter's injected fields directly: setContext sets the Context, setListener sets the
 * PaymentDraft whose start and end times seed the pickers.
 */
package app.chat.bank.adapters4;

import android.content.Context;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class DatePickerPagerInjector {
    public static void setContext(DatePickerPagerAdapter instance, Context value) {
        instance.context = value;
    }

    public static void setListener(DatePickerPagerAdapter instance, PaymentDraft periods) {
        instance.periods = periods;
    }
}
