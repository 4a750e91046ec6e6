/*
 * Captures the arguments for one dispatch and, when run, passes them to the deferred task's
 * dispatch method.
 */
package app.events;

public final class EventDispatchTask implements Runnable {
    public final String act;
    public final String name;
    public final Object value;
    public final long timestamp;
    public final DeferredTask deferredTask;

    public EventDispatchTask(DeferredTask deferredTask, String str, String str2, Object obj, long j) {
        this.act = str;
        this.name = str2;
        this.value = obj;
        this.timestamp = j;
        this.deferredTask = deferredTask;
    }

    @Override
    public final void run() {
        Object obj = this.value;
        long j = this.timestamp;
        // The argument order differs from the constructor's: timestamp, value, act, then name.
        deferredTask.dispatch(j, obj, this.act, this.name);
    }
}
