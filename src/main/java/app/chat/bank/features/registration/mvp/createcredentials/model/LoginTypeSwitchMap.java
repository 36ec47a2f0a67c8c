/*
 * Lets a switch on LoginType branch on a fixed number read through ordinal(), rather than on the
 * ordinal itself.
 */
package app.chat.bank.features.registration.mvp.createcredentials.model;

// Maps LoginType ordinals to switch case indices.
public final class LoginTypeSwitchMap {
    /**
     * LOGIN reads 1 and PHONE reads 2; any other constant keeps the array default 0.
     */
    public static final int[] $SwitchMap$app$chat$bank$features$registration$mvp$createcredentials$model$LoginType = new int[LoginType.values().length];

    static {
        $SwitchMap$app$chat$bank$features$registration$mvp$createcredentials$model$LoginType[LoginType.LOGIN.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$registration$mvp$createcredentials$model$LoginType[LoginType.PHONE.ordinal()] = 2;
    }
}
