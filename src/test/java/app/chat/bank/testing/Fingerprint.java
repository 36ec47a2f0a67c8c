package app.chat.bank.testing;

import android.hardware.biometrics.BiometricPrompt;

import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.shadows.ShadowBiometricPrompt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * A finger on the device's sensor, answering the biometric prompt on screen (Robolectric's
 * ShadowBiometricPrompt holds it). Used by the start's `finger` command and the tests.
 */
public final class Fingerprint {

    private Fingerprint() {
    }

    /** The title of the biometric prompt on screen, or null when none is shown. */
    public static CharSequence prompt() {
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        return prompt == null ? null : prompt.getTitle();
    }

    /**
     * Touches the sensor while the activity's prompt is on screen. A rejected touch is a failed
     * attempt and the prompt stays. An accepted one closes the prompt with the crypto object the
     * app gave it, as the device's prompt does (ShadowBiometricPrompt's own success carries none;
     * androidx.biometric keeps the app's in the activity's BiometricViewModel).
     */
    public static void touch(FragmentActivity activity, boolean accepted) {
        if (prompt() == null) throw new IllegalStateException("no fingerprint prompt on screen");
        if (!accepted) {
            ShadowBiometricPrompt.failCurrentSessionOnce();
            return;
        }
        try {
            Method cryptoOf = BiometricViewModel.class.getDeclaredMethod("getCryptoObject");
            cryptoOf.setAccessible(true);
            androidx.biometric.BiometricPrompt.CryptoObject crypto = (androidx.biometric.BiometricPrompt.CryptoObject)
                    cryptoOf.invoke(new ViewModelProvider(activity).get(BiometricViewModel.class));
            Field current = field(ShadowBiometricPrompt.class, "currentAuthenticateSession");
            Object session = current.get(null);
            Executor executor = (Executor) field(session.getClass(), "executor").get(session);
            BiometricPrompt.AuthenticationCallback callback =
                    (BiometricPrompt.AuthenticationCallback) field(session.getClass(), "callback").get(session);
            current.set(null, null);
            BiometricPrompt.AuthenticationResult result = new BiometricPrompt.AuthenticationResult(
                    new BiometricPrompt.CryptoObject(crypto.getCipher()),
                    BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
            executor.execute(() -> callback.onAuthenticationSucceeded(result));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
