/*
 * Wraps a Context so callers can fetch colors and plain, formatted or plural strings by resource
 * id without holding a Context themselves.
 */
package app.chat.bank.tools

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Функции по поиску в ресурсах
 * @see Resources
 * @param context контекст
 *
 */
class ResourceProvider(private val context: Context) {


    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    fun getString(id: Int): String = context.getString(id)

    fun getFormattedString(id: Int, vararg params: Any): String =context.getString(id, *params)

    /**
     * The quantity picks the plural form, and params fill its placeholders.
     */
    fun getQuantityString(id: Int, quantity: Int, vararg params: Any): String =
        context.resources.getQuantityString(id,quantity,*params)
}
