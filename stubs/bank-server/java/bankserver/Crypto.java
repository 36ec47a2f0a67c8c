/*
 * Stands in for the bank server's side of the app's hashing and field encryption: the same encoder
 * stand-in (ru.taltenia.encoder) the app's CryptoUtils calls, so what the app writes reads back here.
 */
package bankserver;

import java.security.SecureRandom;

import ru.taltenia.encoder.Encoder;
import ru.taltenia.encoder.methods.AES;

final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    /** CryptoUtils.decryptDefault / EncryptUtils.encryptSHA_512: SHA-512 as lower-case hex. */
    static String sha512(String text) {
        return Encoder.defaultTransform().apply(text);
    }

    static boolean same(String expected, String given) {
        return given != null && expected.equalsIgnoreCase(given.trim());
    }

    static String hex(int chars) {
        StringBuilder s = new StringBuilder(chars);
        for (int i = 0; i < chars; i++) s.append(Character.forDigit(RANDOM.nextInt(16), 16));
        return s.toString();
    }

    static String digits(int count) {
        StringBuilder s = new StringBuilder(count);
        for (int i = 0; i < count; i++) s.append((char) ('0' + RANDOM.nextInt(10)));
        return s.toString();
    }

    /** The key and IV as SignedPostInterceptor makes them from its sign key (64+ hex chars). */
    static byte[][] keyIv(String signKey) {
        return new byte[][]{bytes(signKey.substring(0, 32)), bytes(signKey.substring(32, 64))};
    }

    /** One POST field as the app sent it: Base64 of AES/CBC/PKCS7; a field that does not decrypt is kept. */
    static String decryptField(String value, byte[] key, byte[] iv) {
        try {
            return Encoder.aes().method(AES.Method.AES_CBC_PKCS7PADDING).text(value).key(key).iv(iv).decrypt();
        } catch (RuntimeException e) {
            return value;
        }
    }

    /** The same encryption the app applies (for the registration finish fields). */
    static String encryptField(String value, byte[] key, byte[] iv) {
        return Encoder.aes().method(AES.Method.AES_CBC_PKCS7PADDING).text(value).key(key).iv(iv).encrypt();
    }

    private static byte[] bytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
