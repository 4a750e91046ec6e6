/*
 * Passes the Uri from an activity result to the owner's onSuccess function. A null Uri or a null
 * onSuccess does nothing, and both kinds behave the same way.
 */
package app.network;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

public final class UriCallback2 implements ActivityResultCallback<Object> {
    public final ImageSaver owner;
    public final int kind;


    public UriCallback2(ImageSaver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind){
            case 0: {
                Uri uri = (Uri)result;
                if (uri != null) {
                    // onSuccess is read from the owner on each result, so it can be assigned after
                    // this callback is registered, and the latest value is the one used.
                    Function1 func = owner.onSuccess;
                    if (func != null) {
                        func.invoke(uri);
                    }
                }
                break;
            }
            default: {
                Uri uri = (Uri)result;
                if (uri != null) {
                    Function1 func = owner.onSuccess;
                    if (func != null) {
                    func.invoke(uri);
                    }
                }
                break;
            }
        }
    }
}
