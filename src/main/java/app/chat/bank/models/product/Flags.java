/*
 * Four independent boolean switches with getters and setters; nothing in the class ties one flag
 * to another.
 */
package app.chat.bank.models.product;

/**
 * Flags used by ProductState
 */

public class Flags {

    private boolean enabled;
    private boolean active;
    private boolean visible;
    private boolean locked;

    /**
     * These assignments match Java's default for boolean fields, so a new Flags has every switch
     * off.
     */
    public Flags() {
        this.enabled = false;
        this.visible = false;
        this.active = false;
        this.locked = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
