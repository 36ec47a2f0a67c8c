/*
 * Describes one bank card as Gson maps it from keys named card*, with the payment system held as a
 * BankCardValidator.PaymentSystem enum rather than a string. Values arrive through Gson or the
 * setters; getters expose bin, end, expiry date, status, system and the credit and virtual flags,
 * while bank, type and id can be set and serialized but have no getter here.
 */
package app.chat.bank.models.account2;

import app.chat.bank.tools.utils.validators.BankCardValidator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDetails {
    @Expose
    @SerializedName("cardBin")
    private String cardBin;
    @Expose
    @SerializedName("cardBank")
    private String cardBank;
    @Expose
    @SerializedName("cardType")
    private String cardType;
    @Expose
    @SerializedName("cardExpDate")
    private String cardExpDate;
    @Expose
    @SerializedName("cardStat")
    private String cardStat;
    /**
     * Primitive flag: a missing or null key leaves it false, so false cannot be told apart from
     * absent.
     */
    @Expose
    @SerializedName("cardCredit")
    private boolean cardCredit;
    @Expose
    @SerializedName("cardSys")
    private BankCardValidator.PaymentSystem cardSys;
    @Expose
    @SerializedName("cardVirt")
    private boolean cardVirt;
    @Expose
    @SerializedName("cardId")
    private String cardId;
    @Expose
    @SerializedName("cardEnd")
    private String cardEnd;

    public String getCardBin() {
        return cardBin;
    }

    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public String getCardEnd() {
        return cardEnd;
    }

    public String getCardExpDate() {
        return cardExpDate;
    }

    public BankCardValidator.PaymentSystem getCardSys() {
        return cardSys;
    }

    public String getCardStat() {
        return cardStat;
    }

    public boolean isCardCredit() {
        return cardCredit;
    }

    public boolean isCardVirt() {
        return cardVirt;
    }

    /**
     * Setters store values as given, with no format checks on dates, ids or the card end.
     */
    public void setCardBank(String bank) {
        cardBank = bank;
    }

    public void setCardCredit(boolean credit) {
        cardCredit = credit;
    }

    public void setCardEnd(String end) {
        cardEnd = end;
    }

    public void setCardExpDate(String expDate) {
        cardExpDate = expDate;
    }

    public void setCardId(String id) {
        cardId = id;
    }

    public void setCardSys(BankCardValidator.PaymentSystem sys) {
        cardSys = sys;
    }

    public void setCardStat(String stat) {
        cardStat = stat;
    }

    public void setCardVirt(boolean virt) {
        cardVirt = virt;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
