/*
 * Maps account-type codes that arrive as strings to enum constants, each carrying a display label.
 * Callers resolve a code through getAccountTypeByApiName and then read the label through
 * getDescription.
 */
package app.chat.bank.enums;

public enum AccountType {

  CURRENT("current", "Текущие счета"),
  PAYMENT("rs", "Расчетные счета"),
  TRANSIT("trans", "Транзитные счета"),
  CARD("card", "Карты"),
  DEPOSIT("depo", "Депозитные счета"),
  OFFERS("offers", "Предложения"),
  VKLAD("vklad", "Счета и вклады"),
  WIDGET("widget", "Виджет"),
  OTHER("other", "Счета"),
  NOT_DETECTED("Не определен", "Счета"),
  PAYING_AGENT("pa", "Счет платежного агента"),
  PROVIDER_SERVICE("ps", "Счет поставщика услуг"),
  GUARANTEE("bgar", "Счет банковской гарантии"),
  BANK_PAYING_AGENTS("Счета банковских платежных агентов", "Счета банковских платежных агентов"),
  BANK_SUB_AGENT("Специальный банковский счет банковского платежного субагента", "Специальный банковский счет банковского платежного субагента"),
  SECURITY("Залоговый счет", "Залоговый счет"),
  DEBTOR("Специальный банковский счет должника", "Специальный банковский счет должника"),
  PAYMENT_SUB_AGENTS("Счета платежных субагентов", "Счета платежных субагентов");

  private final String description;

  private final String apiName;

  /**
   * Arguments come as (apiName, label), the reverse of the field declaration order. Five constants
   * pass the same text for both, so lookup by that full text also works.
   */
  AccountType(String apiName, String desription) {
    this.description = desription;
    this.apiName = apiName;
  }

  /**
   * Returns null for a null or empty code, and for a code that no constant has. Matching ignores
   * case, so "RS" yields PAYMENT, and the first match in declaration order wins.
   */
  public static AccountType getAccountTypeByApiName(String apiName) {
    AccountType accountType = null;
    if (apiName != null && apiName.length() != 0) {
      for (AccountType at : AccountType.values()) {
        if (at.getApiName().equalsIgnoreCase(apiName)) {
          accountType = at;
          break;
        }
      }
    }
    return accountType;
  }

  public String getApiName() {
    return apiName;
  }

  public String getDescription() {
    return description;
  }
}
