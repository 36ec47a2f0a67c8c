package app.chat.bank.departments.mvp.map

/**
 * Class to represent information about how the camera on a [MapView] should be moved.
 */
data class MovementData(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float
)
