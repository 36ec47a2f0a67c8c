/*
 * Builds a fresh OperationState or TitledList per call, for ModelFactory and ModelServiceFactory.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.OperationState;
import app.chat.bank.models.session.TitledList;

public class ModelProvider {
    OperationState provideOperationState() {
        return new OperationState();
    }

    TitledList provideTitledList() {
        return new TitledList();
    }
}
