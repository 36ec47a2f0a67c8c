package app.chat.bank.tools.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ru.taltenia.encoder.Encoder;
import ru.taltenia.encoder.methods.AES;

/**
 * Hashes and encrypts the credentials the app sends: digests are lower-case hex of the UTF-8 text,
 * AES output is Base64, the same form the encoder library gives CryptoUtils.
 */
public class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * SHA-512 of the text as 128 lower-case hex characters.
     */
    public static String encryptSHA_512(String text) {
        return digestHex("SHA-512", text);
    }

    /**
     * SHA-256 of the text as 64 lower-case hex characters.
     */
    public static String encryptSHA_256(String text) {
        return digestHex("SHA-256", text);
    }

    /**
     * The text is encrypted with AES/CBC/PKCS5Padding under the given key and IV; the cipher text
     * is returned as Base64. The key length (16, 24 or 32 bytes) picks the AES variant.
     */
    public static String encryptAES_256(String text, byte[] key, byte[] iv) {
        return Encoder.aes().method(AES.Method.AES_CBC_PKCS7PADDING).text(text).key(key).iv(iv).encrypt();
    }

    public static byte[] hexToBytes(String hex) {
        return CryptoUtils.hexToBytes(hex);
    }

    private static String digestHex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
