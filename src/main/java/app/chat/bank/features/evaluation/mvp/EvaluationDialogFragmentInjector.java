/*
 * Hands the dialog fragment the provider it uses to obtain its EvaluationPresenter by assigning
 * the field directly.
 */
package app.chat.bank.features.evaluation.mvp;

import javax.inject.Provider;

public final class EvaluationDialogFragmentInjector {

    public static void injectPresenter(EvaluationDialogFragment instance, Provider<EvaluationPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
