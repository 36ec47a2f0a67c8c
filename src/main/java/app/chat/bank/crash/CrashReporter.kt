package app.chat.bank.crash

import com.huawei.agconnect.crash.AGConnectCrash

/**
 * Обертка над AGConnectCrash для отправки сообщений и исключений о
 * сбоях в службу сбоев, доступной в консоли HUAWEI AppGallery Connect
 */
object CrashReporter {

    @JvmStatic
    fun logMessage(message: String) {
        AGConnectCrash.getInstance().log(message)
    }

    @JvmStatic
    fun reportThrowable(throwable: Throwable) {
        AGConnectCrash.getInstance().recordException(throwable)
    }
}
