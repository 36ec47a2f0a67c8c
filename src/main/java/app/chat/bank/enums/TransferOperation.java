/*
 * Lists the transfer operations offered to the user, each with a numeric id, a title, a subtitle
 * and an Android drawable resource; asList hands out the constants for display.
 */
package app.chat.bank.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.diftechsvc.R;

public enum TransferOperation {
    /**
     * Ids are not unique: 5, 7 and 8 each appear on two constants, so an id cannot be turned back
     * into a single constant, and asList returns declaration order rather than id order.
     */
    TRANSFER_YOURSELF(1, "Перевод между своими счетами", "Физического лица", R.drawable.vector_transfer_yourself),
    TRANSFER_CARD_TO_CARD(4, "Перевод с карты на карту", "С текущего или карточного счета", R.drawable.vector_transfer_card_to_card),
    TRANSFER_SBP(7, "Быстрый перевод", "Через систему быстрых платежей", R.drawable.vector_transfer_sbp),
    TRANSFER_CLIENT(2, "Перевод клиенту банка", "С текущего или карточного счета", R.drawable.vector_transfer_client),
    TRANSFER_SBER(8, "Перевод клиенту Сбербанка", "По номеру телефона клиента", R.drawable.icon_sber),
    TRANSFER_OUT(3, "Перевод в другой банк", "В другой банк по упрощенной форме", R.drawable.vector_transfer_out),
    /**
     * This constant and TRANSFER_CARDSTANDART have an empty description, so callers receive a
     * blank string rather than null.
     */
    TRANSFER_PAYMENT_MISSION(5, "Платежные поручения", "", R.drawable.vector_transfer_payment_mission),
    TRANSFER_CORPORATE_CLIENT(5, "Перевод внутри банка", "Между расчетным счетом и корпоративной картой", R.drawable.vector_transfer_corporate_client),
    FREE_MESS(6, "\u041f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0430 с банком", "Письма с цифровой подписью", R.drawable.vector_icon_freemess),
    OVERNIGHT(8, "Разместить овернайт", "Деньги работают, пока вы спите", R.drawable.overnight_logo),
    TRANSFER_CARDSTANDART(7, "Пополнить с карты другого банка", "", R.drawable.vector_transfer_card_to_card);

    private final int id;

    private final String operationName;
    private final String description;
    private final int drawableId;

    TransferOperation(int id, String operationName, String description, int drawableId) {
        this.id = id;
        this.operationName = operationName;
        this.description = description;
        this.drawableId = drawableId;
    }

    public static List<TransferOperation> asList() {
        // Builds a fresh ArrayList on each call, so a caller may add or remove items without
        // touching other callers' lists or the enum.
        return new ArrayList<>(Arrays.asList(values()));
    }

    public String getDescription() {
        return description;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getId() {
        return id;
    }

    public String getOperationName() {
        return operationName;
    }
}
