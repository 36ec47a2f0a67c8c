/*
 * Component that hands out interrupted-loader presenters; it is built only through its Builder,
 * which demands an AppComponent before build() succeeds.
 */
package app.chat.bank.modules.loaders.di;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoaderPresenter;
import app.chat.bank.interrupted.api.InterruptedPresenterProvider;
import app.chat.bank.interrupted.timer.TickerSource;

import dagger.internal.Preconditions;

/**
 * Component of the interrupted loader. Every presenter() call returns a new presenter with its own
 * ticker.
 */
public final class DaggerInterruptedPresenterProvider implements InterruptedPresenterProvider {

    /**
     * Private, so instances come only from Builder.build().
     */
    private DaggerInterruptedPresenterProvider() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InterruptedLoaderPresenter presenter() {
        return new InterruptedLoaderPresenter(new TickerSource());
    }

    public static final class Builder {
        /**
         * Stays null until interruptedDependencies(...) is called with a non-null component.
         */
        private AppComponent interruptedDependencies;

        private Builder() {
        }

        public Builder interruptedDependencies(AppComponent interruptedDependencies) {
            // A null argument fails here with a NullPointerException rather than later at build().
            this.interruptedDependencies = Preconditions.checkNotNull(interruptedDependencies);
            return this;
        }

        /**
         * Throws IllegalStateException when interruptedDependencies was never set.
         */
        public InterruptedPresenterProvider build() {
            // Runs before construction, so a builder missing its AppComponent never yields a
            // component.
            Preconditions.checkBuilderRequirement(interruptedDependencies, AppComponent.class);
            return new DaggerInterruptedPresenterProvider();
        }
    }
}
