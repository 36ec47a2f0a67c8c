/*
 * Stand-in for the encoder library's AES method names (ru.taltenia.encoder, served by no registry):
 * only what the app and the bank-server stand-in call.
 */
package ru.taltenia.encoder.methods;

public final class AES {

    private AES() {
    }

    public enum Method {
        AES_CBC_PKCS7PADDING("AES/CBC/PKCS5Padding");

        public final String transformation;

        Method(String transformation) {
            this.transformation = transformation;
        }
    }
}
