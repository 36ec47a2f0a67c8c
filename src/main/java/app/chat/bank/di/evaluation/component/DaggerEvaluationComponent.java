/*
 * Injects the evaluation dialog fragment with a presenter provider. The chain runs from the
 * AppComponent's PreferencesStore, through SessionHolderFactory to an EvaluationStorage, and then
 * to EvaluationPresenterFactory. None of these providers is wrapped in DoubleCheck here. Only
 * EvaluationBuilder can create the component, and it requires an AppComponent.
 */
package app.chat.bank.di.evaluation.component;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.di.holders.EvaluationStorage;
import app.chat.bank.di.holders.SessionHolderFactory;
import app.chat.bank.features.evaluation.mvp.EvaluationDialogFragment;
import app.chat.bank.features.evaluation.mvp.EvaluationDialogFragmentInjector;
import app.chat.bank.features.evaluation.mvp.EvaluationPresenter;
import app.chat.bank.features.evaluation.mvp.EvaluationPresenterFactory;
import app.chat.bank.tools.utils.PreferencesStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationComponent implements EvaluationDialogInjector {
    private Provider<PreferencesStore> textUtilsProvider;

    private Provider<EvaluationStorage> repositoryProvider;

    private Provider<EvaluationPresenter> presenterProvider;

    public static EvaluationBuilder builder() {
        return new EvaluationBuilder();
    }

  /**
   * Fields are filled in dependency order, and each create call receives the field's current
   * value, so swapping two lines would pass a null provider.
   */
  private void initialize(final AppComponent appComponent) {
    this.textUtilsProvider = new TextUtilsProvider(appComponent);
    this.repositoryProvider = SessionHolderFactory.create(textUtilsProvider);
    this.presenterProvider = EvaluationPresenterFactory.create(repositoryProvider);
  }

    private EvaluationDialogFragment injectFragment(EvaluationDialogFragment instance) {
        // The fragment receives the provider itself rather than a presenter, so when and how often
        // get() runs is up to the fragment.
        EvaluationDialogFragmentInjector.injectPresenter(instance, presenterProvider);

        return instance;
    }

    @Override
    public void inject(EvaluationDialogFragment fragment) {
        injectFragment(fragment);
    }

    private DaggerEvaluationComponent(AppComponent appComponent) {
        initialize(appComponent);
    }

    /**
     * Reads the PreferencesStore through the AppComponent's getStringProvider() on each get() and
     * throws NullPointerException if that returns null.
     */
    private static class TextUtilsProvider implements Provider<PreferencesStore> {
        private final AppComponent component;

        TextUtilsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PreferencesStore get() {
            return Preconditions.checkNotNull(component.getStringProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class EvaluationBuilder {
        private AppComponent component;

        public EvaluationBuilder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public EvaluationDialogInjector build() {
            // Throws IllegalStateException when component(...) was not called before build().
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DaggerEvaluationComponent(component);
        }

        private EvaluationBuilder() {
        }
    }
}
