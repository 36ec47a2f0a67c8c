/*
 * The build constants that the Android Gradle build generates for the app namespace; the Maven
 * build generates none, so they are kept here. The values are the ones the code has inlined:
 * version 2.26.11 (1116) and the flavor "prodHuawei" (SettingsMainPresenter compares it with
 * "prod"), a release build.
 */
package app.chat.bank;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ru.diftechsvc";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prodHuawei";
    public static final int VERSION_CODE = 1116;
    public static final String VERSION_NAME = "2.26.11";
}
