/*
 * Declares one injection entry point that supplies DigitalSignDialogFragment with its
 * dependencies.
 */
package app.chat.bank.di.digitalsign.component

import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment

/**
 * Инжектор для [DigitalSignDialogFragment].
 */
public interface DigitalSignDialogInjector {
    public fun inject(fragment: DigitalSignDialogFragment)
}
