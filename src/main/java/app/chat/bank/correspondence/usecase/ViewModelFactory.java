/*
 * Supplies SignedCorrespondenceSender instances for injection from a CorrespondenceFlow and a
 * CorrespondenceRepository. get() resolves both providers, flow first, and builds a new sender
 * through newInstance on every call, caching nothing itself.
 */
package app.chat.bank.correspondence.usecase;

import app.chat.bank.features.correspondence.flow.CorrespondenceFlow;
import app.chat.bank.correspondence.data.CorrespondenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<SignedCorrespondenceSender> {
    private final Provider<CorrespondenceFlow> flowProvider;
    private final Provider<CorrespondenceRepository> modelProvider;

    public ViewModelFactory(Provider<CorrespondenceFlow> flowProvider, Provider<CorrespondenceRepository> modelProvider) {
        this.flowProvider = flowProvider;
        this.modelProvider = modelProvider;
    }

    public static ViewModelFactory create(Provider<CorrespondenceFlow> flowProvider, Provider<CorrespondenceRepository> modelProvider) {
        return new ViewModelFactory(flowProvider, modelProvider);
    }

    /**
     * Static path for callers that already have both dependencies; the arguments must follow the
     * constructor order, flow then repository.
     */
    public static SignedCorrespondenceSender newInstance(CorrespondenceFlow flow, CorrespondenceRepository model) {
        return new SignedCorrespondenceSender(flow, model);
    }

    @Override
    public SignedCorrespondenceSender get() {
        return newInstance(flowProvider.get(), modelProvider.get());
    }
}
