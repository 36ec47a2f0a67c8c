/*
 * Mutable bundle describing one deposit choice: amount, term, rate entry, deposit type and product
 * response. It holds no logic. Callers fill it with setters and read it back, and each field keeps
 * its Java default (0 or null) until it is set.
 */
package app.chat.bank.models.deposit;

import app.chat.bank.enums.DepositsType;
import app.chat.bank.models.e.deposit.Deposit;
import app.chat.bank.models.e.deposit.DepositsResponse;

public class DepositInfo {
    private float                   amount;
    private int                     term;
    private Deposit           rateInfo;
    private DepositsType            type;
    private DepositsResponse product;

    public int getTerm() {
        return term;
    }

    public float getAmount() {
        return amount;
    }

    public Deposit getRateInfo() {
        return rateInfo;
    }

    public DepositsType getType() {
        return type;
    }

    public DepositsResponse getProduct() {
        return product;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setRateInfo(Deposit rateInfo) {
        this.rateInfo = rateInfo;
    }

    public void setType(DepositsType type) {
        this.type = type;
    }

    public void setProduct(DepositsResponse product) {
        this.product = product;
    }
}
