package app.chat.bank.features.registration.flow

/**
 * Identifies the "flow" mode for RegistrationFlowFragment
 */
enum class RegistrationFlowMode {
    /**
     * REGISTER is also the activity's default when no mode is passed.
     */
    REGISTER, RESTORE
}
