package app.chat.bank.features.payment_missions.payments.mvp.confirm

import android.os.Bundle
import androidx.navigation.p
import ru.diftechsvc.R

class ConfirmNavigation {

    companion object {
        fun payerStep(): p = androidx.navigation.a(R.id.payer)
        fun whoPaysForStep(): p = androidx.navigation.a(R.id.whoPaysFor)
        fun recipientStep(): p = androidx.navigation.a(R.id.recipient)
        fun errorAction(errorText: String): p = ErrorAction(errorText)
    }

    /**
     * Carries errorText in a bundle under the key "errorText" for the R.id.error destination; as a
     * data class, two instances with the same text are equal.
     */
    private data class ErrorAction(val errorText: String) : p {
        override fun a(): Bundle = Bundle().apply { putString("errorText", errorText) }

        override fun b(): Int = R.id.error

        override fun toString(): String = "Error(errorText=$errorText)"
    }

}
