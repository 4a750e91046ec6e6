package app.tasks;

/**
 * Listener for tasks that end in failure.
 */
public interface OnFailureListener {
  /**
   * Called if the task failed with an exception.
   *
   * @param e the exception that caused the task to fail.
   */
  void onFailure(Exception e);
}
