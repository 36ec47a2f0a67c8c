/*
 * Wires the debug menu screen. The builder requires an AppComponent and creates a default
 * DebugModule, initialize links the providers in dependency order, and injectDebugMenuActivity
 * hands the activity a presenter provider. The Context is read from the AppComponent, the
 * FeatureFlagsSource is built once per component from that Context, and presenters are built from
 * that shared source.
 */
package app.chat.bank.debug.di;

import android.content.Context;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.debug.mvp.DebugMenuActivity;
import app.chat.bank.features.debug.mvp.DebugMenuActivityInjector;
import app.chat.bank.features.debug.mvp.DebugMenuPresenter;
import app.chat.bank.features.debug.mvp.DebugMenuPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import feature.flags.runtime.api.FeatureFlagsSource;

import javax.inject.Provider;

public final class DebugMenuComponent implements DebugMenuInjector {
    private Provider<Context> contextProvider;
    /**
     * Wrapped in DoubleCheck, so all presenters from this component read the same
     * FeatureFlagsSource.
     */
    private Provider<FeatureFlagsSource> clientProvider;
    private Provider<DebugMenuPresenter> presenterProvider;

    private DebugMenuComponent(DebugModule debugModule, AppComponent appComponent) {
        initialize(debugModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    // The flags source is scoped to this component, the presenter is created anew on each request.
    private void initialize(final DebugModule debugModule, final AppComponent appComponent) {
        // Order matters: each provider must be assigned before the next factory captures it,
        // because create stores the reference it is given, and a null captured here would only
        // fail later on get().
        this.contextProvider = new ContextProvider(appComponent);
        this.clientProvider =
                DoubleCheck.provider(DebugMenuFactory.create(debugModule, contextProvider));
        this.presenterProvider =
                DebugMenuPresenterFactory.create(clientProvider);
    }

    private DebugMenuActivity injectMembers(DebugMenuActivity instance) {
        DebugMenuActivityInjector.injectPresenter(instance, presenterProvider);
        return instance;
    }

    @Override
    public void injectDebugMenuActivity(DebugMenuActivity activity) {
        injectMembers(activity);
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            // Reads the Context on each get() and throws NullPointerException if the AppComponent
            // returns null.
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private DebugModule debugModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DebugMenuInjector build() {
            // The builder has no setter for the module, so it is always created here with its
            // no-arg constructor.
            if (debugModule == null) {
                debugModule = new DebugModule();
            }
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DebugMenuComponent(debugModule, appComponent);
        }
    }
}
