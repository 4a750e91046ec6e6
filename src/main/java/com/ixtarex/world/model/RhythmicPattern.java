/*
 * Holds a discount and two display flags, exposed only through final getters; the class defines no
 * setters.
 */
package com.ixtarex.world.model;

public class RhythmicPattern {
    private boolean showOff;
    private int discount;
    private boolean showDownload;

    public final boolean isShowOff() {
        return showOff;
    }

    public final int getDiscount() {
        return discount;
    }
    public final boolean isShowDownload() {
        return showDownload;
    }
}
