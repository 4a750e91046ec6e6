/*
 * Waiter tied to a SignInHubActivity that holds the requested scopes and a zero-permit semaphore.
 * The constructor leaves it reset, not started, not abandoned and unchanged.
 */
package app.dispatch;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import base.Waiter;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignInWaiter extends Waiter {
    public final Set scopes;
    public final Semaphore semaphore;

    public SignInWaiter(SignInHubActivity activity, Set set) {
        super();
        this.started = false;
        this.abandoned = false;
        this.reset = true;
        this.contentChanged = false;
        activity.getApplicationContext();
        // With zero permits, the first acquire blocks until some release happens.
        this.semaphore = new Semaphore(0);
        this.scopes = set;
    }
}
