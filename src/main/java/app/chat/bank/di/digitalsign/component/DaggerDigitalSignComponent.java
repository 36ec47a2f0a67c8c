/*
 * Wires the digital-sign dialog. initialize turns an AppComponent into providers for context,
 * payment screen state, HTTP client, Gson and session handler, then chains them into API,
 * repository and interactor providers. inject hands the dialog fragment a
 * DigitalSignPresenterFactory that holds the resource and interactor providers. The component can
 * only be created through DigitalSignBuilder, which requires an AppComponent and supplies a
 * default DigitalSignApiFactory module.
 */
package app.chat.bank.di.digitalsign.component;

import android.content.Context;

import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.application.SessionHandler;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.di.digitalsign.domain.DigitalSignApi;
import app.chat.bank.di.digitalsign.domain.DigitalSignRepository;
import app.chat.bank.di.digitalsign.domain.DigitalSignRepositoryFactory;
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomainFactory;
import app.chat.bank.features.digital_sign.domain.DigitalSignInteractor;
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment;
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentInjector;
import app.chat.bank.features.digital_sign.mvp.DigitalSignPresenterFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;

public final class DaggerDigitalSignComponent implements DigitalSignDialogInjector {
    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> utilsProvider;

    private Provider<PaymentScreenState> appProvider;

    private Provider<OkHttpClient> okHttpProvider;

    private Provider<Gson> gsonProvider;

    private Provider<SessionHandler> sessionProvider;

    private Provider<DigitalSignApi> apiProvider;

    private Provider<DigitalSignRepository> repositoryProvider;

    private Provider<DigitalSignInteractor> domainProvider;

    public static DigitalSignBuilder builder() {
        return new DigitalSignBuilder();
    }

    /**
     * A new presenter factory is made on each inject call, but every one shares this component's
     * utilsProvider and domainProvider, so fragments injected by one component reach the same
     * cached interactor.
     */
    private DigitalSignPresenterFactory providePresenter() {
        return new DigitalSignPresenterFactory(utilsProvider, domainProvider);
    }

  /**
   * Each field must be assigned before any line that passes it to a create call or constructor,
   * because that call receives the field's current value; moving a line above its inputs would
   * hand a null provider down the chain.
   */
  private void initialize(final DigitalSignApiFactory digitalSignApiFactory, final AppComponent appComponent) {
    this.contextProvider = new ContextProvider(appComponent);
    // ContextProvider asks the AppComponent for the context on each of its own get() calls, not at
    // this point.
    this.utilsProvider = ContextStoreFactory.create(contextProvider);
    this.appProvider = new AppContextProvider(appComponent);
    this.okHttpProvider = new OkHttpClientProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.sessionProvider = new SessionHandlerProvider(appComponent);
    // apiProvider and domainProvider pass through DoubleCheck.provider. repositoryProvider does
    // not, so DigitalSignRepositoryFactory builds a new repository on each get().
    this.apiProvider = DoubleCheck.provider(DigitalSignApiFactory_CreateApiFactory.create(digitalSignApiFactory, okHttpProvider, gsonProvider, sessionProvider));
    this.repositoryProvider = DigitalSignRepositoryFactory.create(appProvider, apiProvider);
    // DoubleCheck makes the first get() build the interactor, and later calls return that same
    // instance for the life of this component.
    this.domainProvider = DoubleCheck.provider(ActionConfirmDomainFactory.create(repositoryProvider));
  }

    private DigitalSignDialogFragment injectFragment(DigitalSignDialogFragment instance) {
        DigitalSignDialogFragmentInjector.injectPresenterFactory(instance, providePresenter());

        return instance;
    }

    @Override
    public void inject(DigitalSignDialogFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Private, so construction goes through DigitalSignBuilder, which has already checked for a
     * non-null AppComponent.
     */
    private DaggerDigitalSignComponent(DigitalSignApiFactory digitalSignApiFactory, AppComponent appComponent) {
        initialize(digitalSignApiFactory, appComponent);
    }

    /**
     * Each nested provider below reads one value from the AppComponent on every get(), keeps no
     * copy, and throws NullPointerException through Preconditions.checkNotNull if that value is
     * null.
     */
    private static class AppContextProvider implements Provider<PaymentScreenState> {
        private final AppComponent component;

        AppContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PaymentScreenState get() {
            return Preconditions.checkNotNull(component.getPaymentScreenState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppComponent component;

        ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class OkHttpClientProvider implements Provider<OkHttpClient> {
        private final AppComponent component;

        OkHttpClientProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(component.getHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionHandlerProvider implements Provider<SessionHandler> {
        private final AppComponent component;

        SessionHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SessionHandler get() {
            return Preconditions.checkNotNull(component.getSessionHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * module has no setter, so build() always creates a new default DigitalSignApiFactory.
     */
    public static final class DigitalSignBuilder {
        private DigitalSignApiFactory module;

        private AppComponent component;

        public DigitalSignBuilder component(AppComponent component) {
            // Rejects a null AppComponent at once with NullPointerException.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public DigitalSignDialogInjector build() {
            if (module == null) {
                this.module = new DigitalSignApiFactory();
            }
            // Throws IllegalStateException if component(...) was never called.
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DaggerDigitalSignComponent(module, component);
        }

        private DigitalSignBuilder() {
        }
    }
}
