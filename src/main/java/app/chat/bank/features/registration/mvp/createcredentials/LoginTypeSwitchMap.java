/*
 * Maps each LoginType to a fixed case number for switch statements, indexed by ordinal: LOGIN
 * gives 1, PHONE gives 2, and any other constant keeps the default 0. The two arrays are filled
 * identically.
 */
package app.chat.bank.features.registration.mvp.createcredentials;

import app.chat.bank.features.registration.mvp.createcredentials.model.LoginType;

/**
 * Storage for switch maps of login types.
 */
public final class LoginTypeSwitchMap {
    public static final int[] LOGIN_TYPE_MAP = new int[LoginType.values().length];
    public static final int[] LOGIN_TYPE_MAP_SECOND;

    static {
        LoginType login = LoginType.LOGIN;
        LOGIN_TYPE_MAP[login.ordinal()] = 1;
        LoginType phone = LoginType.PHONE;
        LOGIN_TYPE_MAP[phone.ordinal()] = 2;
        LOGIN_TYPE_MAP_SECOND = new int[LoginType.values().length];
        LOGIN_TYPE_MAP_SECOND[login.ordinal()] = 1;
        LOGIN_TYPE_MAP_SECOND[phone.ordinal()] = 2;
    }
}
