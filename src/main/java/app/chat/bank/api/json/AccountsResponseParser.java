/*
 * Turns the JSON body of an accounts response into an AccountResponse that holds an AccountList.
 * fillModel first injects the session dependency, then runs each entry of data.accounts through
 * parseAccount. parseAccount reads every field with a per-field default and hands nested objects
 * and arrays to the smaller parse helpers. data.options becomes DepositOption entries with ids
 * derived from their keys. matchOptions then attaches each option to the account with the same
 * number and removes it from the list. Injection must come before parsing, because the injected
 * SessionData is read while building each owner icon URL.
 */
package app.chat.bank.api.json;

import app.chat.bank.ChatApplication;
import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.enums.AccountType;
import app.chat.bank.enums.DepositsType;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account2.AccountList;
import app.chat.bank.models.account2.AccountResponse;
import app.chat.bank.models.account2.BalanceEntry;
import app.chat.bank.models.account2.BankInfo;
import app.chat.bank.models.account2.CardDetails;
import app.chat.bank.models.account2.CreditLimitDouble;
import app.chat.bank.models.account2.CreditLimitInt;
import app.chat.bank.models.account2.DashInfoSum;
import app.chat.bank.models.account2.DepositOption;
import app.chat.bank.models.account2.ExpiredAccount;
import app.chat.bank.models.account2.InsuranceContract;
import app.chat.bank.models.account2.PaymentDocument;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.validators.BankCardValidator;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fills the hooks of ResponseParser: createModel supplies the empty response and fillModel
 * populates it; the optMember lookups are inherited, and a null from them is treated here as an
 * absent field.
 */
@Deprecated
public class AccountsResponseParser extends ResponseParser<AccountResponse> {

    /**
     * Supplies the nts value substituted into owner icon URLs; set by the inject2 call at the
     * start of fillModel or through ParserInjector.
     */
    @Inject
    SessionData cardService;

