/*
 * Holds one PIN indicator dot: a fixed centre x and a resting targetY, plus a currentY, alpha,
 * radius and filled flag that the owning view changes frame by frame to animate it. currentY and
 * alpha start at 0 until they are set, and radius starts at the constructor value.
 */
package ru.taltenia.views.pin;

class PinDot {

    private float centerX;
    private float currentY;
    private float targetY;
    private float radius;
    private boolean filled;
    private int alpha;

    public PinDot(float centerX, float targetY, float radius) {
        this.centerX = centerX;
        this.targetY = targetY;
        this.radius = radius;
    }

    public int getAlpha() {
        return alpha;
    }

    public float getCurrentY() {
        return currentY;
    }

    public float getRadius() {
        return radius;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getTargetY() {
        return targetY;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setCurrentY(float currentY) {
        this.currentY = currentY;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
