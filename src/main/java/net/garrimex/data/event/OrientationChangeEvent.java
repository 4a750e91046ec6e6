package net.garrimex.data.event;

/**
 * Posted when the screen turns, so open helpdesk views can lay themselves out again.
 */
public class OrientationChangeEvent {
    private final int orientation;

    /**
     * The value is stored as given and not checked against known orientations.
     */
    public OrientationChangeEvent(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
