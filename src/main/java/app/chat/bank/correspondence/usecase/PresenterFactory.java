/*
 * Supplies CorrespondenceSender instances for injection by pairing a CorrespondenceFlow with a
 * CorrespondenceRepository. get() asks each provider once, flow first, and passes both to
 * newInstance, which callers can also use directly when they already hold the two dependencies.
 */
package app.chat.bank.correspondence.usecase;

import app.chat.bank.features.correspondence.flow.CorrespondenceFlow;
import app.chat.bank.correspondence.data.CorrespondenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CorrespondenceSender> {
    private final Provider<CorrespondenceFlow> flowProvider;
    private final Provider<CorrespondenceRepository> modelProvider;

    public PresenterFactory(Provider<CorrespondenceFlow> flowProvider, Provider<CorrespondenceRepository> modelProvider) {
        this.flowProvider = flowProvider;
        this.modelProvider = modelProvider;
    }

    public static PresenterFactory create(Provider<CorrespondenceFlow> flowProvider, Provider<CorrespondenceRepository> modelProvider) {
        return new PresenterFactory(flowProvider, modelProvider);
    }

    public static CorrespondenceSender newInstance(CorrespondenceFlow flow, CorrespondenceRepository model) {
        return new CorrespondenceSender(flow, model);
    }

    @Override
    public CorrespondenceSender get() {
        // Each call builds a new sender; whether the flow and repository are shared depends on how
        // their providers scope them.
        return newInstance(flowProvider.get(), modelProvider.get());
    }
}
