package app.customtabs.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

/**
 * The post-message service's side of a custom tab session: hands channel extras and messages on to
 * the session's callback.
 */
public final class PostMessageService {
  /**
   * Never instantiated; it only holds the proxy class.
   */
  private PostMessageService() {
  }

  public static final class PostMessageServiceProxy {
    private final ICustomTabsCallback callback;

    private PostMessageServiceProxy(ICustomTabsCallback callback) {
      this.callback = callback;
    }

    /**
     * The only way to get a proxy: it wraps the binder as the session's callback.
     */
    public static PostMessageServiceProxy asInterface(IBinder binder) {
      return new PostMessageServiceProxy(ICustomTabsCallback.Stub.asInterface(binder));
    }

    public void sendExtras(Bundle extras) throws RemoteException {
      callback.onMessageChannelReady(extras);
    }

    /**
     * Throws RemoteException when the other process has gone; the caller has to handle it.
     */
    public void postMessage(String message, Bundle extras) throws RemoteException {
      callback.onPostMessage(message, extras);
    }
  }
}
