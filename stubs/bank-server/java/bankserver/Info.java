/*
 * Stands in for the bank server's Info area (filled in area by area).
 */
package bankserver;

final class Info {
    private Info() {
    }

    static void register(BankServer s) {
    }
}
