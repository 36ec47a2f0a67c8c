/*
 * Maps a card payment system to the drawable resource id of its logo.
 */
package app.chat.bank.tools.fields;

import app.chat.bank.tools.utils.validators.BankCardValidator;

import ru.diftechsvc.R;

public class CardIconMapper {
    public static int iconFor(BankCardValidator.PaymentSystem system) {
        // A null system gets the Mastercard icon, the same as the default branch, so every path
        // returns a usable resource id.
        if (system == null) return R.drawable.vector_icon_mastercard;
        switch (system) {
            case MIR:
                return R.drawable.vector_icon_mir;
            case VISA:
            // Both Visa variants share one icon.
            case VISA_ELECTRON:
                return R.drawable.vector_icon_visa;
            case AMERICAN_EXPRESS:
                return R.drawable.vector_icon_american_express;
            case DANKORT:
                return R.drawable.vector_icon_dankort;
            case DINERS_CLUB:
                return R.drawable.vector_icon_diners_club;
            case DISCOVER:
                return R.drawable.vector_icon_discover;
            case JCB:
                return R.drawable.vector_icon_jcb;
            case MAESTRO:
                return R.drawable.vector_icon_maestro;
            case UNION_PAY:
                return R.drawable.vector_icon_union_pay;
            // Any constant without its own case lands here and gets the Mastercard icon.
            default:
                return R.drawable.vector_icon_mastercard;
        }
    }
}
