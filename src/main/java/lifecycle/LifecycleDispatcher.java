/*
 * Lifecycle observer whose reaction is fixed by a kind code, with target and extra holding the
 * objects that reaction needs. Kind 0 forwards every event and the owner to a static
 * ComponentActivity helper; any other kind releases a read-history DAO through a HistoryCleaner
 * when the owner is destroyed.
 */
package lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import dao.HistoryCleaner;
import dao.ReadHistoryDao;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LifecycleDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The target and extra values must have the types this kind casts them to, or an event
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ComponentActivity.ཤཏསཙ(
                    (LifecycleTarget) target,
                    (ComponentActivity) extra,
                    lifecycleOwner,
                    event);
                break;
            default: {
                HistoryCleaner cleaner = (HistoryCleaner) target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cleaner.release((ReadHistoryDao) extra);
                }
                break;
            }
        }
    }
}
