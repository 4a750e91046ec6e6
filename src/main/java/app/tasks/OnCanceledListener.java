/*
 * Callback with no arguments, run when a task has been cancelled.
 */
package app.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
