/*
 * Asks the platform BiometricManager, created once from the given context, whether biometric
 * authentication is available, and returns its status code unchanged.
 */
package app.chat.bank.tools

import android.content.Context
import androidx.biometric.BiometricManager

class BiometricChecker(private val context: Context) {

    private val biometricManager = BiometricManager.from(context)

    /**
     * можно ли воспользоваться биометрической аутентификацией через андройд
     */
    fun canAuthenticate(): Int {
        return biometricManager.canAuthenticate()
    }

}
