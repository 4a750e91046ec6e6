/*
 * Private holder for ad-unlock counts, no-ad timers, an expiry time and award details.
 */
package com.ixtarex.world.model;

public class InPerspective {
    private int countAdUnlocked;
    private int noAdExpireAt;
    private int noAdCountDown;
    private String award;
    private long expireAt;
    private int awardType;
}
