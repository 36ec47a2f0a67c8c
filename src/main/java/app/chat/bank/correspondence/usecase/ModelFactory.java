/*
 * Supplies CorrespondenceListLoader instances for injection: get() pulls a
 * CorrespondenceRepository from the provider and passes it to the constructor, so each call yields
 * a new loader unless the caller wraps this factory in a caching provider.
 */
package app.chat.bank.correspondence.usecase;

import app.chat.bank.correspondence.data.CorrespondenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<CorrespondenceListLoader> {
    private final Provider<CorrespondenceRepository> modelProvider;

    public ModelFactory(Provider<CorrespondenceRepository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ModelFactory create(Provider<CorrespondenceRepository> modelProvider) {
        return new ModelFactory(modelProvider);
    }

    public static CorrespondenceListLoader newInstance(CorrespondenceRepository model) {
        return new CorrespondenceListLoader(model);
    }

    @Override
    public CorrespondenceListLoader get() {
        return newInstance(modelProvider.get());
    }
}
