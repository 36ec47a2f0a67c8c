// Stand-in for the marker-clustering library for HMS maps that HmsMapFragment imports (a
// private library, served by no registry): items that lie close together at the current zoom,
// shown as one marker at their mean position.
package huaweiclustering;

import java.util.Collections;
import java.util.List;

public class Cluster<T extends ClusterItem> {

    private final List<T> items;
    private final double latitude;
    private final double longitude;

    Cluster(List<T> items) {
        this.items = Collections.unmodifiableList(items);
        double latitudeSum = 0.0;
        double longitudeSum = 0.0;
        for (T item : items) {
            latitudeSum += item.getLatitude();
            longitudeSum += item.getLongitude();
        }
        this.latitude = latitudeSum / items.size();
        this.longitude = longitudeSum / items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
