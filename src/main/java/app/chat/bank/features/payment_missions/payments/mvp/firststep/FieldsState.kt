/*
 * Snapshot of per-field validity flags plus the raw email and phone text for the first payment
 * step; isAllValid combines the flags, and empty gives the all-invalid starting value.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

data class FieldsState(
    private val isInnNumberValid: Boolean,
    val isContractorNameValid: Boolean,
    val isAccountNumberValid: Boolean,
    val isKppValid: Boolean,
    val isBicValid: Boolean,
    val isBankNameValid: Boolean,
    val isCorrespondentAccountNumberValid: Boolean,
    val emailText: String,
    val phoneText: String
) {

    /**
     * Email and phone text take no part here; a single false flag makes the whole result false.
     */
    fun isAllValid(): Boolean {
        return  isInnNumberValid       &&
                isContractorNameValid         &&
                isAccountNumberValid        &&
                isKppValid            &&
                isBicValid       &&
                isBankNameValid             &&
                isCorrespondentAccountNumberValid
    }

    companion object {
        /**
         * Every flag is false and both texts are empty, so isAllValid starts out false.
         */
        fun empty(): FieldsState {
            return FieldsState(
                false, false, false, false, false, false, false, "", ""
            )
        }
    }
}
