package net.garrimex.data.event;

import android.os.Bundle;

/**
 * Asks the helpdesk screens to open a page: 1009 a web page, 1010 a task's detail.
 */
public class PageHoppingEvent {
    /**
     * Types other than 1009 and 1010 are not rejected here.
     */
    private final int pageType;
    /**
     * Nothing here checks for null, so it may be null.
     */
    private final Bundle bundle;

    public PageHoppingEvent(int pageType, Bundle bundle) {
        this.pageType = pageType;
        this.bundle = bundle;
    }

    public int getPageType() {
        return pageType;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
