/*
 * Builds EvaluationPresenter instances for Dagger. get() asks the stored provider for an
 * EvaluationStorage and passes it to newInstance, which calls the constructor, so each call to
 * get() yields a new presenter.
 */
package app.chat.bank.features.evaluation.mvp;

import app.chat.bank.di.holders.EvaluationStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvaluationPresenterFactory implements Factory<EvaluationPresenter> {

    private final Provider<EvaluationStorage> dataProvider;

    public EvaluationPresenterFactory(Provider<EvaluationStorage> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static EvaluationPresenterFactory create(Provider<EvaluationStorage> dataProvider) {
        return new EvaluationPresenterFactory(dataProvider);
    }

    public static EvaluationPresenter newInstance(EvaluationStorage data) {
        return new EvaluationPresenter(data);
    }

    @Override
    public EvaluationPresenter get() {
        // The storage is resolved on every call, not captured once when the factory is
        // constructed.
        return newInstance(dataProvider.get());
    }
}
