/*
 * Reads device details from Build and system settings: the OS version, brand, model, a display
 * name, a hashed identifier and whether the store package is installed.
 */
package app.chat.bank.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.chat.bank.tools.utils.EncryptUtils
import app.chat.bank.tools.utils.StringUtils

/**
 * Информация об Устройстве
 * @param context
 *
 */
class DeviceInfo(private val context: Context) {

    val osVersion: String
        get() = Build.VERSION.RELEASE

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    /**
     * If the model already starts with the maker, only the model is used. Otherwise both are
     * joined with underscores in place of spaces, e.g. maker "Abc" and model "X 1" give "Abc_X_1".
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        return if (model.startsWith(manufacturer)) {
            StringUtils.capitalizeFirst(model)
        } else {
            val manufacturerCapitalized = StringUtils.capitalizeFirst(manufacturer)
            manufacturerCapitalized.replace(" ", "_") + "_" + model.replace(" ", "_")
        }
    }

    /**
     * Joins a fixed prefix, the Build fields and ANDROID_ID, then hashes the result with SHA-256,
     * so the id stays the same as long as none of those values change.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String = EncryptUtils.encryptSHA_256(buildString {
        append("35")
        append(Build.BOARD)
        append(Build.BRAND)
        append(Build.DEVICE)
        append(Build.DISPLAY)
        append(Build.HOST)
        append(Build.ID)
        append(Build.MANUFACTURER)
        append(Build.MODEL)
        append(Build.PRODUCT)
        append(Build.TAGS)
        append(Build.TYPE)
        append(Build.USER)
        append(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
    })

    /**
     * A missing com.android.vending package throws NameNotFoundException, which is turned into
     * false.
     */
    fun isPlayStoreInstalled(): Boolean =
        try {
            val packageInfo = context.packageManager.getApplicationInfo("com.android.vending", 0)
            packageInfo.packageName == "com.android.vending"
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
