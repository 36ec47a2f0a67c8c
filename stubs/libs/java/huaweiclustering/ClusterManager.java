// Stand-in for the marker-clustering library for HMS maps that HmsMapFragment imports (a
// private library, served by no registry). Each time the camera stops it groups the items it was
// given: going through them in order, an item not yet grouped takes every other ungrouped item
// within 100 dp of it at the camera's zoom. Each group becomes one marker (a lone item shows its
// title and address, a group its size); a click on a marker goes to onClusterItemClick for a lone
// item and to onClusterClick for a group.
package huaweiclustering;

import android.content.Context;
import android.graphics.PointF;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements HuaweiMap.OnCameraIdleListener, HuaweiMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        /** Returns true when the click is consumed. */
        boolean onClusterClick(Cluster<T> cluster);

        /** Returns true when the click is consumed. */
        boolean onClusterItemClick(T item);
    }

    private static final float MAX_DISTANCE_DP = 100f;

    private final HuaweiMap map;
    private final float density;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, Cluster<T>> shown = new HashMap<>();
    private OnClusterClickListener<T> clusterClickListener;

    public ClusterManager(Context context, HuaweiMap map) {
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
        map.setOnMarkerClickListener(this);
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    /** Replaces the items and shows them grouped at once. */
    public void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        cluster();
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = shown.get(marker);
        if (cluster == null || clusterClickListener == null) {
            return false;
        }
        return cluster.getSize() == 1
                ? clusterClickListener.onClusterItemClick(cluster.getItems().get(0))
                : clusterClickListener.onClusterClick(cluster);
    }

    private void cluster() {
        for (Marker marker : shown.keySet()) {
            marker.remove();
        }
        shown.clear();
        float zoom = map.getCameraPosition().zoom;
        float maxDistance = MAX_DISTANCE_DP * density;
        List<PointF> points = new ArrayList<>(items.size());
        for (T item : items) {
            points.add(HuaweiMap.worldPoint(new LatLng(item.getLatitude(), item.getLongitude()), zoom, density));
        }
        boolean[] grouped = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            if (grouped[i]) {
                continue;
            }
            List<T> members = new ArrayList<>();
            for (int j = i; j < items.size(); j++) {
                if (!grouped[j] && Math.hypot(points.get(j).x - points.get(i).x, points.get(j).y - points.get(i).y) <= maxDistance) {
                    grouped[j] = true;
                    members.add(items.get(j));
                }
            }
            show(new Cluster<>(members));
        }
    }

    private void show(Cluster<T> cluster) {
        MarkerOptions options = new MarkerOptions().position(new LatLng(cluster.getLatitude(), cluster.getLongitude()));
        if (cluster.getSize() == 1) {
            T item = cluster.getItems().get(0);
            options.title(item.getTitle()).snippet(item.getAddress());
        } else {
            options.title(String.valueOf(cluster.getSize()));
        }
        shown.put(map.addMarker(options), cluster);
    }
}
