/*
 * Encrypts text with an RSA key pair held in the Android keystore and prepares a cipher for
 * decryption behind a biometric prompt. The methods share three static fields: prepare loads the
 * keystore, creates the OAEP cipher and makes sure the key pair exists, generating it when absent;
 * initCipherMode then binds the cipher to the public key for encryption or to the private key for
 * decryption. Encryption runs at once, while getCryptoObject hands the decrypting cipher to
 * BiometricPrompt and decrypt takes a cipher set up that way. A key failure during cipher setup
 * deletes the pair, so the next prepare generates a new one.
 */
package app.chat.bank.tools.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import app.chat.bank.crash.CrashReporter;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class FingerprintUtils {

    /**
     * Set by loadKeyStore and read by every key lookup; only usable after loadKeyStore has
     * returned true.
     */
    private static KeyStore keyStore;

    private static KeyPairGenerator keyPairGenerator;

    /**
     * Recreated by every prepare call and bound to a key by initCipherMode; the CryptoObject from
     * getCryptoObject wraps the instance current at that moment.
     */
    private static Cipher cipher;

    /**
     * Expects a cipher already initialised for DECRYPT_MODE with the private key, such as the one
     * wrapped by getCryptoObject, and Base64 text without line breaks as encrypt produces. Bytes
     * become a String in the platform charset, matching getBytes in encrypt; bad padding or block
     * size gives null.
     */
    public static String decrypt(Cipher cipher, String encryptedText) {
        try {
            byte[] bytes = Base64.decode(encryptedText, Base64.NO_WRAP);
            return new String(cipher.doFinal(bytes));
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(e);
        }
        return null;
    }

    /**
     * Removing the alias makes the next ensureKey generate a fresh pair.
     */
    private static void deleteKey() {
        if (loadKeyStore()) {
            try {
                keyStore.deleteEntry("FingerprintAlias");
            } catch (KeyStoreException e) {
                e.printStackTrace();
                CrashReporter.INSTANCE.reportThrowable(e);
            }
        }
    }

    /**
     * Uses the public key, so no authentication is needed here; returns unwrapped Base64 text, or
     * null if any setup step or the encryption fails.
     */
    public static String encrypt(String text) {
        try {
            if (prepare() && initCipherMode(Cipher.ENCRYPT_MODE)) {
                return Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.NO_WRAP);
            }
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(e);
        }
        return null;
    }

    /**
     * The pair is generated inside the keystore under the alias for RSA-OAEP with SHA-256 or
     * SHA-512 digests; setUserAuthenticationRequired makes the private key usable only after the
     * user authenticates.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean generateKey() {
        if (initKeyPairGenerator()) {
            try {
                keyPairGenerator.initialize(new KeyGenParameterSpec.Builder("FingerprintAlias",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setUserAuthenticationRequired(true)
                        .build());
                keyPairGenerator.generateKeyPair();
                return true;
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
                CrashReporter.INSTANCE.reportThrowable(e);
            }
        }
        return false;
    }

    /**
     * Returns null if the keystore, cipher, key or private-key setup fails; otherwise the cipher
     * is in DECRYPT_MODE and waits for authentication through the prompt.
     */
    public static BiometricPrompt.CryptoObject getCryptoObject() {
        if (prepare() && initCipherMode(Cipher.DECRYPT_MODE)) {
            return new BiometricPrompt.CryptoObject(cipher);
        }
        return null;
    }

    private static boolean initCipher() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA + "/" +
                    KeyProperties.BLOCK_MODE_ECB + "/" +
                    "OAEP" +
                    "WithSHA-256" +
                    "AndMGF1Padding");
            return true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            CrashReporter.INSTANCE.reportThrowable(e);
            e.printStackTrace();
        }
        return false;
    }

    private static boolean initKeyPairGenerator() {
        try {
            keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            return true;
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            CrashReporter.INSTANCE.reportThrowable(e);
            e.printStackTrace();
        }
        return false;
    }

    private static boolean loadKeyStore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return true;
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            CrashReporter.INSTANCE.reportThrowable(e);
            e.printStackTrace();
        }
        return false;
    }

    private static boolean ensureKey() {
        try {
            // True when the alias already exists or generation succeeds, since generateKey runs
            // only for a missing alias.
            return !(!keyStore.containsAlias("FingerprintAlias") && !generateKey());
        } catch (KeyStoreException e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(e);
        }
        return false;
    }

    private static boolean initCipherMode(int mode) {
        try {
            keyStore.load(null);
            switch (mode) {
                case Cipher.ENCRYPT_MODE:
                    initPublicKey(mode);
                    break;
                case Cipher.DECRYPT_MODE:
                    initPrivateKey(mode);
                    break;
                default:
                    return false;
            }
            return true;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException |
                NoSuchAlgorithmException | InvalidKeyException | InvalidKeySpecException |
                InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(e);
            // Dropping the key means a pair that can no longer be used, for example one rejected
            // with KeyPermanentlyInvalidatedException, a subclass of InvalidKeyException, is
            // regenerated on the next call.
            deleteKey();
        }
        return false;
    }

    private static void initPrivateKey(int mode) throws KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException {
        // Keystore entries take no password, hence null.
        PrivateKey key = (PrivateKey) keyStore.getKey("FingerprintAlias", null);

        cipher.init(mode, key);
    }

    private static void initPublicKey(int mode) throws KeyStoreException, InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        // Rebuilding the public key from its X.509 encoding gives a key object outside the
        // keystore, so encryption runs in software and is not held back by the authentication
        // requirement set on the pair.
        PublicKey unrestrictedPublicKey = keyStore.getCertificate("FingerprintAlias").getPublicKey();
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(unrestrictedPublicKey.getEncoded());
        KeyFactory keyFactory = KeyFactory.getInstance(unrestrictedPublicKey.getAlgorithm());
        PublicKey restrictedPublicKey = keyFactory.generatePublic(x509EncodedKeySpec);

        // States SHA-256 for the OAEP digest and SHA-1 for MGF1 outright instead of leaving the
        // MGF1 digest to the provider; decryption has to use the same pair of digests.
        OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

        cipher.init(mode, restrictedPublicKey, spec);
    }

    /**
     * The order matters because initCipher and ensureKey rely on the keystore field that
     * loadKeyStore sets, and && stops at the first false.
     */
    private static boolean prepare() {
        return loadKeyStore() && initCipher() && ensureKey();
    }

    public enum ScannerState {
        NOT_SUPPORTED,
        NOT_BLOCKED,
        NO_FINGERPRINTS,
        READY
    }
}
