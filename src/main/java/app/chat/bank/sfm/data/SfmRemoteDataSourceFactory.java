/*
 * Provides SfmRepository: each get() takes an SfmApi from the held provider and wraps it in a new
 * repository, so repositories are never shared even when the SfmApi is cached.
 */
package app.chat.bank.sfm.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SfmRemoteDataSourceFactory implements Factory<SfmRepository> {
    private final Provider<SfmApi> sfmApiProvider;

    public SfmRemoteDataSourceFactory(Provider<SfmApi> sfmApiProvider) {
        this.sfmApiProvider = sfmApiProvider;
    }

    public static SfmRemoteDataSourceFactory create(Provider<SfmApi> sfmApiProvider) {
        return new SfmRemoteDataSourceFactory(sfmApiProvider);
    }

    public static SfmRepository newInstance(SfmApi sfmApi) {
        return new SfmRepository(sfmApi);
    }

    @Override
    public SfmRepository get() {
        return newInstance(sfmApiProvider.get());
    }
}
