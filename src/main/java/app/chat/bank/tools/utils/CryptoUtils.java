/*
 * Static helpers that turn a hex string into bytes and pass ciphertext to the external Encoder
 * library, either through its AES builder in CBC mode with PKCS7 padding and a caller-given key
 * and IV, or through its default transform.
 */
package app.chat.bank.tools.utils;

import ru.taltenia.encoder.Encoder;
import ru.taltenia.encoder.methods.AES;

public class CryptoUtils {

    public static byte[] hexToBytes(final String hex)
            throws IllegalArgumentException {

        char[] data = hex.toCharArray();

        int len = data.length;

        if ((len & 0x01) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }

        // Two hex characters make one byte, so "0aFF" gives 0x0A and 0xFF; the odd-length check
        // above keeps data[j] from running past the end on the second read.
        byte[] out = new byte[len >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < len; i++) {
            int f = hexDigit(data[j], j) << 4;
            j++;
            f = f | hexDigit(data[j], j);
            j++;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }

    public static String decryptAes(String text, byte[] key, byte[] iv) {
        return Encoder.aes().method(AES.Method.AES_CBC_PKCS7PADDING).text(text).key(key).iv(iv).encrypt();
    }

    public static String decryptDefault(String text) {
        return Encoder.defaultTransform().apply(text);
    }


    /**
     * Character.digit with radix 16 returns -1 for anything that is not a hex digit, and the
     * message names that character and its position.
     */
    private static int hexDigit(char c, int index) throws IllegalArgumentException {
        int d = Character.digit(c, 16);
        if (d == -1) {
            throw new IllegalArgumentException("Illegal hexadecimal character " + c + " at index " + index);
        }
        return d;
    }

}
