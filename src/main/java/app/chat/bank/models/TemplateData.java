/*
 * Describes a saved payment template: text fields, an action response, transfer parameters and a
 * system name that resolveTitle maps to a display title through the Title enum.
 */
package app.chat.bank.models;

import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.models.transfer.TransferResponse;

public class TemplateData {

    private String category;
    private String description;

    private ActionResponse label;
    private String note;
    private String titleOverride;

    private TransferResponse parameters;

    private String systemName;

    /**
     * The label accessors read and write the category field, and getCategory and setCategory use
     * the label field, so pair each getter with its same-named setter.
     */
    public String getLabel() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public ActionResponse getCategory() {
        return label;
    }

    public String getNote() {
        return note;
    }

    /**
     * A non-null titleOverride wins, even an empty one. Otherwise systemName is matched exactly
     * and case-sensitively against each Title, and the first match's title is returned. For
     * example, "paySelf" yields PAY_SELF's title, while "payself" or null yields "".
     */
    public String resolveTitle() {

        if (titleOverride != null) {
            return titleOverride;
        }

        if (systemName == null) {
            return "";
        }

        for (Title it : Title.values()) {
            if (it.getSystemName().equals(systemName)) {
                return it.getTitle();
            }
        }

        return "";
    }

    public TransferResponse getParameters() {
        return parameters;
    }

    /**
     * Returns the raw systemName that resolveTitle uses as its key, not a display title.
     */
    public String getSystemName2() {
        return systemName;
    }

    public void setLabel(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(ActionResponse label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Setting null makes resolveTitle fall back to the systemName lookup.
     */
    public void setTitleOverride(String titleOverride) {
        this.titleOverride = titleOverride;
    }

    public void setParameters(TransferResponse parameters) {
        this.parameters = parameters;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * Maps each operation system name to its Russian display title. PAY_PP and PAY_FROM_CORP share
     * the same title, so the title alone cannot identify the operation.
     */
    public enum Title {

        CHANGE_LOGIN("changeLogin", "Смена логина"),
        CHANGE_PAY_PASSWORD("changePayPassword", "Смена платежного пароля"),

        PAY_SELF("paySelf", "Перевод между своими счетами"),
        PAY_CLIENT("payClient", "Перевод клиенту банка"),
        PAY_OUT_QUICK("payPPQuick", "Перевод в другой банк"),

        PP_SIGN_CANCEL("ppSignCancel", "Отмена платежей, ожидающих подписания"),
        PP_BANK_CANCEL("ppBankCancel", "Удаление платежей, отправленных в банк"),

        PAY_PP_SIGN("payPPSign", "Подписание платежа"),
        PAY_PP("payPP", "Платежное поручение"),

        PAY_FROM_CORP("ibPayFromCorp", "Платежное поручение"),

        PAY_CYBER("payCyber", "Моментальный платеж"),

        OPEN_VKLAD("openVklad", "Открытие вклада"),

        FREE_MESS("free_mess", "Отправка письма"),

        PAY_TEMPLATES("payTemplates", "Оплата по шаблону"),

        CARD_BLOCK("cardBlock", "Блокировка карты"),
        CARD_UNBLOCK("cardUnBlock", "Разблокировка карты"),
        CARD_CONF_SAVE("cardConfSave", "Настройка карты"),

        OPEN_VIRTUAL_CARD("openVirtualCard", "Создание виртуальной карты"),

        CHANGE_LOGIN_AND_PASSWORD("changePwdLogin", "Изменение логина и пароля"),

        PAY_SBER("ibPaySber", "Перевод в Сбербанк"),
        CLOSE_DEPOSIT("closeVklad", "Закрытие вклада");

        /**
         * systemName is the key compared in resolveTitle, and title is the text returned.
         */
        private final String systemName;
        private final String title;

        Title(String systemName, String title) {
            this.systemName = systemName;
            this.title = title;
        }

        public String getSystemName() {
            return systemName;
        }

        public String getTitle() {
            return title;
        }
    }
}
