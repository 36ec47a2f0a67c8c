package app.chat.bank.departments.mvp.map

/**
 * Class to represent information about a department to be shown in [DepartmentInfoBottomSheet].
 */
data class DepartmentInfo(
    val id: String,
    val name: String,
    val address: String,
    val stationName: String?,
    val stationLineColor: Int?,
    val distance: String?,
    val landmarks: String?
)
