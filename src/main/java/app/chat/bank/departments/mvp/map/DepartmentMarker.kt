package app.chat.bank.departments.mvp.map

/**
 * Class to represent information about a department to be shown on a [MapView].
 */
data class DepartmentMarker(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val address: String
)
