/*
 * Shared instances of a default success listener and a DirectExecutor, created once when the class
 * loads.
 */
package app.tasks;

import defaults.DefaultSuccessListener;

public final class TaskDefaults {
    public static final DefaultSuccessListener SUCCESS_LISTENER = new DefaultSuccessListener();

    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();
}
