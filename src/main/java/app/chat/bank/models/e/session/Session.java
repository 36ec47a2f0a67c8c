/*
 * An empty class with no fields or methods; its instances carry no data.
 */
package app.chat.bank.models.e.session;

public class Session {
}
