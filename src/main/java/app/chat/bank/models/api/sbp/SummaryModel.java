/*
 * Plain serializable holder for a summary: a title and status, the identification Data object, a
 * bank code and name, an account string and a confirmed flag. It has no JSON annotations, so every
 * field is set and read only through its getter and setter. Java serialization also writes the
 * referenced Data and its BankList entries, and both of those implement Serializable.
 */
package app.chat.bank.models.api.sbp;

import app.chat.bank.models.api.sbp.identification.Data;

import java.io.Serializable;

public class SummaryModel implements Serializable {

    private String title;
    private String status;
    private Data data;
    private String bankCode;
    private String bankName;
    private String account;
    /**
     * Defaults to false until setConfirmed(true) is called.
     */
    private boolean confirmed;

    public String getTitle() {
        return this.title;
    }

    public String getStatus() {
        return this.status;
    }

    public Data getData() {
        return this.data;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getAccount() {
        return this.account;
    }

    public boolean isConfirmed() {
        return this.confirmed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
