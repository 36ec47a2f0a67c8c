/*
 * Maps numeric bank status codes to a display label and an icon drawable, and getById converts a
 * received code back to its constant.
 */
package app.chat.bank.enums;

import ru.diftechsvc.R;

public enum PpBankStatus {
    /**
     * Several statuses share icon_cancel, so the icon alone does not identify a status; only
     * DELIVERED uses icon_wait.
     */
    CONDUCTED(10, "Проведено", R.drawable.icon_check),
    NOT_ACCEPTED_ABS(15, "Не принят АБС", R.drawable.icon_cancel),
    POSTPONED(17, "Отложен", R.drawable.icon_cancel),
    DELIVERED(20, "Доставлено", R.drawable.icon_wait),
    DELETED_BY_BANK(30, "Удалено банком", R.drawable.icon_cancel),
    ABS_REJECTED(35, "Отклонено АБС", R.drawable.icon_cancel),
    WITHDRAWN(40, "Отозвано", R.drawable.icon_cancel),
    DELETED(97, "Удалено", R.drawable.icon_cancel);

    private final int id, drawableId;
    private final String name;

    PpBankStatus(int id, String name, int drawableId) {
        this.id = id;
        this.name = name;
        this.drawableId = drawableId;
    }

    /**
     * Compares codes with == and returns the first match or null. The codes are sparse (10, 15,
     * 17, 20, 30, 35, 40, 97), so getById(25) returns null.
     */
    public static PpBankStatus getById(int id) {
        for (PpBankStatus status : PpBankStatus.values()) {
            if (status.getId() == id)
                return status;
        }
        return null;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
