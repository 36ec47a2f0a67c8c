package ru.taltenia.views.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Shows an amount with its currency sign: 1234567.5 is written "1 234 567,50 ₽". The text is
 * rebuilt whenever the amount or the currency changes.
 */
public class AmountTextView extends AppCompatTextView {

    private static final String DEFAULT_CURRENCY = "₽";

    private double amount;
    private String currency = DEFAULT_CURRENCY;

    public AmountTextView(Context context) {
        super(context);
    }

    public AmountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAmount(double amount) {
        this.amount = amount;
        updateText();
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * A null or empty currency leaves only the amount.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
        updateText();
    }

    private void updateText() {
        String text = format(amount);
        if (currency != null && currency.length() != 0) {
            text = text + " " + currency;
        }
        setText(text);
    }

    // Groups of three digits split by spaces, a comma and two decimals
    private static String format(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        symbols.setMinusSign('-');
        return new DecimalFormat("#,##0.00", symbols).format(amount);
    }
}
