/*
 * Creates WhatImprovePresenter instances for Dagger from three providers: a chat interactor,
 * Android Resources and the evaluation storage. get() resolves all three on each call and hands
 * them to newInstance, which calls the constructor in that same argument order, so every get()
 * returns a new presenter.
 */
package app.chat.bank.features.evaluation.mvp;

import android.content.res.Resources;

import app.chat.bank.di.holders.EvaluationStorage;
import app.chat.bank.features.communication.domain2.ChatInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhatImprovePresenterFactory implements Factory<WhatImprovePresenter> {

    private final Provider<ChatInteractor> communicationProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<EvaluationStorage> statsProvider;

    public WhatImprovePresenterFactory(Provider<ChatInteractor> communicationProvider,
                                       Provider<Resources> resourcesProvider,
                                       Provider<EvaluationStorage> statsProvider) {
        this.communicationProvider = communicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.statsProvider = statsProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor; the providers are only
     * stored here and are not resolved until get() runs.
     */
    public static WhatImprovePresenterFactory create(Provider<ChatInteractor> communicationProvider,
                                                     Provider<Resources> resourcesProvider,
                                                     Provider<EvaluationStorage> statsProvider) {
        return new WhatImprovePresenterFactory(communicationProvider, resourcesProvider, statsProvider);
    }

    public static WhatImprovePresenter newInstance(ChatInteractor communication, Resources resources, EvaluationStorage stats) {
        return new WhatImprovePresenter(communication, resources, stats);
    }

    @Override
    public WhatImprovePresenter get() {
        // Providers are read in the order chat interactor, resources, storage.
        return newInstance(communicationProvider.get(), resourcesProvider.get(), statsProvider.get());
    }
}
