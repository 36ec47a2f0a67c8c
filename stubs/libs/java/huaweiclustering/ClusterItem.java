// Stand-in for the marker-clustering library for HMS maps that HmsMapFragment imports (a
// private library, served by no registry): one point that ClusterManager puts on the map.
package huaweiclustering;

public interface ClusterItem {

    String getTitle();

    String getAddress();

    double getLatitude();

    double getLongitude();
}
