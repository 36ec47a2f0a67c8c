/*
 * Declares an empty class that holds no fields and no methods.
 */
package app.chat.bank.features.auth.data;

public class AuthDataMarker {
}
