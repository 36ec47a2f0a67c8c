// Stand-in for HMS Map Kit's Marker (com.huawei.hms:maps, served by no registry): a marker on the
// map, made by HuaweiMap.addMarker.
package com.huawei.hms.maps.model;

public final class Marker {

    /** Called by remove(); set by the map that holds the marker. */
    public interface Owner {
        void removeMarker(Marker marker);
    }

    private final String id;
    private final Owner owner;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private Object tag;

    public Marker(String id, Owner owner, MarkerOptions options) {
        this.id = id;
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        owner.removeMarker(this);
    }
}
