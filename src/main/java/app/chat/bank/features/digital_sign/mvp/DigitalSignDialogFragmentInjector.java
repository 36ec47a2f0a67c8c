/*
 * Writes the given presenter factory straight into the fragment's presenterFactory field, so it
 * must run before the fragment reads that field.
 */
package app.chat.bank.features.digital_sign.mvp;

public final class DigitalSignDialogFragmentInjector {
    public static void injectPresenterFactory(DigitalSignDialogFragment fragment,
            DigitalSignPresenter.PresenterFactory presenterFactory) {
        fragment.presenterFactory = presenterFactory;
    }
}
