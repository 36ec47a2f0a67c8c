/*
 * Shows the overnight deposit form and forwards every user action to OvernightDepositPresenter,
 * which drives the screen back through the OvernightDepositView methods. Results from other
 * dialogs arrive through fragment result listeners registered in onCreate, before any view exists,
 * and each is mapped onto a presenter call. Widget listeners are attached later in onViewCreated.
 * The date picker only lets the user pick days from the list the presenter supplies, using one-day
 * validator windows.
 */
package app.chat.bank.features.overnight.mvp.deposit

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.features.overnight.domain.model.ProductionCalendarDate
import app.chat.bank.overnight.di.OvernightPresenters
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import core.common.di.DependencyLocator
import feature.flags.runtime.api.FeatureToggles
import kotlinx.android.synthetic.main.fragment_overnight_deposit.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import java.util.Calendar
import java.util.TimeZone

class OvernightDepositFragment : BaseFragment(R.layout.fragment_overnight_deposit), OvernightDepositView {

    /**
     * Moxy creates the presenter lazily from the OvernightPresenters component resolved for this
     * fragment.
     */
    private val presenter: OvernightDepositPresenter by moxyPresenter {
        DependencyLocator.getComponent<OvernightPresenters>(this).depositPresenter
    }

    /**
     * Holds the most recent confirmation dialog so a later close command can reach it; null until
     * the first show.
     */
    private var confirmDialog: ActionConfirmDialog? = null
    /**
     * Non-null only when the LOADERS feature is on; otherwise the loader show and dismiss calls
     * below do nothing.
     */
    private var interruptedLoader: InterruptedLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys are checked in order, so a bundle carrying both success and error keys is
        // treated as success, and a bundle with none of the three keys is ignored.
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, bundle ->
            when {
                bundle.containsKey("ARG_SUCCESS_RESULT") -> {
                    // getBoolean returns false when the evaluation key is absent.
                    presenter.completeDeposit(bundle.getBoolean("ARG_SUCCESS_APP_EVALUATION"))
                }
                bundle.containsKey("ARG_ERROR_RESULT") -> {
                    // getString may return null here, and that null is passed on as is.
                    presenter.showFlowError(bundle.getString("ARG_ERROR_TEXT"))
                }
                bundle.containsKey("ARG_REPEAT_RESULT") -> {
                    presenter.sendRequest()
                }
            }
        }

        setFragmentResultListener("SHOW_SCREEN_SUCCESS_AFTER_CLICK_CLOSE") { _, _ ->
            presenter.finishFlow()
        }

        setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.goBack()
            }
        }

        setFragmentResultListener("REQUEST_KEY") { _, bundle ->
            bundle.getString("SELECTED_ACCOUNT_NUMBER")?.let {
                account_selector.setSelectedAccount(it)
            }
        }

        // The flag is read once per fragment creation, so toggling it later does not add or remove
        // the loader.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            interruptedLoader = InterruptedLoader()
            // Registered on childFragmentManager because showContentState shows the loader on that
            // same manager.
            childFragmentManager.setFragmentResultListener("InterruptedLoader.REQUEST_KEY_CLICK", this) { _, bundle ->
                if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                    presenter.onSignConfirmed()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress label is set once here; setEnabled only toggles its visibility.
        progress_layout_with_text.findViewById<TextView>(R.id.progress_text)
            .setText(R.string.overnight_request_progress_check_conditions)

        account_selector.setOnAccountChangedListener {
            presenter.selectAccount(it)
        }

        edit_text_amount.setValueListener {
            presenter.onAmountChanged(it)
        }

        button_confirm.setOnClickListener {
            presenter.sendRequest()
        }

        edit_text_date.setOnClickListener {
            presenter.showCalendar()
        }

        // The raw checked chip id goes to the presenter, which sends a chip id back through
        // checkPeriod.
        chip_container.setOnCheckedChangeListener { _, checkedId ->
            presenter.onPeriodChanged(checkedId)
        }
    }

    override fun showAccounts(accounts: List<AccountDomain>) {
        // The callback rebinds the same list through showAccountSelectorDialog, whose own callback
        // then asks the presenter to show the accounts.
        account_selector.setDomainAccounts(accounts) {
            showAccountSelectorDialog(accounts)
        }
    }

    private fun showAccountSelectorDialog(accounts: List<AccountDomain>) {
        account_selector.setDomainAccounts(accounts) {
            presenter.showAccounts(accounts)
        }
    }

    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    override fun showContentState() {
        interruptedLoader?.let { it.show(childFragmentManager) }
    }

    override fun setEnabled(isEnabled: Boolean) {
        // A value of true means busy: for example, setEnabled(true) hides the form and shows the
        // labelled progress layout.
        content_group.isVisible = !isEnabled
        progress_layout_with_text.isVisible = isEnabled
    }

    override fun setVisible(isVisible: Boolean) {
        // Separate from the labelled progress layout that setEnabled controls.
        progress_layout.isVisible = isVisible
    }

    override fun showErrorDialog(title: String, content: String, positiveText: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_Alert)
            .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_card))
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(positiveText, null)
            .create()
            .show()
    }

    override fun showDate(text: String) {
        edit_text_date.setText(text)
    }

    override fun showDatePickerDialog(
        deposits: List<ProductionCalendarDate>,
        selectedEndDateMilli: Long?
    ) {
        val constrains = buildDateConstraints(deposits)
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(constrains.build())
                .setInputMode(0)
                .setSelection(selectedEndDateMilli)
                .setTitleText("")
                .build()
        // The picker returns the chosen day as UTC milliseconds, which go straight to the
        // presenter.
        datePicker.addOnPositiveButtonClickListener { presenter.onDateSelected(it) }

        datePicker.show(parentFragmentManager)
    }

    override fun showAmountError(message: String?) {
        // A null message clears the field's error.
        input_layout_amount.error = message
    }

    override fun showRate(rate: Spanned) {
        tv_rate.text = rate
    }

    override fun showTerm(term: Spanned, isVisible: Boolean) {
        tv_term.text = term
        tv_term.isVisible = isVisible
    }

    override fun showRevenue(revenue: Spanned) {
        tv_revenue.text = revenue
    }

    override fun disableInput() {
        input_layout_amount.isEnabled = false
        input_layout_date.isEnabled = false
    }

    override fun enableSendButton(isEnabled: Boolean) {
        button_confirm.isEnabled = isEnabled
    }

    override fun showPeriods(isVisible: Boolean) {
        tv_period_title.isVisible = isVisible
        chip_month.isVisible = isVisible
        chip_end.isVisible = isVisible
    }

    override fun checkPeriod(chipId: Int) {
        chip_container.check(chipId)
    }

    override fun showAvailabilityAlert() {
        // The dialog cannot be cancelled, so the user must pick a button; only the negative one
        // reports a conditions error after closing.
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.deposit_availability_alert_title))
            .setMessage(getString(R.string.deposit_availability_alert_message))
            .setPositiveButton(getString(R.string.deposit_availability_alert_positive)) { d, _ ->
                d.dismiss()
            }
            .setNegativeButton(getString(R.string.deposit_availability_alert_negative)) { d, _ ->
                d.dismiss()
                presenter.showConditionsError()
            }
            .show()
    }

    override fun showActionConfirmDialog() {
        // A new dialog is made on each call, and the stored reference is replaced, so only the
        // latest one can be closed.
        val confirmDialog = ActionConfirmDialog.newInstance()
        confirmDialog.show(childFragmentManager)
        // Kept so closeActionConfirmDialog can close it. Before the first show, dismiss is a no-op.
        this.confirmDialog = confirmDialog
    }

    override fun closeActionConfirmDialog() {
        confirmDialog?.dismiss()
    }

    // Each available date becomes a one-day window; the picker accepts a day matching any window.
    private fun buildDateConstraints(availableDates: List<ProductionCalendarDate>): CalendarConstraints.Builder {
        val dateValidators = availableDates.map {
            val validators = ArrayList<CalendarConstraints.DateValidator>()
            // Worked case for available day D: the calendar is set to day D-1 at the current UTC
            // time of day t, because set(y, m, d) keeps the hour fields from getInstance. The
            // forward bound is D-1+t and the backward bound is D+t, so among the picker's
            // UTC-midnight days only D falls inside the window. If dayOfMonth is 1, the day
            // becomes 0, and the lenient Calendar rolls it back to the last day of the previous
            // month.
            val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.set(
                it.date.year,
                it.date.monthValue - 1,
                it.date.dayOfMonth - 1
            )
            validators.add(DateValidatorPointForward.from(calendar.timeInMillis))
            calendar.add(Calendar.DATE, 1)
            validators.add(DateValidatorPointBackward.before(calendar.timeInMillis))

            // Both bounds must hold, which makes this the one-day window.
            CompositeDateValidator.allOf(validators)
        }
        // anyOf accepts a day that matches any single window.
        return CalendarConstraints.Builder()
            .setValidator(CompositeDateValidator.anyOf(dateValidators))
    }
}
