package app.chat.bank.models.state.payment;

/**
 * The orders picked for a recall from the bank: their ids joined for the request, how many they
 * are and their total amount.
 */
public class FormSettings {

    private final String id;
    private final int number;
    private final double amount;

    public FormSettings(String id, int number, double amount) {
        this.id = id;
        this.number = number;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public double getAmount() {
        return amount;
    }
}
