/*
 * Returns true only for a non-null string of exactly nine characters that are all the ASCII digits
 * 0 to 9.
 */
package app.chat.bank.tools.media;

public class NineDigitValidator {

    public static boolean isNineDigits(String bic) {
        return (bic != null)
                && bic.length() == 9
                && bic.replaceAll("[0-9]", "").length() == 0;
    }

}
