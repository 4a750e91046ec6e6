package net.garrimex.data.model.rpa.msg.bot;

/**
 * The ticket a bot's task tip points to.
 */
public class TaskTip {
    /**
     * Null until it is set.
     */
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
