/*
 * Holds a symbol, a numeric code and a letter code for each currency. It resolves a numeric code
 * to its constant, falling back to ruble.
 */
package app.chat.bank.enums;

public enum Currency {
    RUBLE("₽", "810", "RUB"),
    /**
     * RUBLE and OLD_RUBLE share the same symbol; the lookup tells them apart only by numeric code.
     */
    OLD_RUBLE("₽", "643", "RUR"),
    EURO("€", "978", "EUR"),
    DOLLAR("$", "840", "USD"),
    YUAN("元", "156", "CNY"),
    CZECH_KORUNA("Kč", "203", "CZK"),
    SWISS_FRANK("₣", "756", "CHF"),
    BRITISH_POUND_STERLING("£", "826", "GBP");

    private final String character;

    private final String numberCode;

    private final String charCode;

    Currency(String character, String numberCode, String charCode) {
        this.character = character;
        this.numberCode = numberCode;
        this.charCode = charCode;
    }

    /**
     * Starts from RUBLE and keeps it for a null, empty or unmatched code, so it never returns
     * null. Matching is exact: "978" gives EURO, while " 978" gives RUBLE. Despite its name, it
     * returns the constant rather than the symbol.
     */
    public static Currency getCurrencyCharacterByNumberCode(String sign) {
        Currency currency = RUBLE;
        if (sign != null && sign.length() != 0) {
            for (Currency c : Currency.values()) {
                if (c.getNumberCode().equals(sign)) {
                    currency = c;
                    break;
                }
            }
        }
        return currency;
    }

    public String getCharCode() {
        return charCode;
    }

    public String getCharacter() {
        return character;
    }

    public String getNumberCode() {
        return numberCode;
    }
}
