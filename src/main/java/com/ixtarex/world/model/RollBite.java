/*
 * Holds an award's amount and type plus an email record id and free-pass book id; only amount and
 * type have getters, but toString prints all four fields.
 */
package com.ixtarex.world.model;

public class RollBite {

    private int awardAmount;
    private int awardType;
    private int emailRecordId;
    private int freePassBookId;

    public final int getAwardAmount() {
        return awardAmount;
    }

    public final int getAwardType() {
        return awardType;
    }


    @Override
    public final String toString() {
        return "RollBite{" +
                "awardAmount=" + awardAmount +
                ", awardType=" + awardType +
                ", emailRecordId=" + emailRecordId +
                ", freePassBookId=" + freePassBookId +
                '}';
    }
}
