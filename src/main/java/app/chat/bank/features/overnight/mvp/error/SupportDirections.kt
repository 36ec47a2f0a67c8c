/*
 * Builds navigation directions for the R.id.support action with an optional title under the
 * "title" key; a null title is still put into the bundle as a null string.
 */
package app.chat.bank.features.overnight.mvp.error

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class SupportDirections {

    companion object {
        fun createSupport(title: String?): NavDirections =
            Support(title)
    }

    private data class Support(
        private val title: String? = null
    ) : NavDirections {

        override fun getArguments(): Bundle =
            Bundle().apply { putString("title", title) }

        override fun getActionId(): Int =
            R.id.support
    }
}
