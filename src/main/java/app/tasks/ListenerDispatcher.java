/*
 * Forwards a finished ResourceUtils task to one stored listener. The constructor that built the
 * object decides whether that is a cancellation listener or a success listener. onComplete reads
 * mode and calls a dispatch method. That method returns early unless the task is in the matching
 * state, then posts the listener call through the executor.
 */
package app.tasks;

public final class ListenerDispatcher implements DensityUtils {
    public final Object lock = new Object();
    public final DirectExecutor executor;
    public final Object listener;

    public ListenerDispatcher(DirectExecutor executor, OnSuccessListener listener) {
        this.mode = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerDispatcher(DirectExecutor executor, OnCanceledListener listener) {
        this.mode = 0;
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * The listener is checked under the lock, but the callback itself runs outside it, on the
     * executor.
     */
    private void dispatchCanceled(final ResourceUtils task) {
        if (!task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) return;
        }

        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        ((OnCanceledListener) listener).onCanceled();
                    }
                });
    }

    /**
     * getResult() is read inside the posted runnable, and only after isSuccessful() returned true.
     */
    private void dispatchSuccess(final ResourceUtils task) {
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) return;
        }

        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        ((OnSuccessListener) listener).onSuccess(task.getResult());
                    }
                });
    }

    // 0 dispatches cancellation, 1 dispatches success.
    public final int mode;

    @Override
    public final void onComplete(ResourceUtils task) {
        // Any mode other than 0 takes the success path.
        switch (this.mode) {
            case 0:
                dispatchCanceled(task);
                break;
            default:
                dispatchSuccess(task);
                break;
        }
    }
}
