// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart, served by no
// registry): one value of a chart, with its x position.
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {

    private float x;

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
