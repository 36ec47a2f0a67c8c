// Stand-in for HMS Map Kit's HuaweiMap (com.huawei.hms:maps, served by no registry): the map a
// MapView hands out. It keeps the camera (Web Mercator, 256 dp tiles), the markers and the
// listeners; a camera move tells the camera-idle listener once it has been made, and MapView
// reports a tap on a marker to the marker-click listener.
package com.huawei.hms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Process;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HuaweiMap implements Marker.Owner {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        /** Returns true when the click is consumed. */
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final Context context;
    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private int nextMarkerId;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM);
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;

    HuaweiMap(Context context, MapView view) {
        this.context = context;
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        setCamera(update.position);
    }

    /** This stand-in moves at once; the callback (may be null) hears onFinish. */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        setCamera(update.position);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarkerId++, this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    public final void clear() {
        markers.clear();
        view.invalidate();
    }

    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Throws SecurityException without a location permission, as the real map does. */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Where the point lies on the view, in pixels, at the current camera. */
    public final PointF toScreenLocation(LatLng latLng) {
        float density = context.getResources().getDisplayMetrics().density;
        PointF point = worldPoint(latLng, cameraPosition.zoom, density);
        PointF center = worldPoint(cameraPosition.target, cameraPosition.zoom, density);
        return new PointF(point.x - center.x + view.getWidth() / 2f, point.y - center.y + view.getHeight() / 2f);
    }

    /**
     * Web Mercator: the whole world is 256 dp wide at zoom 0 and doubles with each zoom level.
     */
    public static PointF worldPoint(LatLng latLng, float zoom, float density) {
        double size = 256.0 * density * Math.pow(2.0, zoom);
        double x = (latLng.longitude + 180.0) / 360.0 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new PointF((float) x, (float) y);
    }

    /** Called by MapView for a tap; returns true when a marker took it. */
    boolean onTap(float x, float y, float radiusPx) {
        Marker hit = null;
        double best = radiusPx;
        for (Marker marker : markers) {
            PointF p = toScreenLocation(marker.getPosition());
            double distance = Math.hypot(p.x - x, p.y - y);
            if (distance <= best) {
                best = distance;
                hit = marker;
            }
        }
        return hit != null && markerClickListener != null && markerClickListener.onMarkerClick(hit);
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        cameraPosition = new CameraPosition(position.target, zoom);
        view.invalidate();
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }
}
