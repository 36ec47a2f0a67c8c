/*
 * Creates ConfirmUiMapper instances for Dagger. get() resolves Resources from the stored provider
 * on each call and passes them to newInstance, which builds a new mapper every time.
 */
package app.chat.bank.features.fastPayments.mvp.confirm;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmInfoFactory implements Factory<ConfirmUiMapper> {

    private final Provider<Resources> resources;

    public ConfirmInfoFactory(Provider<Resources> resources) {
        this.resources = resources;
    }

    public static ConfirmInfoFactory create(Provider<Resources> resources) {
        return new ConfirmInfoFactory(resources);
    }

    public static ConfirmUiMapper newInstance(Resources resources) {
        return new ConfirmUiMapper(resources);
    }

    @Override
    public ConfirmUiMapper get() {
        return newInstance(resources.get());
    }
}
