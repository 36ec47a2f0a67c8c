/*
 * Supplies AttachmentReader instances to Dagger, each built from a Resources and a ContentResolver
 * taken from the two held providers. The providers are queried only inside get(), once each for
 * every reader produced. newInstance lets callers that already hold both objects build a reader
 * directly.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.i;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentSourceFactory implements Factory<AttachmentReader> {
    private final Provider<android.content.res.Resources> resourcesProvider;
    private final Provider<android.content.ContentResolver> contentResolverProvider;

    public ContentSourceFactory(Provider<android.content.res.Resources> resourcesProvider, Provider<android.content.ContentResolver> contentResolverProvider) {
        this.resourcesProvider = resourcesProvider;
        this.contentResolverProvider = contentResolverProvider;
    }

    @Override
    public AttachmentReader get() {
        // Resources is resolved before ContentResolver. A new AttachmentReader is constructed on
        // every call, and this factory caches nothing.
        return newInstance(resourcesProvider.get(), contentResolverProvider.get());
    }

    public static ContentSourceFactory create(Provider<android.content.res.Resources> resourcesProvider, Provider<android.content.ContentResolver> contentResolverProvider) {
        return new ContentSourceFactory(resourcesProvider, contentResolverProvider);
    }

    public static AttachmentReader newInstance(android.content.res.Resources resources, android.content.ContentResolver contentResolver) {
        return new AttachmentReader(resources, contentResolver);
    }
}
