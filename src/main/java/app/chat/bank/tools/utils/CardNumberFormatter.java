/*
 * Called as text changes in a card-number field: it adds a space after each group of four digits
 * while typing and removes a character at group boundaries while deleting.
 */
package app.chat.bank.tools.utils;

import android.text.Editable;

public class CardNumberFormatter {

    public static void formatCardNumber(Editable s, boolean isBackspace, String normalMask){
        if (s == null || s.length() == 0) {
            return;
        }
        String text = s.toString();
        if (isBackspace) {
            // normalMask must be longer than the current text. Example with mask "0000 0000":
            // deleting the space of "1234 " leaves "1234"; mask index 4 is a space, so the '4' is
            // also removed, giving "123".
            if (normalMask.charAt(text.length()) == ' ') {
                s.delete(s.length() - 1, s.length());
            }
        } else if (text.replaceAll("\\D", "").length() % 4 == 0
                && text.charAt(text.length() - 1) != ' ') {
            s.append(" ");
        }
    }
}
