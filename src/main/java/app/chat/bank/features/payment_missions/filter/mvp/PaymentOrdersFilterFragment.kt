/*
 * A screen for choosing a date filter for payment orders, with five chips (today, yesterday, week,
 * month, custom range), a range picker, a confirm button and a toolbar. Taps on these views go to
 * the presenter. The presenter works out the selected range and calls back through the view
 * methods here to check chips, set the range label or enable the button. On confirm, or on the
 * toolbar's navigation press, the dates and preset are written as a fragment result under
 * FILTER_REQUEST_KEY and the screen navigates up. The presenter is seeded once from the navigation
 * arguments, which carry the previous filter.
 */
package app.chat.bank.features.payment_missions.filter.mvp

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.payment_missions.enums.TypeRange
import app.chat.bank.tools.extensions.fromUserString
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject

class PaymentOrdersFilterFragment : BaseFragment(R.layout.fragment_payment_orders_filter), PaymentOrdersFilterView {

    @Inject
    lateinit var presenterFactory: PaymentOrdersFilterPresenter.Factory

    /**
     * Holds the incoming filter as strings plus a preset. The dates are parsed with fromUserString
     * only when the presenter is built.
     */
    val navArgs: PaymentOrdersFilterFragmentArgs by navArgs()

    /**
     * Built lazily on first access through the injected factory, so presenterFactory must already
     * be set. A null date argument stays null.
     */
    private val presenter: PaymentOrdersFilterPresenter by moxyPresenter {
        presenterFactory.create(
            startDate = navArgs.startDate?.fromUserString(),
            endDate = navArgs.endDate?.fromUserString(),
            typeRange = navArgs.typeRange
        )
    }

    /**
     * Fills presenterFactory. It must run before anything reads presenter, because the lateinit
     * field throws while unset.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getPaymentOrdersFilterComponent().inject(this)
    }

    /**
     * Renders a date as two-digit day, two-digit month and four-digit year, separated by dots, for
     * the range chip label.
     */
    private fun formatDate(date: LocalDate): String {
        val pattern = "dd.MM.yyyy"
        return date.format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * Enables the confirm button when isVisible is true. The presenter passes true only while a
     * range is selected.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        requireView().findViewById<Button>(R.id.button_confirm_filter)
            .isEnabled = isVisible
    }

