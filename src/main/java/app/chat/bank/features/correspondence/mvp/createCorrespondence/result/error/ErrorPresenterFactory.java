/*
 * Creates ErrorPresenter objects for Dagger from a CorrespondenceFlow. get() asks the held
 * provider for a flow and hands it to newInstance, which calls the presenter constructor, so every
 * get() yields a new presenter.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorPresenterFactory implements Factory<ErrorPresenter> {
    private final Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider;

    public ErrorPresenterFactory(Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider) {
        this.flowProvider = flowProvider;
    }

    @Override
    public ErrorPresenter get() {
        return newInstance(flowProvider.get());
    }

    /**
     * Static counterpart of the constructor. Both only keep the provider and do not call it.
     */
    public static ErrorPresenterFactory create(Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider) {
        return new ErrorPresenterFactory(flowProvider);
    }

    public static ErrorPresenter newInstance(app.chat.bank.features.correspondence.flow.CorrespondenceFlow flow) {
        return new ErrorPresenter(flow);
    }
}
