package app.chat.bank.enums;

/**
 * Код вида валютной операции (поле ppKvvo). The id goes to the server and into the purpose as
 * {VO<id>}; the description is "<id> — <text>", and NO, the default of a ruble payment, has an
 * empty id.
 */
public enum CurrencyOperationCode {
    NO("", "Нет"),
    VO01010("01010", "01010 — Расчёты нерезидента в пользу резидента за вывозимые с территории Российской Федерации товары"),
    VO02010("02010", "02010 — Расчёты резидента в пользу нерезидента за ввозимые на территорию Российской Федерации товары"),
    VO20100("20100", "20100 — Расчёты нерезидента в пользу резидента за выполненные резидентом работы, оказанные услуги"),
    VO21100("21100", "21100 — Расчёты резидента в пользу нерезидента за выполненные нерезидентом работы, оказанные услуги"),
    VO99090("99090", "99090 — Расчёты по прочим операциям");

    private final String id;
    private final String description;

    CurrencyOperationCode(String id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Exact match on the id; null or an unknown id returns null.
     */
    public static CurrencyOperationCode getById(String id) {
        if (id == null) {
            return null;
        }
        for (CurrencyOperationCode code : values()) {
            if (code.getId().equals(id)) {
                return code;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