    /**
     * Opens the date range picker. The presenter calls this when the month-picker chip is tapped.
     */
    override fun showEmptyState() {
        // Caps the selectable calendar at the current moment, so future days cannot be picked.
        val constraintsBuilder = CalendarConstraints.Builder().apply {
            setEnd(
                Calendar.getInstance().timeInMillis
            )
        }.build()

        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setCalendarConstraints(constraintsBuilder)
            .setTitleText("")
            .build()

        picker.show(requireActivity().supportFragmentManager, picker.toString())
        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }
        // The selection is a Pair of nullable UTC-midnight millis. Only a complete range reaches
        // the presenter; a half-picked one is ignored and the picker closes without effect.
        picker.addOnPositiveButtonClickListener {
            if (it.first != null && it.second != null) {
                presenter.onRangeSelected(it.first!!, it.second!!)
            }
        }
    }

    /**
     * Every call shows and checks the range chip. The label is rewritten only when dateRange is
     * non-null; otherwise it keeps its previous text. Checking the chip also shows its close icon
     * through ChipCheckedListener.
     */
    override fun setDateRange(dateRange: Pair<LocalDate, LocalDate>?) {
        requireView().findViewById<Chip>(R.id.chip_range).apply {
            visibility = View.VISIBLE
            isChecked = true
        }
        if (dateRange != null) {
            requireView().findViewById<Chip>(R.id.chip_range).apply {
                text =
                    getString(
                        R.string.payment_orders_filter_chip_range,
                        formatDate(dateRange.first),
                        formatDate(dateRange.second)
                    )
            }
        }
    }

    /**
     * Marks the chip that matches a restored preset. For the four fixed presets dateRange is not
     * used here; for RANGE it becomes the custom chip's label.
     */
    override fun setEnableChipByRange(dateRange: Pair<LocalDate, LocalDate>, typeRange: TypeRange) {
        when (typeRange) {
            TypeRange.TODAY -> {
                requireView().findViewById<Chip>(R.id.chip_today).apply {
                    isCloseIconVisible = true
                    isChecked = true
                }
            }
            TypeRange.YESTERDAY -> {
                requireView().findViewById<Chip>(R.id.chip_yesterday).apply {
                    isCloseIconVisible = true
                    isChecked = true
                }
            }
            TypeRange.WEEK -> {
                requireView().findViewById<Chip>(R.id.chip_week).apply {
                    isCloseIconVisible = true
                    isChecked = true
                }
            }
            TypeRange.MONTH -> {
                requireView().findViewById<Chip>(R.id.chip_month).apply {
                    isCloseIconVisible = true
                    isChecked = true
                }
            }
            TypeRange.RANGE -> {
                setDateRange(dateRange)
            }
            // NOTHING leaves every chip as it is.
            TypeRange.NOTHING -> Unit
        }
    }

    /**
     * Hands the result to the caller. Each LocalDate goes in as a Serializable, and both dates are
     * null when nothing is selected; the preset is always written.
     */
    override fun showFilterValues(dateRange: Pair<LocalDate, LocalDate>?, typeRange: TypeRange) {
        val bundle = Bundle().apply {
            putSerializable(FILTER_START_DATE_KEY, dateRange?.first)
            putSerializable(FILTER_END_DATE_KEY, dateRange?.second)
            putSerializable(FILTER_TYPE_RANGE_KEY, typeRange)
        }
        // The result is stored before navigating up and is delivered to the listener registered
        // for this key once that listener is started.
        setFragmentResult(FILTER_REQUEST_KEY, bundle)
        findNavController().navigateUp()
    }

    /**
     * Unchecks all five chips. The checked-change listener then hides their close icons, but click
     * listeners do not fire, so the caller resets the presenter's selection separately.
     */
    override fun hideFilter() {
        listOf(
            requireView().findViewById<Chip>(R.id.chip_today),
            requireView().findViewById<Chip>(R.id.chip_yesterday),
            requireView().findViewById<Chip>(R.id.chip_week),
            requireView().findViewById<Chip>(R.id.chip_month),
            requireView().findViewById<Chip>(R.id.chip_range)
        ).forEach {
            it.isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Wires each chip to two listeners: one follows the checked state to show or hide the close
     * icon, and a click listener reports the new state to the presenter.
     */
    private fun setupListeners() {
        listOf(
            requireView().findViewById<Chip>(R.id.chip_today),
            requireView().findViewById<Chip>(R.id.chip_yesterday),
            requireView().findViewById<Chip>(R.id.chip_week),
            requireView().findViewById<Chip>(R.id.chip_month),
            requireView().findViewById<Chip>(R.id.chip_range)
        ).forEach {
            it.setOnCheckedChangeListener(ChipCheckedListener(it))
            // The close icon on any chip clears the whole filter, not just that chip.
            it.setOnCloseIconClickListener {
                presenter.clearFilter()
            }
        }

        // This chip opens the range picker rather than selecting a range itself.
        requireView().findViewById<Chip>(R.id.payment_orders_filter_month_picker)
            .setOnClickListener {
                presenter.openDatePicker()
            }
        // A click on a checkable chip toggles it before the click listener runs, so isChecked here
        // is the state after the tap. True selects today; false drops the selection.
        requireView().findViewById<Chip>(R.id.chip_today)
            .setOnClickListener {
                presenter.selectToday(
                    requireView().findViewById<Chip>(R.id.chip_today).isChecked
                )
            }
        requireView().findViewById<Chip>(R.id.chip_yesterday)
            .setOnClickListener {
                presenter.selectYesterday(
                    requireView().findViewById<Chip>(R.id.chip_yesterday).isChecked
                )
            }
        requireView().findViewById<Chip>(R.id.chip_week)
            .setOnClickListener {
                presenter.selectWeek(
                    requireView().findViewById<Chip>(R.id.chip_week).isChecked
                )
            }
        requireView().findViewById<Chip>(R.id.chip_month)
            .setOnClickListener {
                presenter.selectMonth(
                    requireView().findViewById<Chip>(R.id.chip_month).isChecked
                )
            }
        requireView().findViewById<Chip>(R.id.chip_range)
            .setOnClickListener {
                presenter.selectCustomRange(
                    requireView().findViewById<Chip>(R.id.chip_range).isChecked
                )
            }
        // Sends the current selection and preset back and leaves the screen.
        requireView().findViewById<Button>(R.id.button_confirm_filter)
            .setOnClickListener {
                presenter.applyFilter()
            }
        requireView().findViewById<Toolbar>(R.id.payment_orders_filter_toolbar)
            .apply {
                // Back navigation also confirms, so leaving by the toolbar arrow keeps whatever is
                // selected.
                setNavigationOnClickListener {
                    presenter.confirmFilter()
                }
                // The filter menu item resets the filter and consumes the click; other items pass
                // through.
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.payment_orders_filter_menu -> {
                            presenter.clearFilter()
                            true
                        }
                        else -> false
                    }
                }
            }
    }

    /**
     * Keeps a chip's close icon visible exactly while the chip is checked, whether the state
     * changed by a tap or from code.
     */
    private class ChipCheckedListener(
        private val chip: Chip
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(box: CompoundButton?, isChecked: Boolean) {
            chip.isCloseIconVisible = isChecked
        }
    }

    companion object {
        // Fragment result keys for the selected filter
        const val FILTER_REQUEST_KEY = "PaymentOrdersFilterFragment.REQUEST_KEY"
        /**
         * The start and end entries hold a LocalDate or null, and the type range entry holds a
         * TypeRange.
         */
        const val FILTER_START_DATE_KEY = "PaymentOrdersFilterFragment.START_DATE"
        const val FILTER_END_DATE_KEY = "PaymentOrdersFilterFragment.END_DATE"
        const val FILTER_TYPE_RANGE_KEY = "PaymentOrdersFilterFragment.TYPE_RANGE"
    }
}
