/*
 * Converts a DepartmentMarker into a ClusterMarker field by field, with the department name as the
 * title and its id as markerId.
 */
package app.chat.bank.departments.mvp.map

object DepartmentMarkerMapper {

    fun map(departmentMarker: DepartmentMarker): ClusterMarker {
        return ClusterMarker(
            departmentMarker.latitude,
            departmentMarker.longitude,
            departmentMarker.name,
            departmentMarker.address,
            departmentMarker.id
        )
    }
}
