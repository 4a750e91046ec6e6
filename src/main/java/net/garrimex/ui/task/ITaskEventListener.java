package net.garrimex.ui.task;

/**
 * What the user does on a ticket: urges it, rates it.
 */
public interface ITaskEventListener {
    void onUrged(boolean positive, int count);

    /**
     * One call carries a whole rating: the score, the chosen options and the text.
     */
    void onEvaluated(int rating, String options, String content);
}
