// Stand-in for the AMap map SDK (com.amap.api.maps.model.Marker), written for this project from its callers; not the
// library's code.
package com.amap.api.maps.model;

/** A marker on the map, made by AMap.addMarker; it can carry any object of the caller's. */
public final class Marker {

    private final MarkerOptions options;
    private Object object;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    /** The marker's image, or null for a plain dot. */
    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
