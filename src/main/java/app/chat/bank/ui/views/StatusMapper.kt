package app.chat.bank.ui.views

/**
 * Turns a rule check into the hint status of RegistrationValidationResultView: true is VALID,
 * false is INVALID, and null (not checked yet) is NEUTRAL.
 */
object StatusMapper {
    fun toStatus(isValid: Boolean?): RegistrationValidationResultView.Status = when (isValid) {
        true -> RegistrationValidationResultView.Status.VALID
        false -> RegistrationValidationResultView.Status.INVALID
        null -> RegistrationValidationResultView.Status.NEUTRAL
    }
}
