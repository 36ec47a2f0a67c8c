/*
 * Gson-mapped model of one account or product entry. Most fields are read from JSON keys and
 * exposed through Lombok accessors. Helper methods derive display text and status flags from those
 * fields, turning int flags such as changeLoginAlert, closeMigr and reserved into booleans by
 * comparing with 1. getDueDescription builds a due-date line from dashInfo, dashInfoDate and
 * dashInfoSum, handing month naming and sum formatting to utility classes. isCardAccount combines
 * the account type, cType and the account number's prefix.
 */
package app.chat.bank.models.account2;

import android.content.Context;

import app.chat.bank.constants.AccountNumberPrefix;
import app.chat.bank.enums.AccountType;
import app.chat.bank.enums.DepositsType;
import app.chat.bank.tools.extensions.PaymentTextFormatterKt;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class Account {
    @SerializedName(value = "abs_id") @Getter @Setter private Long absId;
    @Expose @SerializedName(value = "absNameShort") @Getter @Setter private String absNameShort;
    @Expose @SerializedName(value = "name") @Setter @Getter private String name;
    @Expose @SerializedName(value = "account") @Setter @Getter private String account;
    @Expose @SerializedName(value = "accType") @Setter @Getter private AccountType accType;
    @Expose @SerializedName(value = "sum") @Setter @Getter private Double sum;
    /**
     * Filled from the arest key.
     */
    @Expose @SerializedName(value = "arest") @Setter @Getter private List<BalanceEntry> balances = null;
    @Expose @SerializedName(value = "bank") @Setter @Getter private BankInfo bank;
    @Expose @SerializedName(value = "bic") @Setter @Getter private String bic;
    @Expose @SerializedName(value = "create") @Setter @Getter private boolean create;
    @Expose @SerializedName(value = "pay") @Setter @Getter private boolean pay;
    @Expose @Getter @Setter private CardDetails extra;
    @Expose @Getter @Setter private String auxNumber;
    @Expose @Setter @SerializedName(value = "cardCreditContractNumber") @Getter private String cardCreditContractNumber;
    @Expose @SerializedName(value = "cfmblock_date") @Getter @Setter private String cfmblockDate;
    @Expose @SerializedName(value = "cfmblock") @Setter @Getter private String cfmblock;
    @Expose @SerializedName(value = "close_migr") @Getter @Setter private int closeMigr;
    @Expose @SerializedName(value = "contractDate") @Getter @Setter private String contractDate;
    /**
     * Setter only; read through isChangeLoginAlert, which treats 1 as true.
     */
    @Expose @SerializedName(value = "changeLoginAlert") @Setter private int changeLoginAlert;
    @Expose @SerializedName(value = "dashInfo") @Getter @Setter private String dashInfo;
    @Expose @SerializedName(value = "dashInfoDate") @Getter @Setter private String dashInfoDate;
    @Expose @SerializedName(value = "dashInfoSum") @Getter @Setter private DashInfoSum dashInfoSum;
    @Expose @SerializedName(value = "inn") @Setter @Getter private String inn;
    @Expose @SerializedName(value = "payerNameNalog") @Getter @Setter private String payerNameNalog;
    /**
     * Carries no JSON annotations, so it is only set through its setter or by other code.
     */
    @Setter @Getter private CreditLimitDouble limits;
    @Expose @SerializedName(value = "kpp") @Getter @Setter private String kpp;
    /**
     * Has a setter but no getter in this class.
     */
    @Expose @SerializedName(value = "over") @Setter private List<CreditLimitInt> overdues = null;
    @Setter private DepositsType depositsType;

    @Expose @SerializedName(value = "exp_date") @Getter @Setter private String expDate;
    @Expose @SerializedName(value = "endPowerDate") @Getter @Setter private String endPowerDate;
    /**
     * Filled from isPhone; setter only.
     */
    @Expose @SerializedName(value = "isPhone") @Setter private int phone;
    @Expose @SerializedName(value = "isFirstTime") @Setter @Getter private int firstTime;
    @Expose @SerializedName(value = "sum_own") @Getter @Setter private Double sumOwn;
    @Expose @SerializedName(value = "changePwd") @Getter @Setter private boolean changePwd;
    /**
     * Lombok skips a getter when a method with the same name is written by hand. So here, and for
     * repayment, owner, create, pay, changePwd and changeLogin, the explicit methods below are the
     * ones that run.
     */
    @Expose @SerializedName(value = "reserved") @Getter private int reserved;
    @Expose @SerializedName(value = "changeLogin") @Getter @Setter private boolean changeLogin;
    @Expose @SerializedName(value = "isRepayment") @Getter @Setter private boolean repayment;
    @Expose @SerializedName(value = "isOwner") @Getter @Setter private boolean owner;

    /**
     * Two card lists filled from the kart1 and kart2 keys.
     */
    @Getter @Expose @SerializedName(value = "kart1") @Setter private List<PaymentDocument> cards = null;
    @Getter @Expose @SerializedName(value = "kart2") @Setter private List<PaymentDocument> secondaryCards = null;

    @Expose @SerializedName(value = "tarif_id") @Getter @Setter private String tarifId;
    @Expose @SerializedName(value = "widgetType") @Getter @Setter private String widgetType;
    @Expose @SerializedName(value = "cType") @Getter @Setter private String cType;
    @Expose @SerializedName(value = "product") @Getter @Setter private InsuranceContract product;
    @Getter @Setter private DepositOption details;
    /**
     * Filled from the prosrochka key as a float; setter only.
     */
    @Expose @SerializedName(value = "prosrochka") @Setter private float overdue;
    @Getter @Setter private List<String> notes;
    @Expose @SerializedName(value = "ownerName") @Getter @Setter private String ownerName;
    @Expose @SerializedName(value = "ownerAddress") @Getter @Setter private String ownerAddress;
    @Expose @SerializedName(value = "ownerIcon") @Getter @Setter private String ownerIcon;

    /**
     * Returns kpp when it is non-null and non-empty; otherwise returns "0". For example, a kpp of
     * "" yields "0".
     */
    public String getKppOrDefault() {
        String kppString = getKpp();

        if (kppString != null && kppString.length() != 0) return kppString;

        return "0";
    }

    /**
     * The details name wins only when details and its name are non-null and the name is non-empty.
     * Otherwise it falls back to name, which itself may be null.
     */
    public String getDisplayName() {
        if (getDetails() != null && getDetails().getName() != null && getDetails().getName().length() != 0) {
            return getDetails().getName();
        }

        return name;
    }

    /**
     * All four conditions must hold. The literal-first equals calls avoid a NullPointerException
     * on a null widget type, and the null check on product guards getType.
     */
    public boolean isPotrebProduct() {
        return getAccType() == AccountType.WIDGET &&
                "product".equals(getWidgetType()) &&
                getProduct() != null &&
                "potreb".equals(getProduct().getType());
    }

    /**
     * Only the value 1 counts as true; 0 and any other value give false.
     */
    public boolean isChangeLoginAlert() {
        return changeLoginAlert == 1;
    }

    /**
     * Returns "" when dashInfo is null or empty, or when no month name can be derived from
     * dashInfoDate. Otherwise the result reads "к оплате до <day> <month> — <formatted sum>".
     */
    public String getDueDescription(Context context) {
        if ((getDashInfo() == null) || getDashInfo().equals("")) return "";

        String month = DateUtils.monthNameOf(getDashInfoDate(), "yyyy-MM-dd");
        if (month.isEmpty()) return "";

        // The day is taken from the third dash-separated piece, which matches the yyyy-MM-dd
        // pattern given to monthNameOf.
        String[] parts = getDashInfoDate().split("-");
        // Promo cards use the Halva formatter, which also needs the context. Other cards use the
        // credit formatter.
        String sumDueString = AccountUtils.isPromoCard(this)
                ? PaymentTextFormatterKt.getHalvaFormattedString(this.getDashInfoSum(), context, AccountUtils.getCurrency(this))
                : PaymentTextFormatterKt.getCreditFormattedString(this.getDashInfoSum(), AccountUtils.getCurrency(this));

        return String.format("к оплате до %s %s", parts[2], month) + " — " + sumDueString;
    }

    /**
     * Проверяет является ли счет карточным
     */
    public boolean isCardAccount() {
        // True only for CARD accounts whose cType is "com" or whose number avoids all three listed
        // prefixes. A null number makes allowedNumber false, so such a card passes only through
        // cType "com".
        AccountType type = accType;
        String number = account;
        String cType = getCType();
        boolean allowedNumber = (number != null && !number.startsWith(AccountNumberPrefix.IN_PAYMENTS.getPrefix())
                && !number.startsWith(AccountNumberPrefix.PHYSICAL_FACES.getPrefix())
                && !number.startsWith(AccountNumberPrefix.PHYSICAL_NON_RESIDENTS.getPrefix()));

        return type == AccountType.CARD && ("com".equals(cType) || allowedNumber);
    }

    /**
     * Plain alias of isCreate.
     */
    public boolean isCreateAvailable() {
        return isCreate();
    }

    public boolean isCreate() {
        return create;
    }

    public boolean isRepayment() {
        return repayment;
    }

    /**
     * closeMigr equal to 1 marks the account as closing.
     */
    public boolean isClosing() {
        return getCloseMigr() == 1;
    }

    public boolean isPay() {
        return pay;
    }

    /**
     * Plain alias of isPay.
     */
    public boolean isPayAllowed() {
        return isPay();
    }

    public boolean isChangePwd() {
        return changePwd;
    }

    public int getReserved() {
        return reserved;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    /**
     * True when either flag equals 1; for example, reserved 0 with closeMigr 1 gives true.
     */
    public boolean isReservedOrClosed() {
        return getReserved() == 1 || getCloseMigr() == 1;
    }

    public boolean isChangeLogin() {
        return changeLogin;
    }

    public boolean isOwner() {
        return owner;
    }
}
