/*
 * Stands in for the bank server's Orders area (filled in area by area).
 */
package bankserver;

final class Orders {
    private Orders() {
    }

    static void register(BankServer s) {
    }
}
