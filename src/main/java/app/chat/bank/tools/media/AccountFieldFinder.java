/*
 * Looks up a value by key among the options of a form response. It returns the content of the
 * first option whose key matches, and null when the response or key is null or no option matches.
 */
package app.chat.bank.tools.media;

import app.chat.bank.models.forms.FormOption;
import app.chat.bank.models.forms.FormResponse;

public class AccountFieldFinder {

    public static String findValue(FormResponse response, String key) {
        if (response != null && key != null) {
            for (FormOption option : response.getData().getOptions()) {
                if (option.getKey().equals(key)) {
                    return option.getContent();
                }
            }
        }
        return null;
    }

}
