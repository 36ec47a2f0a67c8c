/*
 * Each method builds a payment or progress state object with its no-argument constructor and
 * returns it. No method depends on another's result, and repeated calls never share an instance
 * because nothing is stored in the module.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.models.progress.ProgressState;

public class ChatOptionModule {
    OperationSelector provideChatOption() {
        return new OperationSelector();
    }

    PaymentDocument provideChatOptionSet() {
        return new PaymentDocument();
    }

    ProgressState provideChatFile() {
        return new ProgressState();
    }

    PaymentForm provideChatPreference() {
        return new PaymentForm();
    }
}
