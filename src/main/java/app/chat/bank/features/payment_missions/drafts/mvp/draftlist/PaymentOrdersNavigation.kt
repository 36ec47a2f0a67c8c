/*
 * Builds Navigation component directions for the payment orders screens. The companion's factory
 * functions are the only way to obtain them. They return either plain action-only directions or
 * private NavDirections classes that carry arguments. Each private class maps its fields to Bundle
 * keys in getArguments. Each also gives value equality through equals and hashCode over those same
 * fields, so two directions built with the same arguments compare equal.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.chat.bank.features.payment_missions.enums.TypeRange
import java.io.Serializable
import ru.diftechsvc.R

class PaymentOrdersNavigation {
    companion object {
        /**
         * Payer and recipient actions carry no arguments, so ActionOnlyNavDirections holding just
         * the action id is enough.
         */
        fun payerAction(): NavDirections = ActionOnlyNavDirections(R.id.payment_orders_payer)

        fun recipientAction(): NavDirections = ActionOnlyNavDirections(R.id.payment_orders_recipient)

        /**
         * Dates travel as strings, and null dates are stored as null string entries in the bundle.
         */
        fun filterAction(startDate: String?, endDate: String?, typeRange: TypeRange): NavDirections =
            PaymentOrdersFilter(startDate, endDate, typeRange)

        fun errorAction(errorContent: String): NavDirections = PaymentOrdersError(errorContent)

        fun commentAction(
            commentText: String,
            accountNumber: String,
            orderId: String,
            id: String,
            amount: String,
            bankDoc: Boolean,
            signDoc: Boolean
        ): NavDirections = PaymentOrdersComment(commentText, accountNumber, orderId, id, amount, bankDoc, signDoc)
    }

    /**
     * The defaults describe a filter with no dates and TypeRange.NOTHING. The factory always
     * passes all three values, so the defaults only matter if this class is constructed directly.
     */
    private class PaymentOrdersFilter(
        private val startDate: String? = null,
        private val endDate: String? = null,
        private val typeRange: TypeRange = TypeRange.NOTHING
    ) : NavDirections {
        override fun getActionId() = R.id.payment_orders_filter

        /** @return [Bundle] with the following arguments:
         *
         ** startDate: [String]
         *
         ** endDate: [String]
         *
         ** typeRange: [TypeRange]
         *
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("startDate", this.startDate)
            result.putString("endDate", this.endDate)
            // The storage form is chosen at runtime: Parcelable is tried before Serializable. If
            // TypeRange were neither, the typeRange key would simply be left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(TypeRange::class.java)) {
                result.putParcelable("typeRange", this.typeRange as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TypeRange::class.java)) {
                result.putSerializable("typeRange", this.typeRange as Serializable)
            }
            return result
        }

        /**
         * Equality covers all three fields, the same ones hashCode uses, so equal filters always
         * hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentOrdersFilter) return false

            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (typeRange != other.typeRange) return false

            return true
        }

        /**
         * Uses a 31-multiplier hash with null strings counted as 0. For example, with both dates
         * null the result stays 0 through the first two steps and ends as typeRange.hashCode().
         */
        override fun hashCode(): Int {
            var result = startDate?.hashCode() ?: 0
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + typeRange.hashCode()
            return result
        }

        override fun toString(): String {
            return "PaymentOrdersFilter(" +
                    "startDate=$startDate, " +
                    "endDate=$endDate, " +
                    "typeRange=$typeRange" +
                    ")"
        }
    }

    /**
     * Carries a single string argument for the error destination under the key errorContent.
     */
    private class PaymentOrdersError(private val errorContent: String) : NavDirections {
        override fun getActionId(): Int = R.id.payment_orders_error

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("errorContent", this.errorContent)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentOrdersError) return false

            if (errorContent != other.errorContent) return false

            return true
        }

        override fun hashCode(): Int {
            return errorContent.hashCode()
        }

        override fun toString(): String {
            return "PaymentOrdersError(errorContent=$errorContent)"
        }
    }

    /**
     * Holds the seven comment-screen arguments; the factory's id parameter is stored here as
     * paymentId.
     */
    private class PaymentOrdersComment(
        private val commentText: String,
        private val accountNumber: String,
        private val orderId: String,
        private val paymentId: String,
        private val amount: String,
        private val bankDoc: Boolean,
        private val signDoc: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.payment_orders_comment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("commentText", this.commentText)
            result.putString("accountNumber", this.accountNumber)
            result.putString("orderId", this.orderId)
            // The bundle key stays "id" even though the field is paymentId, and toString also
            // prints it as id.
            result.putString("id", this.paymentId)
            result.putString("amount", this.amount)
            // bankDoc and signDoc are the only non-string arguments and are stored with
            // putBoolean.
            result.putBoolean("bankDoc", this.bankDoc)
            result.putBoolean("signDoc", this.signDoc)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentOrdersComment) return false

            if (commentText != other.commentText) return false
            if (accountNumber != other.accountNumber) return false
            if (orderId != other.orderId) return false
            if (paymentId != other.paymentId) return false
            if (amount != other.amount) return false
            if (bankDoc != other.bankDoc) return false
            if (signDoc != other.signDoc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = commentText.hashCode()
            result = 31 * result + accountNumber.hashCode()
            result = 31 * result + orderId.hashCode()
            result = 31 * result + paymentId.hashCode()
            result = 31 * result + amount.hashCode()
            // Each boolean adds 1 for true or 0 for false. For example, a running result r becomes
            // 31*r+1 when bankDoc is true and 31*r when it is false.
            result = 31 * result + (if (bankDoc) 1 else 0)
            result = 31 * result + (if (signDoc) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "PaymentOrdersComment(" +
                    "commentText=$commentText, " +
                    "accountNumber=$accountNumber, " +
                    "orderId=$orderId, " +
                    "id=$paymentId, " +
                    "amount=$amount, " +
                    "bankDoc=$bankDoc, " +
                    "signDoc=$signDoc" +
                    ")"
        }
    }
}
