/*
 * Runs a deferred action on the stored host, chosen by mode: mode 0 executes it as a DeferredTask,
 * and any other mode starts an upload on it as an UploadService.
 */
package app.events;

public final class DelayedTask
        extends TaskBase {
    public final int mode;
    public final androidx.appcompat.app.uf5euf60uf51uf56_2 host;

    public DelayedTask(androidx.appcompat.app.uf5euf60uf51uf56_2 host, AppContext context, int mode) {
        super(context);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                UploadService service = (UploadService) this.host;
                // The worker-thread check runs before the log line and the upload start.
                service.ensureWorkerThread();
                service.getLogger().verbose.log("Starting upload from DelayedRunnable");
                service.uploader.startUpload();
                return;
            }
            case 0:
                ((DeferredTask) this.host).execute();
		}
    }
}
