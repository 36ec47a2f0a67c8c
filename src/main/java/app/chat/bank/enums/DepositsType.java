/*
 * Describes deposit products, each with a numeric id, a display name, a drawable and a web page
 * address for details. The enum offers getters only, with no lookup by id or name.
 */
package app.chat.bank.enums;

import ru.diftechsvc.R;

public enum DepositsType {

    FIXED_INCOME(0, "Постоянный доход", R.drawable.vector_deposit_fixed_income, "https://bank.example/retail/deposits/vklad-postoyannyy-dokhod-mf/"),
    ALWAYS_AT_HAND(1, "Всегда под рукой", R.drawable.vector_deposit_always_at_hands, "https://bank.example/retail/deposits/vklad-vsegda-pod-rukoy-gom/"),
    MAXIMUM_REVENUE(2, "Максимальный доход", R.drawable.vector_deposit_maximum, "https://bank.example/deposits/maksimalniy-dohod/"),
    CONVENIENT(3, "Удобный", R.drawable.vector_deposit_percents, "https://bank.example/retail/deposits/vklad-udobniy/"),
    /**
     * HALVA reuses the drawable of MAXIMUM_REVENUE, so the icon alone does not identify the
     * product.
     */
    HALVA(4, "СуперЛето с Халвой", R.drawable.vector_deposit_maximum, "https://bank.example/deposits/superleto-s-halvoi/");

    /**
     * Ids run from 0 to 4 in declaration order and so equal ordinal(), though nothing in the enum
     * enforces that match.
     */
    private final int id;

    private final String name;

    private final int drawableId;

    /**
     * An absolute page address for product details, fixed per constant at compile time.
     */
    private final String infoUrl;

    DepositsType(int id, String name, int drawableId, String infoUrl) {
        this.id = id;
        this.name = name;
        this.drawableId = drawableId;
        this.infoUrl = infoUrl;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getId() {
        return id;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getName() {
        return name;
    }
}
