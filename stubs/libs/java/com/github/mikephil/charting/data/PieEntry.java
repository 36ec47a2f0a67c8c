// Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart, served by no
// registry): one slice of a pie chart, a value with a label and an attached object.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
