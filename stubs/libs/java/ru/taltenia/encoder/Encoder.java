/*
 * Stand-in for the encoder library (ru.taltenia.encoder, served by no registry; the app's code named
 * its entry point by an obfuscated name). It does the real work with the JDK: AES with a given
 * key and IV (Base64 of the cipher text), and the default one-way transform, SHA-512 as lower-case
 * hex, the construction that the app's registration code spells out. The app (CryptoUtils) and the
 * bank-server stand-in both use it, so the server reads what the app writes.
 */
package ru.taltenia.encoder;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ru.taltenia.encoder.methods.AES;

public final class Encoder {

    private Encoder() {
    }

    public static Aes aes() {
        return new Aes();
    }

    public static Sha512 defaultTransform() {
        return new Sha512();
    }

    public static final class Aes {
        private AES.Method method = AES.Method.AES_CBC_PKCS7PADDING;
        private String text;
        private byte[] key;
        private byte[] iv;

        public Aes method(AES.Method method) {
            this.method = method;
            return this;
        }

        public Aes text(String text) {
            this.text = text;
            return this;
        }

        public Aes key(byte[] key) {
            this.key = key;
            return this;
        }

        public Aes iv(byte[] iv) {
            this.iv = iv;
            return this;
        }

        /** The text encrypted, as Base64. */
        public String encrypt() {
            byte[] out = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        }

        /** The Base64 text decrypted. */
        public String decrypt() {
            return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        }

        private byte[] run(int mode, byte[] input) {
            try {
                Cipher cipher = Cipher.getInstance(method.transformation);
                cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                return cipher.doFinal(input);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Sha512 {
        public String apply(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder(digest.length * 2);
                for (byte b : digest) {
                    hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
                }
                return hex.toString();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
