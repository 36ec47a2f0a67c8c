/*
 * Stands in for the bank server's Transfers area (filled in area by area).
 */
package bankserver;

final class Transfers {
    private Transfers() {
    }

    static void register(BankServer s) {
    }
}
