/*
 * Lists the payment priority levels, each a one-character string code paired with a long display
 * text. getById maps a code back to its constant by scanning the constants in declaration order.
 */
package app.chat.bank.enums;

public enum PaymentPriority {
    /**
     * Each description begins with its own id followed by a dash, so the displayed text already
     * carries the code.
     */
    ONE("1", "1 — списание по исполнительным документам, предусматривающим перечисление или выдачу денежных средств со счета для удовлетворения требований о возмещении вреда, причиненного жизни и здоровью, а также требований о взыскании алиментов"),
    TWO("2", "2 — списание по исполнительным документам, предусматривающим перечисление или выдачу денежных средств для расчетов по выплате выходных пособий и оплате труда с лицами, работающими или работавшими по трудовому договору (контракту), по выплате вознаграждений авторам результатов интеллектуальной деятельности"),
    THREE("3", "3 — списание по платежным документам, предусматривающим перечисление или выдачу денежных средств для расчетов по оплате труда с лицами, работающими по трудовому договору (контракту), поручениям налоговых органов на списание и перечисление задолженности по уплате налогов и сборов в бюджеты бюджетной системы Российской Федерации, а также поручениям органов контроля за уплатой страховых взносов на списание и перечисление сумм страховых взносов в бюджеты государственных внебюджетных фондов"),
    FOUR("4", "4 — списание по исполнительным документам, предусматривающим удовлетворение других денежных требований"),
    FIVE("5", "5 — списание по другим платежным документам в порядке календарной очередности");


    private final String id, description;

    PaymentPriority(String id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Calls priority.getId().equals(id), so a null argument simply matches nothing instead of
     * throwing. Any code other than "1" to "5", including "01" or " 1", falls through to null, so
     * callers must handle a null result. Example: getById("3") returns THREE on the third
     * comparison.
     */
    public static PaymentPriority getById(String id) {
        for (PaymentPriority priority : PaymentPriority.values()) {
            if (priority.getId().equals(id))
                return priority;
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }
}
