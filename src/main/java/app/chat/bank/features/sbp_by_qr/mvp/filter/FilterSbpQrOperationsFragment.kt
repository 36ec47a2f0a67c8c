/*
 * Filter screen for SBP QR operations: the user narrows results by TSP, operation status, date
 * range and QR type, then confirms or clears the filter. Each click is passed to a Moxy presenter,
 * and the presenter calls back the show, set, reset and clear methods to redraw the text fields
 * and chips. Choices made on the TSP and status screens come back through fragment result
 * listeners and go to the presenter. On confirm, the presenter calls openFilterParams, which
 * publishes an SbpQrFilterParams result under REQUEST_KEY before navigating back.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentFilterSbpQrOperationsBinding
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.features.sbp_by_qr.enums.TypeRange
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class FilterSbpQrOperationsFragment : BaseFragment(R.layout.fragment_filter_sbp_qr_operations),
    FilterSbpQrOperationsView {

    @Inject
    lateinit var presenterFactory: FilterSbpQrOperationsPresenter.Factory

    private val args by navArgs<FilterSbpQrOperationsFragmentArgs>()

    /**
     * CREATE BIND binds to the view already inflated from the layout id given to the base class,
     * instead of inflating a second copy.
     */
    private val binding: FragmentFilterSbpQrOperationsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Moxy creates the presenter lazily and keeps it across configuration changes. The navigation
     * argument therefore seeds the filter only on first creation, and presenterFactory must
     * already be injected when this delegate is first read.
     */
    private val presenter: FilterSbpQrOperationsPresenter by moxyPresenter {
        presenterFactory.create(args.sbpQrParams)
    }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getRequestComponent().injectFilter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with enabled set to false, so system back keeps its default handling while
        // this callback stays disabled. It is removed automatically with this fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            presenter.onBackClick()
        }
        // The request and bundle keys are plain strings that must match the sending screen's
        // strings exactly. getParcelableArray returns null when the key is missing, and that null
        // is handed to the presenter unchanged.
        setFragmentResultListener("ChooseTspFragment.REQUEST_KEY") { _, bundle ->
            val arr = bundle.getParcelableArray("ChooseTspFragment.TSP_FILTER")
            presenter.restoreState(arr)
        }
        // The request key and the bundle key are the same string here. A missing flag reads as
        // false.
        setFragmentResultListener("ChooseTspFragment.TSP_BACK_PRESSED") { _, bundle ->
            val boolean = bundle.getBoolean("ChooseTspFragment.TSP_BACK_PRESSED")
            presenter.onTspChosen(boolean)
        }

        setFragmentResultListener("ChooseStatusOperationBottomSheet.REQUEST_KEY") { _, bundle ->
            val arr =
                bundle.getParcelableArray("ChooseStatusOperationBottomSheet.ARG_STATUS_OPERATION")
            presenter.restoreStatuses(arr)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackClick()
        }
        binding.buttonConfirmFilter.setOnClickListener {
            presenter.openFilterParams()
        }
        binding.btnClear.setOnClickListener {
            presenter.resetAllFilters()
        }
        binding.tvNameTsp.setOnClickListener {
            presenter.chooseTsps()
        }
        binding.tvStatusOperation.setOnClickListener {
            presenter.chooseStatuses()
        }
        setupDateChips()
        setupStatusChips()
    }

    /**
     * Confirm and clear are always toggled together, so clearing is unavailable whenever applying
     * is.
     */
    override fun setApplyEnabled(enabled: Boolean) {
        binding.buttonConfirmFilter.isEnabled = enabled
        binding.btnClear.isEnabled = enabled
    }

    /**
     * The result is stored before navigating back so the caller's listener receives it once the
     * caller is started again.
     */
    override fun openFilterParams(filterParams: SbpQrFilterParams) {
        val bundle = bundleOf(SBP_QR_FILTER_PARAMS to filterParams)
        setFragmentResult(REQUEST_KEY, bundle)
        presenter.goBack()
    }

    /**
     * The grey placeholder text marks "no TSP chosen". showTspTitle switches the field to black
     * for a real selection.
     */
    override fun showAllTsps() {
        binding.tvNameTsp.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_secondary
            )
        )
        binding.tvNameTsp.text = resources.getString(R.string.sbp_qr_filters_tsp_name)
    }

    override fun showTspTitle(tspTitle: String) {
        binding.tvNameTsp.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_black
            )
        )
        binding.tvNameTsp.text = tspTitle
    }

    override fun showAllStatuses() {
        binding.tvStatusOperation.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_secondary
            )
        )
        binding.tvStatusOperation.text = resources.getString(R.string.sbp_qr_filters_title_status)
    }

    override fun showStatusTitle(status: String) {
        binding.tvStatusOperation.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_black
            )
        )
        binding.tvStatusOperation.text = status
    }

    /**
     * TODAY and YESTERDAY only check their own chip, with the close icon shown. RANGE delegates to
     * showRangeSelected. NOTHING unchecks all three chips but leaves the range chip's label as it
     * is. Any other value changes nothing.
     */
    override fun showRange(range: Pair<LocalDate, LocalDate>?, typeRange: TypeRange) {
        fun selectChip(chip: Chip) {
            chip.isCloseIconVisible = true
            chip.isChecked = true
        }

        when (typeRange) {
            TypeRange.TODAY -> selectChip(binding.chipToday)
            TypeRange.YESTERDAY -> selectChip(binding.chipYesterday)
            TypeRange.RANGE -> showRangeSelected(range)
            TypeRange.NOTHING -> {
                listOf(
                    binding.chipToday, binding.chipYesterday, binding.chipRangeSelect
                ).forEach { it.isChecked = false }
            }
            else -> {
            }
        }
    }

    /**
     * A non-null range checks the chip and writes both ends as dd.MM.yyyy, with day and month
     * zero-padded to two digits. A null range resets the chip to its unchecked prompt.
     */
    override fun showRangeSelected(range: Pair<LocalDate, LocalDate>?) {
        if (range != null) {
            binding.chipRangeSelect.isCloseIconVisible = true
            binding.chipRangeSelect.isChecked = true
            binding.chipRangeSelect.text =
                getString(
                    R.string.sbp_qr_filters_chip_range,
                    formatDate(range.first),
                    formatDate(range.second)
                )
        } else {
            binding.chipRangeSelect.isCloseIconVisible = false
            binding.chipRangeSelect.isChecked = false
            binding.chipRangeSelect.text = getString(R.string.sbp_qr_filters_range_choose)
        }
    }

    /**
     * minDate and maxDate are UTC epoch milliseconds, as MaterialDatePicker expects. A null range
     * opens the picker with no preselected days.
     */
    override fun showDateRangePicker(
        minDate: Long,
        maxDate: Long,
        range: androidx.core.util.Pair<Long?, Long?>?
    ) {
        // The validator disables every day after maxDate, and setStart and setEnd limit which
        // months can be paged to.
        val datePicker = MaterialDatePicker.Builder
            .dateRangePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setTitleText(R.string.sbp_qr_filters_range_choose)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setStart(minDate)
                    .setEnd(maxDate)
                    .setValidator(DateValidatorPointBackward.before(maxDate))
                    .build()
            )
            .setSelection(range)
            .build()
        // The selection pair holds start and end milliseconds. Either end may be null, and the
        // presenter receives them as they are.
        datePicker.addOnPositiveButtonClickListener { presenter.onRangeSelected(it.first, it.second) }
        // On cancel, the presenter redraws the date chips so that the check state the chip click
        // toggled is reverted.
        datePicker.addOnNegativeButtonClickListener { presenter.refreshRangeView() }
        datePicker.show(childFragmentManager, "DatePicker")
    }

    /**
     * The close icons are not hidden here: the check-change listeners set in setupDateChips hide
     * each icon as its chip becomes unchecked.
     */
    override fun clearRange() {
        listOf(
            binding.chipToday, binding.chipYesterday, binding.chipRangeSelect
        ).forEach { it.isChecked = false }
        binding.chipRangeSelect.text = getString(R.string.sbp_qr_filters_range_choose)
    }

    override fun setQrType(qrType: QrType) {
        when (qrType) {
            QrType.STATIC -> binding.chipStatic.isChecked = true
            QrType.DYNAMIC -> binding.chipDynamic.isChecked = true
            QrType.RETURN -> binding.chipReturn.isChecked = true
            else -> {
            }
        }
    }

    override fun resetQrType() {
        listOf(
            binding.chipStatic, binding.chipDynamic, binding.chipReturn
        ).forEach { it.isChecked = false }
    }

    /**
     * The close icon on any date chip clears the whole date range, not just that chip's choice.
     */
    private fun setupDateChips() {
        listOf(binding.chipToday, binding.chipYesterday, binding.chipRangeSelect).forEach { chip ->
            chip.setOnCheckedChangeListener { _, isChecked -> chip.isCloseIconVisible = isChecked }
            chip.setOnCloseIconClickListener { presenter.clearDateRange() }
        }
        binding.chipRangeSelect.setOnClickListener {
            presenter.requestDateRange()
        }
        // CompoundButton toggles the chip before calling the click listener, so isChecked already
        // holds the new state. For example, tapping an unchecked chip sends true.
        binding.chipToday.setOnClickListener {
            val isChecked = binding.chipToday.isChecked
            presenter.setTodayRange(isChecked)
        }
        binding.chipYesterday.setOnClickListener {
            val isChecked = binding.chipYesterday.isChecked
            presenter.setYesterdayRange(isChecked)
        }
    }

    /**
     * Same wiring as the date chips: the close icon follows the check state, and any close icon
     * clears the QR type in the presenter.
     */
    private fun setupStatusChips() {
        listOf(
            binding.chipStatic,
            binding.chipDynamic,
            binding.chipReturn
        ).forEach { chip ->
            chip.setOnCheckedChangeListener { _, isChecked -> chip.isCloseIconVisible = isChecked }
            chip.setOnCloseIconClickListener { presenter.clearQrType() }
        }
        binding.chipStatic.setOnClickListener {
            val isChecked = binding.chipStatic.isChecked
            presenter.setStaticQr(isChecked)
        }
        binding.chipDynamic.setOnClickListener {
            val isChecked = binding.chipDynamic.isChecked
            presenter.setDynamicQr(isChecked)
        }
        binding.chipReturn.setOnClickListener {
            val isChecked = binding.chipReturn.isChecked
            presenter.setReturnQr(isChecked)
        }
    }

    /**
     * The pattern is fixed, so the output is locale-independent digits separated by dots.
     */
    private fun formatDate(date: LocalDate): String {
        return date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    }

    /**
     * Key names carry the class-name prefix to keep them from colliding with other screens'
     * fragment result keys.
     */
    companion object {
        const val REQUEST_KEY = "FilterSbpQrOperationsFragment.REQUEST_KEY"
        const val SBP_QR_FILTER_PARAMS = "FilterSbpQrOperationsFragment.SBP_QR_FILTER_PARAMS"
    }
}
