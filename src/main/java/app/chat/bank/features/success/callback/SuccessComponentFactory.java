/*
 * Dagger-style component that only injects SuccessDialogFragment. The Builder takes an
 * AppComponent, and the constructor wires a PreferencesStore provider backed by that component
 * plus an EvaluationStorage provider that SessionHolderFactory builds from it. onSuccessShown then
 * fills the fragment's presenterFactory field. Both providers are set once in initialize and read
 * on each injection.
 */
package app.chat.bank.features.success.callback;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.di.holders.EvaluationStorage;
import app.chat.bank.features.success.SuccessDialogFragment;
import app.chat.bank.features.success.SuccessDialogFragmentMembersInjector;
import app.chat.bank.features.success.SuccessDialogPresenterFactory;
import app.chat.bank.tools.utils.PreferencesStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SuccessComponentFactory implements SuccessDialogListener {
  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<EvaluationStorage> evaluationStorageProvider;

  private SuccessComponentFactory(AppComponent appComponent) {
    initialize(appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new factory on each injection, and all of them share the same
   * evaluationStorageProvider.
   */
  private SuccessDialogPresenterFactory successDialogPresenterFactory(
      ) {
    return new SuccessDialogPresenterFactory(evaluationStorageProvider);
  }

  private void initialize(final AppComponent appComponent) {
    this.preferencesStoreProvider = new PreferencesStoreProvider(appComponent);
    this.evaluationStorageProvider = app.chat.bank.di.holders.SessionHolderFactory.create(preferencesStoreProvider);
  }

  private SuccessDialogFragment injectSuccessDialogFragment(SuccessDialogFragment instance) {
    SuccessDialogFragmentMembersInjector.injectPresenterFactory(instance, successDialogPresenterFactory());

    return instance;
  }

  @Override
  public void onSuccessShown(SuccessDialogFragment successDialogFragment) {
    injectSuccessDialogFragment(successDialogFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component throws NullPointerException here, at the setter, not later.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SuccessDialogListener build() {
      // Throws IllegalStateException if appComponent was never set, so build cannot produce a
      // component without one.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SuccessComponentFactory(appComponent);
    }
  }

  private static class PreferencesStoreProvider implements Provider<PreferencesStore> {
    private final AppComponent appComponent;

    PreferencesStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesStore get() {
      // Calls appComponent.getStringProvider on each get. A null result becomes a
      // NullPointerException with this message instead of being returned.
      return Preconditions.checkNotNull(appComponent.getStringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
