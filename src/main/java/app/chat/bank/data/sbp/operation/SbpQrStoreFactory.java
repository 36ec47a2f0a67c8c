/*
 * Supplies OperationRepository objects for injection by combining an OperationApi, RequestHeaders
 * and an Android Context, each held as a provider. get() resolves all three and hands them to
 * newInstance, which builds a new repository per call. The static create and newInstance let a
 * component build the factory, or the repository itself, without going through get().
 */
package app.chat.bank.data.sbp.operation;

import android.content.Context;

import app.chat.bank.tools.utils.RequestHeaders;
import javax.inject.Provider;

public final class SbpQrStoreFactory implements dagger.internal.Factory<OperationRepository> {
    private final Provider<OperationApi> repositoryProvider;

    private final Provider<RequestHeaders> utilsProvider;

    private final Provider<Context> contextProvider;

    public SbpQrStoreFactory(Provider<OperationApi> repositoryProvider, Provider<RequestHeaders> utilsProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilsProvider = utilsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OperationRepository get() {
        // The three providers are resolved on every call, in constructor-argument order, so any
        // caching has to come from whoever wraps this factory.
        return newInstance(repositoryProvider.get(), utilsProvider.get(), contextProvider.get());
    }

    public static SbpQrStoreFactory create(Provider<OperationApi> repositoryProvider, Provider<RequestHeaders> utilsProvider, Provider<Context> contextProvider) {
        return new SbpQrStoreFactory(repositoryProvider, utilsProvider, contextProvider);
    }

    public static OperationRepository newInstance(OperationApi repository, RequestHeaders tools, Context context) {
        return new OperationRepository(repository, tools, context);
    }
}
