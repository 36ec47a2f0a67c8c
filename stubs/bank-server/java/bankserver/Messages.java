/*
 * Stands in for the bank server's chat and messages area (filled in area by area).
 */
package bankserver;

final class Messages {
    private Messages() {
    }

    static void register(BankServer s) {
    }

    static int unread(Bank bank, Bank.User user) {
        return 0;
    }
}
