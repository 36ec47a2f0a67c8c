// Stand-in for MPAndroidChart's BaseEntry (com.github.PhilJay:MPAndroidChart, served by no
// registry): a y value with an optional object attached.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {

    private float y;
    private Object data;

    public BaseEntry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
