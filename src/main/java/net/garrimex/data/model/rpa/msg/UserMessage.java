package net.garrimex.data.model.rpa.msg;

import net.garrimex.data.model.rpa.msg.base.Message;

/**
 * A message the user sent; an evaluation carries the star grade given.
 */
public class UserMessage extends Message {
    /**
     * Stays 0 unless set, as for messages that aren't evaluations.
     */
    private int evaluateGrade;

    public UserMessage() {
        setFrom(FROM_USER);
    }

    public int getEvaluateGrade() {
        return evaluateGrade;
    }

    public void setEvaluateGrade(int evaluateGrade) {
        this.evaluateGrade = evaluateGrade;
    }
}
