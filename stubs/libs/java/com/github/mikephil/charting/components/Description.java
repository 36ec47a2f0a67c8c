// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, served by no
// registry): the text a chart draws in its corner.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
