package app.chat.bank.ui.views

/**
 * Turns a passed or failed check into the status a [RegistrationValidationResultView] hint shows.
 */
object StatusMapper {
    fun toStatus(isValid: Boolean): RegistrationValidationResultView.Status =
        if (isValid) RegistrationValidationResultView.Status.VALID else RegistrationValidationResultView.Status.INVALID
}
