/*
 * Mutable holder pairing an optional name with a Double amount set at construction.
 */
package app.chat.bank.models.balance;

/**
 * Balance containing title and value
 */

public class Balance {

    private String name;
    /**
     * The constructor always overwrites this 0.00 initializer, so passing null leaves amount null.
     */
    private Double amount = 0.00;

    public Balance(Double amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public Double getAmount() {
        return amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
