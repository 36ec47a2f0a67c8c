/*
 * Defines the fixed set of payment categories, each pairing a string code with a display title, an
 * optional subtitle and a drawable resource id. Two static methods build fresh, mutable lists for
 * screens to show. One holds every constant in declaration order, and the other holds a
 * hand-picked subset of five.
 */
package app.chat.bank.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.diftechsvc.R;

public enum MomentumCategory {
    /**
     * Constants are listed in display order, not by code, and values() and therefore getFullList
     * follow this order, so moving a constant reorders the full list. An empty third argument
     * means the category has no subtitle.
     */
    PHONE("101", "Мобильная связь", "С текущего или карточного счета",
            R.drawable.vector_momentum_phone),
    TV("103", "Телекоммуникационные", "", R.drawable.vector_transaction_contact),
    ELECTRON_WALLET("105", "Электронные кошельки", "", R.drawable.vector_momentum_wallets),
    GIBDD("400", "Штрафы", "ГИБДД, задолженности, взыскания",
            R.drawable.vector_momentum_gibdd),
    SECURITY("107", "Охрана и сигнализация", "", R.drawable.vector_momentum_security),
    INTERNET("102", "Интернет", "С текущего или карточного счета",
            R.drawable.vector_momentum_internet),
    MUNICIPAL("104", "ЖКХ", "С текущего или карточного счета",
            R.drawable.vector_momentum_municipal),
    STUDY("300", "Образовательные услуги", "", R.drawable.vector_momentum_study),
    TAX("9144", "Налоги и сборы", "", R.drawable.vector_momentum_taxes),
    OTHER("109", "Прочие услуги", "", R.drawable.vector_momentum_other),
    /**
     * ALL uses code "0" and is declared last, so it also ends the full list.
     */
    ALL("0", "Все платежи", "С текущего или карточного счета", R.drawable.vector_momentum_all);

    private String id;
    private String operatioName;
    private String description;
    private int drawableId;

    MomentumCategory(String id, String operatioName, String description, int drawableId) {
        this.id = id;
        this.operatioName = operatioName;
        this.description = description;
        this.drawableId = drawableId;
    }

    /**
     * Copies values() into a new ArrayList sized to the constant count, so callers may add, remove
     * or sort without affecting other callers; with the eleven constants here the list has eleven
     * entries.
     */
    public static List<MomentumCategory> getFullList() {
        MomentumCategory[] categorys = MomentumCategory.values();
        List<MomentumCategory> list = new ArrayList<>(categorys.length);
        list.addAll(Arrays.asList(categorys));
        return list;
    }
    /**
     * Returns a new list of five categories in this exact order, independent of declaration order;
     * a newly added constant does not appear here unless it is added explicitly.
     */
    public static List<MomentumCategory> getPartOfList() {
        List<MomentumCategory> list = new ArrayList<>(5);
        list.add(PHONE);
        list.add(INTERNET);
        list.add(MUNICIPAL);
        list.add(GIBDD);
        list.add(ALL);
        return list;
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

    public String getOperatioName() {
        return operatioName;
    }

}
