/*
 * Creates SuccessPresenter objects for Dagger from a CorrespondenceFlow. get() resolves the flow
 * from the held provider and passes it to newInstance, which calls the presenter constructor, so
 * each get() returns a new presenter.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuccessPresenterFactory implements Factory<SuccessPresenter> {
    private final Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider;

    public SuccessPresenterFactory(Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider) {
        this.flowProvider = flowProvider;
    }

    @Override
    public SuccessPresenter get() {
        return newInstance(flowProvider.get());
    }

    /**
     * Equivalent to the constructor. The provider is stored here and is not called until get().
     */
    public static SuccessPresenterFactory create(Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider) {
        return new SuccessPresenterFactory(flowProvider);
    }

    public static SuccessPresenter newInstance(app.chat.bank.features.correspondence.flow.CorrespondenceFlow flow) {
        return new SuccessPresenter(flow);
    }
}
