package app.chat.bank.enums;

import ru.diftechsvc.R;

/**
 * Card files of unpaid documents on an account: K1 and K2, and ALL for both together.
 */
public enum KartType {

    /**
     * ALL carries 0 for the icon. Check for 0 before using it as a drawable id.
     */
    ALL("ВСЕ", 0),
    K1("КАРТОТЕКА 1", R.drawable.vector_icon_kart_k1_big),
    K2("КАРТОТЕКА 2", R.drawable.vector_icon_kart_k2_big);

    private final String name;
    private final int icon;

    KartType(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
