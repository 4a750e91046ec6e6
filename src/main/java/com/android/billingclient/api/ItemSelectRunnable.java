package com.android.billingclient.api;

import com.contrarywind.view.WheelView;

/**
 * Runs one of several deferred actions on its target; the case picks which.
 */
public final class ItemSelectRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ItemSelectRunnable(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any other caseId does nothing. For case 8, target must be a WheelView with its listener
        // set.
        if (caseId == 8) {
            // Case 8 reports the wheel's current item to its selection listener.
            WheelView view = (WheelView) target;
            view.onItemSelectedListener.onItemSelected(view.getCurrentItem());
        }
    }
}
