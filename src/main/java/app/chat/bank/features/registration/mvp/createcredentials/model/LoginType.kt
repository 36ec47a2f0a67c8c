/*
 * Two login kinds; switch toggles between them, so LOGIN gives PHONE and PHONE gives LOGIN.
 */
package app.chat.bank.features.registration.mvp.createcredentials.model

enum class LoginType {
    LOGIN, PHONE;

    fun switch(): LoginType {
        return when(this) {
            LOGIN -> PHONE
            PHONE -> LOGIN
        }
    }
}
