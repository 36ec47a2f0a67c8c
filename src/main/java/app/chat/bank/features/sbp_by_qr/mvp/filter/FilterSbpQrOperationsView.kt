/*
 * Lists the commands the filter presenter sends to its screen. Under AddToEndSingle, the latest
 * call of each command is replayed to a reattached view. showDateRangePicker is marked
 * OneExecution, so it runs once and the picker does not reopen after recreation.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.features.sbp_by_qr.enums.TypeRange
import java.time.LocalDate
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface FilterSbpQrOperationsView : MvpView {

    fun setQrType(type: QrType)

    fun openFilterParams(data: SbpQrFilterParams)

    @OneExecution
    fun showDateRangePicker(min: Long, max: Long, currentRange: androidx.core.util.Pair<Long?, Long?>?)

    fun showRange(range: Pair<LocalDate, LocalDate>?, type: TypeRange)

    fun showRangeSelected(range: Pair<LocalDate, LocalDate>?)

    fun resetQrType()

    fun showAllStatuses()

    fun clearRange()

    fun setApplyEnabled(isEnabled: Boolean)

    fun showAllTsps()

    fun showTspTitle(tspTitle: String)

    fun showStatusTitle(statusTitle: String)

}
