/*
 * Defines deposit operations shown as list items, each with an id, title, subtitle and drawable.
 * asList hands them all out as one mutable list.
 */
package app.chat.bank.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.diftechsvc.R;

public enum CardsAndAccounts {

    DEPOSIT(1, "Открыть депозит", "Для тех, кто хочет преумножить", R.drawable.vector_icon_open_deposit),
    /**
     * TRANSFER_DEPOSIT and WITHDRAW_DEPOSIT both use id 2 and the same drawable, so the id alone
     * does not tell them apart; compare constants instead. Both also have an empty subtitle.
     */
    TRANSFER_DEPOSIT(2, "Пополнение вклада", "", R.drawable.vector_icon_replenish_vklad),
    WITHDRAW_DEPOSIT(2, "Снятие с вклада", "", R.drawable.vector_icon_replenish_vklad);

    private final int id;

    private final String operationName;

    private final String description;

    private final int drawableId;

    CardsAndAccounts(int id, String operationName, String description, int drawableId) {
        this.id = id;
        this.operationName = operationName;
        this.description = description;
        this.drawableId = drawableId;
    }

    /**
     * Copies values() into a new ArrayList, so callers can add, remove or reorder items without
     * affecting the enum. The order is declaration order.
     */
    public static List<CardsAndAccounts> asList() {
        return new ArrayList<>(Arrays.asList(CardsAndAccounts.values()));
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
