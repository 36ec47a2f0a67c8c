/*
 * Stands in for the bank server's Accounts area (filled in area by area).
 */
package bankserver;

final class Accounts {
    private Accounts() {
    }

    static void register(BankServer s) {
    }
}
