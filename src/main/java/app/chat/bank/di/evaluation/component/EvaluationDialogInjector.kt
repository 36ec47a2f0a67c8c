/*
 * Declares one injection entry point for EvaluationDialogFragment's dependencies.
 */
package app.chat.bank.di.evaluation.component

import app.chat.bank.features.evaluation.mvp.EvaluationDialogFragment

/**
 * Инжектор для [EvaluationDialogFragment].
 */
public interface EvaluationDialogInjector {
    public fun inject(fragment: EvaluationDialogFragment)
}
