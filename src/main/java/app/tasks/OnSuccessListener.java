package app.tasks;

/**
 * Listener for successful tasks. ListenerDispatcher passes it the task's result.
 */
public interface OnSuccessListener<TResult> {
  /**
   * Called if the task completed successfully.
   *
   * @param result the result of the task.
   */
  void onSuccess(TResult result);
}
