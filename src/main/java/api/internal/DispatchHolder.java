/*
 * Tracks outstanding pending results and task sources so they can be failed together with one
 * status. Both maps have weak keys, so entries drop once a result or task is otherwise
 * unreachable. Each map is synchronized, and its boolean value marks the entries that are notified
 * even in a partial cancel.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import client.StatusException;
import tasks.TaskSource;

public final class DispatchHolder {

    /**
     * Entries are removed by a result's listener once it completes, so only unfinished results
     * stay here.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults =
            Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskSource, Boolean> callbackResults =
            Collections.synchronizedMap(
                    new WeakHashMap<>());

    /**
     * When set is true every entry is notified; when false only entries whose value is true.
     */
    public final void cancelAll(boolean set, Status status) {
        Map<BasePendingResult<?>, Boolean> copy1;
        // Copying under the map's own lock gives a stable snapshot. Callbacks then run without
        // holding the lock, and entries added or removed meanwhile cannot disturb the loop.
        synchronized (pendingResults) {
            copy1 = new HashMap(this.pendingResults);
        }

        Map<TaskSource, Boolean> copy2;
        synchronized (callbackResults) {
            copy2 = new HashMap(this.callbackResults);
        }

        // Unless everything is cancelled, only entries flagged true are notified.
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : copy1.entrySet()) {
            if (!set && !entry.getValue()) {
                continue;
            }

            // The method is used under its name as it stands, passing the cancel status.
            entry.getKey().ཁའཡཛ(status);
        }

        for (Map.Entry<TaskSource, Boolean> entry : copy2.entrySet()) {
            if (!set && !entry.getValue()) {
                continue;
            }

            // Tasks fail with the status wrapped in a StatusException, so their listeners get the
            // status through the exception.
            entry.getKey().setException(new StatusException(status));
        }
    }

}
