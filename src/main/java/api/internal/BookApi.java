/*
 * A client and service connection that needs no account and reports itself as not connecting. It
 * gives zero as its minimum version, no available features, no required scopes and no start
 * action. Fetching the remote service and signing out do nothing.
 */
package api.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import app.dispatch.SignOutHandler;
import client.ApiSpec;
import common.Checks;
import api.internal.ServiceClient;

import java.util.Collections;
import java.util.Set;

public final class BookApi implements ApiSpec.Client,
        ServiceConnection {
    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        throw null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        throw null;
    }

    @Override
    public boolean isAvailable() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public String getEndpointPackageName() {
        Checks.checkNotNull(null);
        throw null;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        // A fresh empty array each call, so callers see no features to match against.
        return new Feature[0];
    }

    @Override
    public void connect(ServiceClient.ConnectionFailedListener listener) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public String getStartServiceAction() {
        return null;
    }

    @Override
    public Set<Scope> getRequiredScopes() {
        // An immutable empty set; callers cannot add scopes to it.
        return Collections.emptySet();
    }

    @Override
    public void getRemoteService(com.google.android.gms.common.internal.uf66uf67uf68uf59_2 accountAccessor, Set<Scope> set) {

    }

    @Override
    public void reportError(String s) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public void disconnect() {
        throw null;
    }

    /**
     * Ignores the handler, so no sign-out work runs here.
     */
    @Override
    public void signOut(SignOutHandler signOutHandler) {

    }
}