    /**
     * Заполняет все аккаунты соответствующими настройками, полученными с сервера
     */
    private void matchOptions(List<Account> accounts, List<DepositOption> options) {
        // Nothing to attach when either list is null or empty; the accounts then keep the details
        // they were built with.
        if (accounts == null || accounts.size() == 0)
            return;
        if (options == null || options.size() == 0)
            return;
        String accountName;

        // Nested search: each account takes the first option whose id equals its account number.
        // The matched option is removed, so it cannot go to a second account, and the caller's
        // list ends up holding only unmatched options. Example: accounts A and B with options [B,
        // C] leave A without details, give B option B, and leave options as [C].
        for (Account a : accounts) {
            accountName = a.getAccount();
            for (Iterator<DepositOption> it = options.iterator(); it.hasNext();) {
                DepositOption o = it.next();
                // Option ids are never null here, because parseOptions sets an id on every option
                // it builds.
                if (o.getId().equals(accountName)) {
                    a.setDetails(o);
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * Builds one Account from an entry of data.accounts. Each member is read through optMember,
     * and a missing member falls back to "", 0, false or null as chosen per field. All values are
     * then set on the Account in one block at the end.
     */
    private Account parseAccount(
            final JsonDeserializationContext gson,
            final JsonObject accountObj) {
        final Account a = new Account();
        // Kept when dashInfoSum is missing or fails to parse.
        DashInfoSum dashInfoSum = new DashInfoSum(0, 0);
        Long absId = 0L;
        JsonElement accElement = optMember(accountObj, "account");
        String  account     = accElement  != null ? accElement.getAsString() : "";
        JsonElement accTypeElement = optMember(accountObj, "accType");
        // A missing accType gives null; otherwise the lookup by API name decides the enum value.
        AccountType accType = accTypeElement  != null ? AccountType.getAccountTypeByApiName(accTypeElement.getAsString()) : null;
        JsonElement nameElement = optMember(accountObj, "name");
        // name also maps an explicit JSON null to "", which the contains check in setName below
        // relies on.
        String  name        = nameElement  != null && !(nameElement instanceof JsonNull) ? nameElement.getAsString() : "";
        JsonElement payElement = optMember(accountObj, "pay");
        // Flags such as pay, create, isOwner and isRepayment are true only for the exact string
        // "1"; "0", "true" or a missing member all give false.
        boolean pay         = payElement  != null  && payElement.getAsString() != null ? payElement.getAsString().equals("1") : false;
        JsonElement createElement = optMember(accountObj, "create");
        boolean create      = createElement  != null  && createElement.getAsString() != null ? createElement.getAsString().equals("1") : false;
        JsonElement isOwnerElement = optMember(accountObj, "isOwner");
        boolean isOwner     = isOwnerElement  != null  && isOwnerElement.getAsString() != null ? isOwnerElement.getAsString().equals("1") : false;
        JsonElement sumElement = optMember(accountObj, "sum");
        // Numbers go through Gson's conversion, so a numeric string such as "12.5" also parses; a
        // missing member gives 0.
        double  sum         = sumElement  != null ? sumElement.getAsDouble() : 0;
        JsonElement ownerNameElement = optMember(accountObj, "ownerName");
        String  ownerName  = ownerNameElement  != null ? ownerNameElement.getAsString() : "";
        JsonElement ownerAddressElement = optMember(accountObj, "ownerAddress");
        String  ownerAddress= ownerAddressElement  != null ? ownerAddressElement.getAsString() : "";
        JsonElement ownerIconElement = optMember(accountObj, "ownerIcon");
        String  ownerIcon  = ownerIconElement  != null ? ownerIconElement.getAsString() : "";
        JsonElement innElement = optMember(accountObj, "inn");
        String  inn         = innElement  != null ? innElement.getAsString() : "";
        JsonElement kppElement = optMember(accountObj, "kpp");
        String  kpp         = kppElement  != null ? kppElement.getAsString() : "";
        JsonElement kppListElement = optMember(accountObj, "kppList");
        // kppList is one comma-separated string; empty items are dropped, and a result with
        // nothing left becomes null. Example: ",123,,456" splits to ["", "123", "", "456"] and
        // ends as ["123", "456"].
        List<String> notes  =
                (kppListElement != null && !kppListElement.getAsString().isEmpty()) ?
                        new ArrayList<>(Arrays.asList(kppListElement.getAsString().split(","))) : null;
        if (notes != null) {
            notes.removeIf(item -> item == null || item.isEmpty());
            if (notes.isEmpty())
                notes = null;
        }
        JsonElement widgetTypeElement = optMember(accountObj, "widgetType");
        String  widgetType  = widgetTypeElement  != null ? widgetTypeElement.getAsString() : "";
        JsonElement cTypeElement = optMember(accountObj, "cType");
        String  cType       = cTypeElement  != null ? cTypeElement.getAsString() : "";
        JsonElement productElement = optMember(accountObj, "product");
        // Nested objects go to dedicated helpers; getAsJsonObject requires the member to be an
        // object whenever it is present.
        InsuranceContract product =
                productElement != null ?
                        parseProduct(productElement.getAsJsonObject()) : null;
        JsonElement bankElement = optMember(accountObj, "bank");
        BankInfo bank =
                bankElement != null ?
                        parseBankInfo(bankElement.getAsJsonObject()) : null;
        // kart1 and kart2 share parseKarts, where a value that is not an array yields null rather
        // than an empty list.
        JsonElement kart1Element = optMember(accountObj, "kart1");
        List<PaymentDocument> cards =
                kart1Element != null ?
                        parseKarts(kart1Element, gson) : null;
        // over is read twice: here as the full list of CreditLimitInt, and again below, where only
        // its first element becomes the CreditLimitDouble limits.
        JsonElement overElement = optMember(accountObj, "over");
        List<CreditLimitInt> overdues =
                overElement != null ?
                        parseOverdues(overElement, gson) : null;
        JsonElement kart2Element = optMember(accountObj, "kart2");
        List<PaymentDocument> secondaryCards =
                kart2Element != null ?
                        parseKarts(kart2Element, gson) : null;
        JsonElement arestElement = optMember(accountObj, "arest");
        List<BalanceEntry> balances =
                arestElement != null ?
                        parseArrests(arestElement, gson) : null;
        JsonElement sumOwnElement = optMember(accountObj, "sum_own");
        double sum_own      = sumOwnElement  != null ? sumOwnElement.getAsDouble() : 0;
        JsonElement prosrochkaElement = optMember(accountObj, "prosrochka");
        // The instanceof JsonPrimitive test makes a missing member, JSON null, an array or an
        // object all fall back to 0.
        float overdue       = prosrochkaElement  instanceof JsonPrimitive ? prosrochkaElement.getAsFloat() : 0;
        JsonElement ccnElement = optMember(accountObj, "cardCreditContractNumber");
        String cardCreditContractNumber = ccnElement != null ? ccnElement.getAsString() : "";
        JsonElement dashInfoElement = optMember(accountObj, "dashInfo");
        String  dashInfo    = dashInfoElement  != null ? dashInfoElement.getAsString() : "";
        JsonElement dashInfoDateElement = optMember(accountObj, "dashInfoDate");
        String  dashInfoDate = dashInfoDateElement  != null ? dashInfoDateElement.getAsString() : "";
        JsonElement expDateElement = optMember(accountObj, "exp_date");
        String  expDate = expDateElement  != null ? expDateElement.getAsString() : "";
        JsonElement isRepaymentElement = optMember(accountObj, "isRepayment");
        boolean isRepayment = isRepaymentElement  != null  && isRepaymentElement.getAsString() != null ? isRepaymentElement.getAsString().equals("1") : false;
        JsonElement changePwdElement = optMember(accountObj, "changePwd");
        // changePwd and changeLogin arrive as integers and become true only when equal to 1 in the
        // setters below; isPhone and changeLoginAlert are passed on as integers.
        int changePwd   = changePwdElement  != null ? changePwdElement.getAsInt() : 0;
        JsonElement isPhoneElement = optMember(accountObj, "isPhone");
        int isPhone = isPhoneElement != null ? isPhoneElement.getAsInt() : 0;
        JsonElement changeLoginAlertElement = optMember(accountObj, "changeLoginAlert");
        int changeLoginAlert = changeLoginAlertElement != null ? changeLoginAlertElement.getAsInt() : 0;

        JsonElement changeLoginElement = optMember(accountObj, "changeLogin");
        int changeLogin = changeLoginElement != null ? changeLoginElement.getAsInt() : 0;

        JsonElement limElement = optMember(accountObj, "over"); //лимиты
        CreditLimitDouble limits = null;
        JsonArray clArr;
        // clArr is assigned inside the condition only when over is an array, and the size check
        // keeps get(0) from failing on an empty array.
        if (limElement instanceof JsonArray && ((clArr = (JsonArray) limElement).size() > 0)) {
            limits = new TypedDeserializer<>(CreditLimitDouble.class)
                    .fromJson(gson, clArr.get(0));
        }
        JsonElement absIdElement = optMember(accountObj, "abs_id");
        // abs_id must convert to a long when present; 0 stands for a missing id.
        absId = absIdElement != null ? absIdElement.getAsLong() : 0;
        JsonElement nameshElement = optMember(accountObj, "name_sh");
        DepositsType depositsType = null;
        // name_sh is matched by substring in a fixed order, so the first code that matches wins;
        // any other value leaves depositsType null.
        if (nameshElement != null) {
            String deptStr = nameshElement.getAsString();
            if (deptStr != null) {
                if (deptStr.contains("F_vs_p"))
                    depositsType = DepositsType.ALWAYS_AT_HAND;
                else if (deptStr.contains("N_m_doh"))
                    depositsType = DepositsType.MAXIMUM_REVENUE;
                else if (deptStr.contains("N_p_doh"))
                    depositsType = DepositsType.FIXED_INCOME;
            }
        }
        JsonElement cardPayPriorityElement = optMember(accountObj, "cardPayPriority");
        String auxNumber = null;
        // auxNumber stays null when cardPayPriority is absent, so consumers can tell an absent
        // value from an empty one.
        if (cardPayPriorityElement != null) {
            auxNumber = cardPayPriorityElement.getAsString();
            if (auxNumber == null)
                auxNumber = "";
        }
        JsonElement bicElement = optMember(accountObj, "bic");
        String bic = null;
        if (bicElement != null) {
            bic = bicElement.getAsString();
        }
        // Card fields are read from the account object itself, not from a nested member; a null
        // result means there is no card data.
        CardDetails extra = parseCardInfo(accountObj);
        JsonElement dashInfoSumElement = optMember(accountObj, "dashInfoSum");
        if (dashInfoSumElement != null) {
            // Any exception while reading or converting the summary is printed and swallowed,
            // keeping the (0, 0) default.
            try {
                String s = dashInfoSumElement.getAsString();
                // The flag passed to DashInfoSum.fromHtml is true only for a CARD account whose
                // BIN equals the fixed value. extra is checked first because parseCardInfo can
                // return null.
                boolean isMirCard = extra != null && (accType == AccountType.CARD && extra.getCardBin().equals("553609"));
                dashInfoSum = DashInfoSum.fromHtml(s, isMirCard);
            }
            catch (Exception e) {  e.printStackTrace(); }
        }
        JsonElement closeMigrElement = optMember(accountObj, "close_migr");
        int closeMigr = closeMigrElement  != null ? closeMigrElement.getAsInt() : 0;
        JsonElement tarifIdElement = optMember(accountObj, "tarif_id");
        // Unlike the earlier string fields, these missing members give null rather than "".
        String tarifId = tarifIdElement  != null ? tarifIdElement.getAsString() : null;
        JsonElement contractDateElement = optMember(accountObj, "contractDate");
        String contractDate = contractDateElement  != null ? contractDateElement.getAsString() : null;
        JsonElement reservedElement = optMember(accountObj, "reserved");
        int reserved = reservedElement  != null ? reservedElement.getAsInt() : 0;
        JsonElement payerNameNalogElement = optMember(accountObj, "payerNameNalog");
        String payerNameNalog = payerNameNalogElement  != null ? payerNameNalogElement.getAsString() : null;
        JsonElement isFirstTimeElement = optMember(accountObj, "isFirstTime");
        int isFirstTime = isFirstTimeElement  != null ? isFirstTimeElement.getAsInt() : 0;
        JsonElement absNameShortElement = optMember(accountObj, "absNameShort");
        String absNameShort = absNameShortElement  != null ? absNameShortElement.getAsString() : null;

        // These three go through JsonUtilsKt.getStringOrNull instead of optMember; note that the
        // API key is endPowerdate, spelled with a lowercase d.
        String endPowerDate = JsonUtilsKt.getStringOrNull(accountObj, "endPowerdate");

        String cfmblock = JsonUtilsKt.getStringOrNull(accountObj, "cfmblock");
        String cfmblockDate = JsonUtilsKt.getStringOrNull(accountObj, "cfmblock_date");

        a.setAccount            (account);
        a.setAccType            (accType);
        // If the name contains the fixed word, every "2.0" in it is removed, so "<word> 2.0"
        // becomes "<word> " with the space kept.
        a.setName               (name.contains("Халва") ? name.replace("2.0", ""): name);
        a.setPay                (pay);
        a.setCreate             (create);
        a.setRepayment          (isRepayment);
        a.setOwner              (isOwner);
        a.setSum                (sum);
        a.setOwnerName          (ownerName);
        a.setOwnerAddress       (ownerAddress);
        a.setPhone              (isPhone);
        a.setChangeLoginAlert   (changeLoginAlert);
        // Builds an absolute URL: the base URL plus ownerIcon with every %nts replaced by the
        // session's nts. cardService must already be injected here, and a missing ownerIcon yields
        // the base URL alone.
        a.setOwnerIcon          (AbKeyUrls.baseUrl + ownerIcon.replace("%nts", cardService.getNts()));
        a.setInn                (inn);
        a.setKpp                (kpp);
        a.setNotes              (notes);
        a.setWidgetType         (widgetType);
        a.setCType              (cType);
        a.setProduct            (product);
        a.setExtra              (extra);
        a.setBank               (bank);
        a.setCards              (cards);
        a.setSecondaryCards     (secondaryCards);
        a.setOverdues           (overdues);
        a.setAbsId              (absId);
        a.setDashInfoSum        (dashInfoSum);
        a.setOverdue            (overdue);
        a.setCardCreditContractNumber(cardCreditContractNumber);
        a.setBalances           (balances);
        a.setSumOwn             (sum_own);
        a.setDashInfo           (dashInfo);
        a.setDashInfoDate       (dashInfoDate);
        a.setExpDate            (expDate);
        a.setChangePwd          (changePwd == 1);
        a.setChangeLogin        (changeLogin == 1);
        a.setLimits             (limits);
        a.setDepositsType       (depositsType);
        a.setAuxNumber          (auxNumber);
        a.setBic                (bic);
        a.setCloseMigr          (closeMigr);
        a.setTarifId            (tarifId);
        a.setContractDate       (contractDate);
        a.setReserved           (reserved);
        a.setPayerNameNalog     (payerNameNalog);
        a.setFirstTime          (isFirstTime);
        a.setAbsNameShort       (absNameShort);
        a.setEndPowerDate       (endPowerDate);
        a.setCfmblock           (cfmblock);
        a.setCfmblockDate       (cfmblockDate);

        return a;
    }

    /**
     * Deserializes each array element as a BalanceEntry through the context. An empty array gives
     * an empty list, and any value that is not an array gives null.
     */
    private List<BalanceEntry> parseArrests(JsonElement element, JsonDeserializationContext gson) {
        if (element instanceof JsonArray) {
            JsonArray arr = element.getAsJsonArray();
            int size = arr.size();
            List<BalanceEntry> balances = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                JsonElement e = arr.get(j);
                balances.add(new TypedDeserializer<>(BalanceEntry.class).fromJson(gson, e));
            }
            return balances;
        }
        else
            return null;
    }

    /**
     * Every missing member becomes "", so a BankInfo is returned even for an empty object.
     */
    private BankInfo parseBankInfo(JsonObject bankObj) {
        JsonElement bicElement = optMember(bankObj, "bic");
        String bic = bicElement  != null ? bicElement.getAsString() : "";
        JsonElement corrAccNumElement = optMember(bankObj, "corrAccNum");
        String corrAccNum = corrAccNumElement != null ? corrAccNumElement.getAsString() : "";
        JsonElement nameElement = optMember(bankObj, "name");
        String name = nameElement != null ? nameElement.getAsString() : "";
        JsonElement cityElement = optMember(bankObj, "city");
        String city = cityElement != null ? cityElement.getAsString() : "";
        JsonElement branchIdElement = optMember(bankObj, "branchId");
        String branchId = branchIdElement != null ? branchIdElement.getAsString() : "";

        app.chat.bank.models.account2.BankInfo bankInfo = new app.chat.bank.models.account2.BankInfo();
        bankInfo.setBic(bic);
        bankInfo.setCorrAccNum(corrAccNum);
        bankInfo.setName(name);
        bankInfo.setCity(city);
        bankInfo.setBranchId(branchId);
        return bankInfo;
    }

    /**
     * Reads the flat card fields of the account object and returns null only when all ten are
     * empty, so one non-empty field is enough to produce a CardDetails.
     */
    private CardDetails parseCardInfo(JsonObject jo) {
        JsonElement cardEndElement = optMember(jo, "cardEnd");
        String cardEnd  = cardEndElement  != null ? cardEndElement.getAsString() : "";
        JsonElement cardStatElement = optMember(jo, "cardStat");
        String cardStat = cardStatElement != null ? cardStatElement.getAsString() : "";
        JsonElement carTypeElement = optMember(jo, "cardType");
        String cardType = carTypeElement  != null ? carTypeElement.getAsString() : "";
        JsonElement cardSysElement = optMember(jo, "cardSys");
        // cardSys also maps JSON null to ""; it counts only toward the emptiness check, since the
        // stored system comes from the BIN below.
        String cardSys  = cardSysElement  != null && !cardSysElement.toString().equals("null") ? cardSysElement.getAsString() : "";
        JsonElement cardBankElement = optMember(jo, "cardBank");
        String cardBank = cardBankElement != null ? cardBankElement.getAsString() : "";
        JsonElement cardBinElement = optMember(jo, "cardBin");
        String cardBin = cardBinElement != null ? cardBinElement.getAsString() : "";
        JsonElement cardExpDateElement = optMember(jo, "cardExpDate");
        String cardExpDate = cardExpDateElement != null ? cardExpDateElement.getAsString() : "";
        JsonElement cardIdElement = optMember(jo, "cardId");
        String cardId = cardIdElement != null ? cardIdElement.getAsString() : "";
        JsonElement cardCreditElement = optMember(jo, "cardCredit");
        String cardCredit = cardCreditElement != null ? cardCreditElement.getAsString() : "";
        JsonElement cardVirtElement = optMember(jo, "cardVirt");
        String cardVirt = cardVirtElement != null ? cardVirtElement.getAsString() : "";

        boolean emptyFields = ((cardEnd == null    ||    cardEnd.equals("")) &&
                (cardStat == null   ||   cardStat.equals("")) &&
                (cardType == null   ||   cardType.equals("")) &&
                (cardSys  == null   ||     cardSys.equals("")) &&
                (cardBank == null   ||   cardBank.equals("")) &&
                (cardBin  == null   ||   cardBin .equals("")) &&
                (cardExpDate == null ||  cardExpDate .equals("")) &&
                (cardId == null   || cardId.equals("")) &&
                (cardCredit == null ||  cardCredit.equals("")) &&
                (cardVirt == null   ||   cardVirt.equals(""))
        );

        if (!emptyFields) {
            CardDetails cardInfo = new CardDetails();
            cardInfo.setCardEnd(cardEnd);
            cardInfo.setCardStat(cardStat);
            cardInfo.setCardType(cardType);
            // The payment system is derived from cardBin through BankCardValidator, not taken from
            // cardSys.
            cardInfo.setCardSys(BankCardValidator.detectPaymentSystem(cardBin));
            cardInfo.setCardBank(cardBank);
            cardInfo.setCardBin(cardBin);
            cardInfo.setCardExpDate(cardExpDate);
            cardInfo.setCardId(cardId);
            // cardCredit and cardVirt are true only for "1"; both strings are non-null here
            // because missing members became "".
            cardInfo.setCardCredit(cardCredit.equals("1"));
            cardInfo.setCardVirt(cardVirt.equals("1"));

            return cardInfo;
        }
        else
            return null;
    }

    /**
     * Same shape as parseArrests and parseOverdues: an array becomes a list of PaymentDocument,
     * deserialized element by element, and anything else gives null.
     */
    private List<PaymentDocument> parseKarts(JsonElement arrayElement, JsonDeserializationContext gson) {
        if (arrayElement instanceof JsonArray) {
            JsonArray arr = arrayElement.getAsJsonArray();
            int size = arr.size();
            List<PaymentDocument> cards = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                JsonElement e = arr.get(j);
                cards.add(new TypedDeserializer<>(PaymentDocument.class).fromJson(gson, e));
            }
            return cards;
        }
        return null;
    }

    /**
     * Converts each member of data.options into a DepositOption whose id is derived from the
     * member's key.
     */
    private List<DepositOption> parseOptions(JsonObject optionsObj, JsonDeserializationContext gson) {

        // Keys in this list keep their full name as the id. Membership is an exact, case-sensitive
        // string match, so a repeated entry has no effect.
        List<String> singles = new ArrayList<>();

        singles.add("aalterIcons");
        singles.add("achatClosed");
        singles.add("afirstEnter");
        singles.add("aibPPView");
        singles.add("aibPPViewSign");
        singles.add("aibPPViewBank");
        singles.add("aib_user_pp_cont");
        singles.add("alargeItogi");
        singles.add("amyop");
        singles.add("aorder");
        singles.add("apfm");
        singles.add("appfolders");
        singles.add("aprofile");
        singles.add("attfolders");
        singles.add("anotifyPP");
        singles.add("achangePwd");
        singles.add("amainstyle");
        singles.add("aib_user_pp_cont");
        singles.add("appHelp");
        singles.add("amailDoc");
        singles.add("amultiReportsSelect");
        singles.add("amycontra");
        singles.add("alistBodyRange");
        singles.add("acyberReg");
        singles.add("acalendarBodyRange");

        List<DepositOption> options = new ArrayList<>();
        String key;
        boolean found;
        // Every member becomes an option, in the object's entry order; only the id depends on the
        // key.
        for (Map.Entry<String, JsonElement> entry : optionsObj.entrySet()) {
            key = entry.getKey();
            found = false;
            for (String s: singles) {
                if (key.equals(s)) {
                    found = true;
                    break;
                }
            }
            DepositOption option = new TypedDeserializer<>(DepositOption.class)
                    .fromJson(gson, entry.getValue());
            // Example: a listed key such as "amyop" keeps the id "amyop", while an unlisted key
            // "a12345" gets the id "12345", which is the value matchOptions compares against
            // account numbers.
            if (found) {
                option.setId(key);
            }
            else {
                // other keys carry a one-character prefix
                option.setId(key.substring(1, key.length()));
            }
            options.add(option);
        }
        return options;
    }

    /**
     * Deserializes an over array into CreditLimitInt entries in order; a value that is not an
     * array gives null.
     */
    private List<CreditLimitInt> parseOverdues(JsonElement arrayElement, JsonDeserializationContext gson) {

        if (arrayElement instanceof JsonArray) {
            JsonArray arr = arrayElement.getAsJsonArray();
            int size = arr.size();
            List<CreditLimitInt> overdues = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                JsonElement overdueElement = arr.get(j);
                overdues.add(new TypedDeserializer<>(CreditLimitInt.class).fromJson(gson, overdueElement));
            }
            return overdues;
        }
        return null;
    }

    /**
     * Copies seven string members of a product object into an InsuranceContract, each defaulting
     * to ""; a product object is always returned.
     */
    private InsuranceContract parseProduct(JsonObject prodObj) {
        InsuranceContract product = new InsuranceContract();

        JsonElement typeElement = optMember(prodObj, "type");
        String  type    = typeElement  != null ? typeElement.getAsString() : "";
        JsonElement imageElement = optMember(prodObj, "image");
        String  image   = imageElement  != null ? imageElement.getAsString() : "";
        JsonElement contNumElement = optMember(prodObj, "contNum");
        String contNum = contNumElement != null ? contNumElement.getAsString() : "";
        JsonElement contDateElement = optMember(prodObj, "contDate");
        String contDate = contDateElement != null ? contDateElement.getAsString() : "";
        JsonElement headElement = optMember(prodObj, "head");
        String  head    = headElement  != null ? headElement.getAsString() : "";
        JsonElement contExpiredDateElement = optMember(prodObj, "contExpiredDate");
        String  contExpiredDate = contExpiredDateElement  != null ? contExpiredDateElement.getAsString() : "";
        JsonElement expDateElement = optMember(prodObj, "exp_date");
        String  expDate = expDateElement  != null ? expDateElement.getAsString() : "";

        product.setType         (type);
        product.setImage        (image);
        product.setContNum      (contNum);
        product.setContDate     (contDate);
        product.setHead         (head);
        product.setContExpiredDate(contExpiredDate);
        product.setExpDate      (expDate);

        return product;
    }

    /**
     * Populates the given response. Injection runs first because parseAccount reads cardService;
     * the rest needs data to be a JSON object.
     */
    @Override
    public AccountResponse fillModel(
            AccountResponse response,
            final JsonObject element,
            final JsonDeserializationContext gson) {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject2(this);
        JsonElement dataElement = optMember(element, "data");
        AccountList accountList = null;
        // When data is an object, an AccountList is always created, even if accounts is missing
        // and its account list stays null.
        if (dataElement instanceof JsonObject) {
            JsonObject dataObject = dataElement.getAsJsonObject();
            JsonElement accountsElement = optMember(dataObject, "accounts");
            // accounts must be an array when present, and each of its elements an object, or the
            // getAs calls throw.
            JsonArray accountsArray = accountsElement != null ? accountsElement.getAsJsonArray() : null;
            accountList = new AccountList();
            List<Account> accounts = null;
            if (accountsArray != null) {
                accounts = new ArrayList<>();
                final int size = accountsArray.size();
                for (int j = 0; j < size; j++)
                    accounts.add(parseAccount(
                            gson,
                            accountsArray.get(j).getAsJsonObject()));
            }

                // Expired accounts, uid, test and options are read whether or not accounts was
                // present.
                final List<ExpiredAccount> expiredAccounts = JsonUtilsKt.parseExpiredAccounts(dataObject, gson);

                final String uid;
                JsonElement uidPart = optMember(dataObject, "uid");
                uid = uidPart != null ? uidPart.getAsString() : null;

                final int test;
                JsonElement testPart = optMember(dataObject, "test");
                test = testPart != null ? testPart.getAsInt() : 0;

                List<DepositOption> options = null;
                JsonElement optElement = dataObject.get("options");
                // options is parsed only when it is a JSON object; otherwise it stays null and no
                // account gets details.
                if (optElement instanceof JsonObject) {
                    options = parseOptions(dataObject.getAsJsonObject("options"), gson);
                }
            // Must run before setOptions: it removes matched options from the list, so the
            // AccountList keeps only the options that matched no account.
            matchOptions(accounts, options);
            accountList.setUid(uid);
            accountList.setAccounts(accounts);
            accountList.setExpiredAccounts(expiredAccounts);
            accountList.setTest(test);
            accountList.setOptions(options);
        }
        // data is null when the body's data member is missing or is not an object.
        response.setData(accountList);

        return response;
    }

    @Override
    public AccountResponse createModel() {
        // Supplies the empty response that fillModel then fills.
        return new AccountResponse();
    }
}
