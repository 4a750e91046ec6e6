// Stand-in for the GarriMex helpdesk SDK's net.garrimex.event.Dispatcher (SDK not served): hands each
// event, as JSON, to the listener registered for its type.
package net.garrimex.event;

import java.util.EnumMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();
    private final Map<EventType, AsyncEventListener> listeners = new EnumMap<>(EventType.class);

    private Dispatcher() {
    }

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(EventType type, AsyncEventListener listener) {
        listeners.put(type, listener);
    }

    public synchronized boolean hasListener(EventType type) {
        return listeners.containsKey(type);
    }

    public void dispatch(EventType type) {
        dispatch(type, "{}", null);
    }

    /** Sends a result event: {"isSuccess": result == 1, "code": result, "message": msg}. */
    public void dispatch(EventType type, int result, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("isSuccess", result == 1);
            json.put("code", result);
            json.put("message", msg);
        } catch (JSONException ignored) {
        }
        dispatch(type, json.toString(), null);
    }

    public void dispatch(EventType type, String data, Acknowledgment acknowledgment) {
        AsyncEventListener listener;
        synchronized (this) {
            listener = listeners.get(type);
        }
        if (listener != null) {
            listener.onAsyncEventReceived(data, acknowledgment);
        }
    }
}
