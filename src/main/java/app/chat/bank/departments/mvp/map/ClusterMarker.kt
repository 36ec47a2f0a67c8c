/*
 * Wraps one map point as a ClusterItem for the clustering library, returning the stored
 * coordinates, title and address, and keeping a public markerId beside them.
 */
package app.chat.bank.departments.mvp.map

import huaweiclustering.ClusterItem

class ClusterMarker(
    private val latitude: Double,
    private val longitude: Double,
    private val title: String,
    private val address: String,
    val markerId: String
) : ClusterItem {

    override fun getTitle(): String = title

    override fun getAddress(): String = address

    override fun getLongitude(): Double = longitude

    override fun getLatitude(): Double = latitude
}
