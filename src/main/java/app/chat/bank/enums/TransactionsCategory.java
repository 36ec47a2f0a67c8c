/*
 * Defines the fixed set of transaction categories, each tying a string id, a display label, an
 * Android drawable resource and a color. Callers resolve a category from either its id or its
 * label through linear lookups that return null when nothing matches.
 */
package app.chat.bank.enums;

import ru.diftechsvc.R;

public enum TransactionsCategory {
    /**
     * Ids run "1" to "20" as strings in declaration order; colors are packed ARGB ints whose 0xFF
     * top byte makes them fully opaque.
     */
    CATEGORY_OTHERS("1", "Прочее", R.drawable.vector_momentum_other, 0xFF7C7495),
    CATEGORY_PRODUCTS("2", "Продукты", R.drawable.vector_transaction_products, 0xFF5FC5C4),
    CATEGORY_CLOSES("3", "Одежда", R.drawable.vector_transaction_closes, 0xFF791152),
    CATEGORY_HOME("4", "Дом/Товары", R.drawable.vector_transaction_home, 0xFF047156),
    CATEGORY_CONTACT("5", "Связь", R.drawable.vector_transaction_contact, 0xFF4E0C77),
    CATEGORY_COMMUNAL("6", "Коммунальные", R.drawable.vector_momentum_municipal, 0xFF2C98F0),
    CATEGORY_TRAVEL("7", "Путешествия", R.drawable.vector_transaction_travel, 0xFFFE8F7E),
    CATEGORY_TRANSPORT("8", "Транспорт", R.drawable.vector_transaction_transport, 0xFF127776),
    CATEGORY_GAIETY("9", "Развлечения", R.drawable.vector_transaction_gaiety, 0xFF00BEE0),
    CATEGORY_FINANCE("10", "Финансы", R.drawable.vector_transaction_finance, 0xFF00246C),
    CATEGORY_STATE_SERVICE("11", "Гос.услуги", R.drawable.vector_transaction_state_service, 0xFFC5795B),
    CATEGORY_PRESENTS("12", "Подарки", R.drawable.vector_transaction_presents, 0xFFC81880),
    CATEGORY_RESTAURANTS("13", "Рестораны", R.drawable.vector_transaction_restaurants, 0xFFAED563),
    CATEGORY_HEALTHY("14", "Здоровье", R.drawable.vector_transaction_healthy, 0xFFFC2E7B),
    CATEGORY_MY_1("15", "Моя категория 1", R.drawable.vector_transaction_my_1, 0xFFEBB261),
    /**
     * The four entries from here share the drawable and color of CATEGORY_MY_1 and differ only in
     * id and label.
     */
    CATEGORY_MY_2("16", "Моя категория 2", R.drawable.vector_transaction_my_1, 0xFFEBB261),
    CATEGORY_MY_3("17", "Моя категория 3", R.drawable.vector_transaction_my_1, 0xFFEBB261),
    CATEGORY_MY_4("18", "Моя категория 4", R.drawable.vector_transaction_my_1, 0xFFEBB261),
    CATEGORY_MY_5("19", "Моя категория 5", R.drawable.vector_transaction_my_1, 0xFFEBB261),
    CATEGORY_OVERLOOK("20", "Не учитывать", R.drawable.vector_transaction_overlock, 0xFF9CA7AA);

    private final int color;
    private final int drawableId;
    private final String description;
    private final String id;

    TransactionsCategory(String id, String description, int drawableId, int color) {
        this.id = id;
        this.description = description;
        this.drawableId = drawableId;
        this.color = color;
    }

    public static TransactionsCategory getCategoryByDescription(String description) {
        // Scans values() in declaration order and returns the first exact, case-sensitive label
        // match; a null argument matches nothing, since equals(null) is false, so the result is
        // null.
        for (TransactionsCategory category : values()) if (category.getDescription().equals(description)) return category;
        return null;
    }

    public static TransactionsCategory getCategoryById(String id) {
        // Same scan keyed on the string id, so "7" gives CATEGORY_TRAVEL while "07" or null gives
        // null.
        for (TransactionsCategory category : values()) if (category.getId().equals(id)) return category;
        return null;
    }

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getId() {
        return id;
    }
}
