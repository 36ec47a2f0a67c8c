/*
 * Defines the fixed set of document folders, each pairing a numeric id with a display label and an
 * Android drawable resource. getById maps a stored id back to its constant by linear search over
 * the constants, returning null when none matches.
 */
package app.chat.bank.enums;

import ru.diftechsvc.R;

public enum Folder {
    /**
     * Ids are independent of ordinal order, and getById matches on this first argument, so each id
     * must stay unique or the later constant sharing it becomes unreachable.
     */
    FOR_SIGNING(10, "На подпись", R.drawable.icon_folder_for_signing),
    SALARY(20, "Зарплата", R.drawable.icon_folder_salary),
    CREDITORS(30, "Кредиторы", R.drawable.icon_folder_creditors),
    MUNICIPAL(40, "Коммунальные", R.drawable.icon_folder_municipal),
    RENTALS(50, "Аренда", R.drawable.icon_folder_rentals),
    TAXES(60, "Налоги", R.drawable.icon_folder_taxes),
    REPAIRS(70, "Ремонт", R.drawable.icon_folder_repairs),
    TRANSPORT(80, "Транспорт", R.drawable.icon_folder_transport),
    CONVERSION(90, "Конвертация", R.drawable.icon_folder_conversaion),
    OTHER_1(93, "Другое 1", R.drawable.icon_folder_other_1),
    OTHER_2(97, "Другое 2", R.drawable.icon_folder_other_2),
    OTHER(100, "Разное", R.drawable.icon_folder_other);

    private final int id;
    private final String name;
    private final int drawableId;

    Folder(int id, String name, int drawableId) {
        this.id = id;
        this.name = name;
        this.drawableId = drawableId;
    }

    /**
     * An id with no constant, such as 95, falls through the loop and yields null, so callers must
     * check the result.
     */
    public static Folder getById(int id) {
        for(Folder folder : Folder.values()) {
            if (folder.getId() == id) {
                return folder;
            }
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
