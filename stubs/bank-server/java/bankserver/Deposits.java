/*
 * Stands in for the bank server's Deposits area (filled in area by area).
 */
package bankserver;

final class Deposits {
    private Deposits() {
    }

    static void register(BankServer s) {
    }
}
