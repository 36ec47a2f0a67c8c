/*
 * Shows a list of hints for a form field, each one a TextView in an inflated layout. The init
 * block reads boolean styled attributes that decide once which hints are visible. After that,
 * setValidationStatuses marks every hint as valid, invalid or neutral through applyStatus, which
 * sets the hint's text colour and left icon. Later calls change only colours and icons, never
 * visibility.
 */
package app.chat.bank.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.diftechsvc.R

@SuppressLint("SetTextI18n")
class RegistrationValidationResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_registration_validation, this)

        // Attributes are read by position in the styleable array, so these indices must match its
        // declared order; a missing minimum count falls back to 10.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RegistrationValidationResultView)

        val isConsistLogin = attributes.getBoolean(1, false)
        val isConfirmPassword = attributes.getBoolean(3, false)
        val isConfirmLogin = attributes.getBoolean(2, false)
        val notCount = attributes.getBoolean(0, false)
        val payPasswordNotMatch = attributes.getBoolean(8, false)
        val required = attributes.getBoolean(4, false)
        val enterAmountErrorRequresSuccess = attributes.getBoolean(5, false)
        val notEnoughAmountErrorRequireSuccess = attributes.getBoolean(6, false)
        val minCharacterCount = attributes.getInt(7, 10)
        // The TypedArray is returned here, so no attribute may be read after this line.
        attributes.recycle()

        // Must run before updateRequirementVisibility, which sets the consist hint's visibility
        // again and so decides it in the end.
        setConsistString(isConsistLogin)
        updateRequirementVisibility(
                isConfirmPassword,
                isConfirmLogin,
                notCount,
                required,
                enterAmountErrorRequresSuccess || notEnoughAmountErrorRequireSuccess
        )

        setMinCharacterCount(minCharacterCount)

        // The pay-password and amount hints follow only their own flags, whatever the general
        // hints show.
        findViewById<TextView>(R.id.text_view_not_match_pay_password).visibility = if (payPasswordNotMatch) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_view_enter_amount).visibility = if (enterAmountErrorRequresSuccess) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_view_not_enough_amount).visibility = if (notEnoughAmountErrorRequireSuccess) View.VISIBLE else View.GONE

    }

    private fun setConsistString(consistLogin: Boolean) {
        if (consistLogin) {
            findViewById<TextView>(R.id.text_view_consist).text = resources.getString(R.string.registration_validation_consist_login)
        }

        // Picks the login wording or the password wording for the consist hint.
        findViewById<TextView>(R.id.text_view_consist).text = if (consistLogin) {
            resources.getString(R.string.registration_validation_consist_login)
        } else {
            resources.getString(R.string.registration_validation_consist_password)
        }
        // Here the hint just follows this view's own visibility; the update call made next in init
        // replaces this.
        findViewById<TextView>(R.id.text_view_consist).visibility = if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Shows the general requirement hints only when no specific check is enabled,
     * and the specific hints for the enabled checks.
     */
    private fun updateRequirementVisibility(isConfirmPassword: Boolean, isConfirmLogin: Boolean, notCount: Boolean, required: Boolean, wrongAmount: Boolean) {
        findViewById<TextView>(R.id.text_view_count).visibility = if (!isConfirmPassword && !isConfirmLogin && !required && !wrongAmount) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_view_english).visibility = if (!isConfirmPassword && !isConfirmLogin && !required && !wrongAmount) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_view_digits).visibility = if (!isConfirmPassword && !isConfirmLogin && !required && !wrongAmount) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_view_consist).visibility = if (!isConfirmPassword && !isConfirmLogin && !required && !wrongAmount) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_view_confirm_password).visibility = if (isConfirmPassword) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_view_confirm_login).visibility = if (isConfirmLogin) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.text_view_required).visibility = if (required) View.VISIBLE else View.GONE
        // This assignment for the consist hint overrides the earlier one above, so notCount also
        // hides the consist hint while leaving the count, English and digits hints untouched.
        findViewById<TextView>(R.id.text_view_consist).visibility = if (!isConfirmPassword && !isConfirmLogin && !notCount && !required && !wrongAmount) View.VISIBLE else View.GONE
    }

    /**
     * Every call repaints all ten hints, and any status left out goes back to NEUTRAL; passing
     * only countStatus = VALID turns the other nine grey, so callers must pass every status they
     * want to keep.
     */
    fun setValidationStatuses(
            countStatus: Status = Status.NEUTRAL,
            englishStatus: Status = Status.NEUTRAL,
            digitsStatus: Status = Status.NEUTRAL,
            consistStatus: Status = Status.NEUTRAL,
            confirmPasswordStatus: Status = Status.NEUTRAL,
            confirmLoginStatus: Status = Status.NEUTRAL,
            payPasswordNotMatchStatus: Status = Status.NEUTRAL,
            requiredStatus: Status = Status.NEUTRAL,
            enterAmountStatus: Status = Status.NEUTRAL,
            notEnoughAmountStatus: Status = Status.NEUTRAL
    ) {
        applyCountStatus(countStatus)
        applyEnglishStatus(englishStatus)
        applyDigitsStatus(digitsStatus)
        applyConsistStatus(consistStatus)
        applyConfirmPasswordStatus(confirmPasswordStatus)
        applyConfirmLoginStatus(confirmLoginStatus)

        applyStatus(payPasswordNotMatchStatus, findViewById<TextView>(R.id.text_view_not_match_pay_password))
        applyStatus(requiredStatus, findViewById<TextView>(R.id.text_view_required))
        applyStatus(enterAmountStatus, findViewById<TextView>(R.id.text_view_enter_amount))
        applyStatus(notEnoughAmountStatus, findViewById<TextView>(R.id.text_view_not_enough_amount))
    }

    /**
     * Each helper looks up its TextView on every call and hands it to applyStatus.
     */
    private fun applyConfirmLoginStatus(status: Status) = applyStatus(status, findViewById<TextView>(R.id.text_view_confirm_login))

    private fun applyConfirmPasswordStatus(status: Status) = applyStatus(status, findViewById<TextView>(R.id.text_view_confirm_password))

    private fun applyConsistStatus(status: Status) = applyStatus(status, findViewById<TextView>(R.id.text_view_consist))

    private fun applyCountStatus(status: Status) = applyStatus(status, findViewById<TextView>(R.id.text_view_count))

    private fun applyDigitsStatus(status: Status) = applyStatus(status, findViewById<TextView>(R.id.text_view_digits))

    private fun applyEnglishStatus(status: Status) = applyStatus(status, findViewById<TextView>(R.id.text_view_english))

    private fun setMinCharacterCount(count: Int) {
        // Fills the count hint's format string with the minimum read from the attributes, which is
        // 10 unless set.
        findViewById<TextView>(R.id.text_view_count).text = context.getString(R.string.registration_validation_character_minimum_count, count)
    }

    /**
     * Each status replaces both the colour and the left icon, so nothing from the previous status
     * remains.
     */
    private fun applyStatus(status: Status, view: TextView) {
        when (status) {
            Status.VALID -> {
                view.setTextColor(ContextCompat.getColor(context, R.color.validation_text_green))
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation_success, 0, 0, 0)
            }
            Status.INVALID -> {
                view.setTextColor(ContextCompat.getColor(context, R.color.validation_text_red))
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation_error, 0, 0, 0)
            }
            Status.NEUTRAL -> {
                view.setTextColor(ContextCompat.getColor(context, R.color.validation_text_grey))
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation_neutral, 0, 0, 0)
            }
        }
    }

    /**
     * VALID gives green text with a success icon, INVALID red with an error icon, NEUTRAL grey
     * with a neutral icon.
     */
    enum class Status {
        VALID,
        INVALID,
        NEUTRAL;
    }

    companion object
}
