package net.garrimex.data.model.rpa.msg;

import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.data.model.rpa.msg.bot.TaskTip;

/**
 * A message from the bot; a task tip message carries the ticket it points to.
 */
public class BotMessage extends Message {
    private TaskTip taskTip;

    public BotMessage() {
        // The sender is fixed at construction, though setFrom can still change it.
        setFrom(FROM_BOT);
    }

    public TaskTip getTaskTip() {
        return taskTip;
    }

    public void setTaskTip(TaskTip taskTip) {
        this.taskTip = taskTip;
    }
}
